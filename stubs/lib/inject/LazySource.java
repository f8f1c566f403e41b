// Stand-in for Firebase components Provider: only the members app/callbacks call.
package inject;

public class LazySource {}
