// Stand-in for Firebase Messaging (not on the class path): only the members app/callbacks call.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static void g(FirebaseMessaging messaging, Object source) {}
    public static void f(FirebaseMessaging messaging, K_2 topics) {}
    public void q() {}
}
