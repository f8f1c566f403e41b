// Stand-in for an AppsFlyer internal callback: only the members app/callbacks call.
package com.appsflyer.internal;

public interface AFf1iSDK {
    default void onRemoteConfigUpdateFinished(AFf1lSDK result) {}
}
