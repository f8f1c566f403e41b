// Stand-in for an AppsFlyer internal class: only the members app/callbacks call.
package com.appsflyer.internal;

public class AFb1vSDK {
    public static void d(AFb1vSDK owner, boolean success) {}
    public static void e(AFb1vSDK owner, AFf1lSDK result) {}
}
