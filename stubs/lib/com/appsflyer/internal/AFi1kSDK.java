// Stand-in for an AppsFlyer internal class: only the members app/callbacks call.
package com.appsflyer.internal;

public class AFi1kSDK {
    public static void a(AFi1kSDK executor, Runnable task) {}
    public static void b(AFi1kSDK executor, AFi1pSDK task, Runnable next) {}
    public static void c(AFi1kSDK executor, Runnable task) {}
}
