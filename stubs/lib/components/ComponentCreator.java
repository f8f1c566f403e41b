// Stand-in for Firebase components ComponentFactory: only the members app/callbacks call.
package components;

public interface ComponentCreator {
    default Object createComponent(Container container) { return null; }
}
