// Stand-in for media3 MediaSourceList (R8 name): only the members app/callbacks call.
package E0;

public class m0_2 {
    public static class a_2 { public m0_2 this$0; }
    public static m0_2 c(m0_2 list) { return list; }
    public void c0(int windowIndex, Object mediaPeriodId) {}
}
