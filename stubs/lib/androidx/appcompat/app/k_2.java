// Stand-in for AppCompat AppLocalesStorageHelper (R8 name): only the members app/callbacks call.
package androidx.appcompat.app;

public class k_2 {
    public static class c_2 { public void a() {} }
}
