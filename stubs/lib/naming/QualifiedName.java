// Stand-in for a library qualified name: only the members app/callbacks call.
package naming;

public class QualifiedName {
    public QualifiedName child(SimpleName name) { return this; }
}
