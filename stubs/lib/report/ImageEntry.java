// Stand-in for Firebase Crashlytics binary image report entry: only the members app/callbacks call.
package report;

public class ImageEntry {
    public static class Builder {
        public Builder setSize(long size) { return this; }
        public Builder setName(String name) { return this; }
        public Builder setUuid(String uuid) { return this; }
        public Builder setBaseAddress(long address) { return this; }
        public ImageEntry build() { return new ImageEntry(); }
    }
}
