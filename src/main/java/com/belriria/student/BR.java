/*
 * Holds the ids by which binding classes look up their variables. They must match the ids those
 * classes use.
 */
package com.belriria.student;

/** Binding variable ids used by the binding classes. */
public class BR {
    public static final int _all = 0;
    public static final int descriptor = 11;
    public static final int enabled = 12;
    public static final int item = 30;
    public static final int onClick = 33;
    public static final int progress = 36;
    public static final int sharedViewModel = 39;
    public static final int showCountdown = 40;
    public static final int state = 44;
    public static final int style = 45;
    public static final int text = 47;
    public static final int title = 49;
    public static final int viewModel = 54;
}
