// Stand-in for Firebase Crashlytics thread report entry: only the members app/callbacks call.
package report;

public class ThreadEntry {
    public static class Builder {
        public Builder setImportance(int importance) { return this; }
        public Builder setName(String name) { return this; }
        public Builder setFrames(Object frames) { return this; }
        public ThreadEntry build() { return new ThreadEntry(); }
    }
}
