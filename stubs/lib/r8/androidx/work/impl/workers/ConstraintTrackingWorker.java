// Stand-in for an R8 lambda of WorkManager ConstraintTrackingWorker: only the members app/callbacks call.
package r8.androidx.work.impl.workers;

public class ConstraintTrackingWorker {
    public static void q(ConstraintTrackingWorker worker, V4.d_2 future) {}
}
