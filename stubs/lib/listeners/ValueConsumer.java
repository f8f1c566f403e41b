// Stand-in for a library consumer: only the members app/callbacks call.
package listeners;

public interface ValueConsumer<T> {
    default void accept(T value) {}
}
