// Stand-in for Google Play services' availability check: the services count as present here,
// and an error is reported with a plain dialog.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;

public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    /**
     * Returns normally when the services are available, which they always are here.
     */
    public void b(Activity activity) throws c, d {
    }

    /**
     * Shows a dialog about the error; requestCode would start the repair screen, which has no
     * stand-in.
     */
    public boolean a(Activity activity, int errorCode, int requestCode) {
        new AlertDialog.Builder(activity)
                .setMessage("Google Play services are unavailable (error " + errorCode + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create()
                .show();
        // Always true; GoogleApiAvailability's showErrorDialogFragment returns false when the code
        // gets no dialog.
        return true;
    }
}
