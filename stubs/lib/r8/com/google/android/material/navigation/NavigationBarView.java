// Stand-in for the R8-named nested listener of material NavigationBarView: only the members app/callbacks call.
package r8.com.google.android.material.navigation;

public class NavigationBarView {
    public interface b_2 {}
}
