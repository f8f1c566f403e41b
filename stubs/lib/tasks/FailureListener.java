// Stand-in for Play services OnFailureListener: only the members app/callbacks call.
package tasks;

public interface FailureListener {
    default void onError(Exception error) {}
}
