// Stand-in for an AppsFlyer internal class: only the members app/callbacks call.
package com.appsflyer.internal;

public class AFd1iSDK {
    public interface AFa1zSDK { default void onConfigurationChanged(boolean success) {} }
}
