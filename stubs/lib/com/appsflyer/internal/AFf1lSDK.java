// Stand-in for an AppsFlyer internal value: only the members app/callbacks call.
package com.appsflyer.internal;

public class AFf1lSDK {}
