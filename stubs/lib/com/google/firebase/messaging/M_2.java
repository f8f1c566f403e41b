// Stand-in for Firebase Messaging (R8 name): only the members app/callbacks call.
package com.google.firebase.messaging;

import android.content.Intent;

public class M_2 {
    public static void a(Intent intent) {}
}
