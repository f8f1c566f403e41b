// Stand-in for Firebase executors registrar (not on the class path): only the members app/callbacks call.
package com.google.firebase.concurrent;

public class ExecutorsRegistrar {
    /**
     * get always gives null here, where a Firebase Lazy builds its value once and returns it.
     */
    public static class Lazy { public Object get() { return null; } }
    public static final Lazy b = new Lazy();
    public static final Lazy c = new Lazy();
}
