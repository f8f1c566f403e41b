// Stand-in for Firebase Sessions registrar (not on the class path): only the members app/callbacks call.
package com.google.firebase.sessions;

public class FirebaseSessionsRegistrar {
    public static Object a(Object container) { return null; }
    public static Object c(Object container) { return null; }
}
