// Stand-in for the Crashlytics kit (crash reports): logs the user name it is given.
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private static final String TAG = "Crashlytics";

    /**
     * Sets the user name for crash reports.
     */
    public static void a(String userName) {
        // Only logged; Crashlytics attaches the name to later crash reports.
        Log.i(TAG, "User name: " + userName);
    }
}
