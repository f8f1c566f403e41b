// Stand-in for a library result entry: only the members app/callbacks call.
package app.result;

public class ResultEntry {}
