// Stand-in for a library suspended task: only the members app/callbacks call.
package app.async;

public class ResumableTaskImpl<T> implements ResumableTask<T> {
    public void resume(T value) {}
}
