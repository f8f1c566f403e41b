// Stand-in for Fragment DefaultSpecialEffectsController (R8 name): only the members app/callbacks call.
package androidx.fragment.app;

public class b_2 {
    public static class g_2 {}
}
