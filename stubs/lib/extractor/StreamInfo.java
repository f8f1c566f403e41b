// Stand-in for media3 FlacStreamMetadata: only the members app/callbacks call.
package extractor;

public class StreamInfo {
    public long sampleRate;
    public long totalSamples;
}
