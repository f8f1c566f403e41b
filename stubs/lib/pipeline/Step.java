// Stand-in for a library pipeline step: only the members app/callbacks call.
package pipeline;

public interface Step {}
