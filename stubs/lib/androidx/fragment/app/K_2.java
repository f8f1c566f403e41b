// Stand-in for Fragment SpecialEffectsController (R8 name): only the members app/callbacks call.
package androidx.fragment.app;

public class K_2 {
    public static class b_2 {}
    public static class c_2 { public void f(Object effect) {} }
    public static void a(K_2 controller, b_2 operation) {}
}
