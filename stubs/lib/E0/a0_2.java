// Stand-in for media3 MediaPeriodQueue (R8 name): only the members app/callbacks call.
package E0;

public class a0_2 {
    public static void a(a0_2 queue, Object builder, Object mediaPeriodId) {}
}
