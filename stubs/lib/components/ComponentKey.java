// Stand-in for Firebase components key: only the members app/callbacks call.
package components;

public class ComponentKey {}
