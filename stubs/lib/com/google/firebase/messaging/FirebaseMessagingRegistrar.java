// Stand-in for Firebase Messaging registrar (not on the class path): only the members app/callbacks call.
package com.google.firebase.messaging;

public class FirebaseMessagingRegistrar {
    public static Object a(components.ComponentKey key, components.ComponentSource source) { return null; }
}
