// Stand-in for Firebase datatransport registrar (not on the class path): only the members app/callbacks call.
package com.google.firebase.datatransport;

public class TransportRegistrar {
    public static Object c(Object container) { return null; }
}
