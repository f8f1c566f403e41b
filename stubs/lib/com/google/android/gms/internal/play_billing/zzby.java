// Stand-in for Play Billing shaded protobuf CodedOutputStream: only the members app/callbacks call.
package com.google.android.gms.internal.play_billing;

public class zzby {
    public static int zzw(int value) { return 0; }
}
