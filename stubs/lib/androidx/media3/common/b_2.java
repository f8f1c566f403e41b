// Stand-in for media3 AudioAttributes (R8 name): only the members app/callbacks call.
package androidx.media3.common;

public class b_2 {}
