// Stand-in for Firebase MessagingAnalytics (R8 name): only the members app/callbacks call.
package com.google.firebase.messaging;

import android.content.Intent;

public class t_2 {
    public static void b(Intent intent) {}
}
