// Stand-in for DataTransport Uploader: only the members app/callbacks call.
package scheduler;

public class UploadWorker {
    public static void runPending(UploadWorker worker) {}
}
