// Stand-in for Jetpack WindowManager WindowLayoutInfo (R8 name): only the members app/callbacks call.
package androidx.window.layout;

public class v_2 {}
