// Stand-in for Firebase components ComponentFactory: only the members app/callbacks call.
package components;

public interface InstanceFactory<T> {
    default Object registerMessaging(ComponentSource source) { return null; }
    default Object create(DependencyContainer container) { return null; }
}
