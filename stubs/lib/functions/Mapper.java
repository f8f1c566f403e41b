// Stand-in for a library function: only the members app/callbacks call.
package functions;

public interface Mapper {}
