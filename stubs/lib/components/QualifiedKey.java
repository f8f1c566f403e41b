// Stand-in for Firebase components Qualified: only the members app/callbacks call.
package components;

public class QualifiedKey<T> {}
