// Stand-in for a library suspended task: only the members app/callbacks call.
package app.async;

public interface ResumableTask<T> { void resume(T value); }
