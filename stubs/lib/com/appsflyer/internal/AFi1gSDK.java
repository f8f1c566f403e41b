// Stand-in for an AppsFlyer internal class: only the members app/callbacks call.
package com.appsflyer.internal;

import android.hardware.SensorEvent;

public class AFi1gSDK {
    public static void a(AFi1gSDK sensor, SensorEvent event) {}
}
