/*
 * Small static helpers: the distance unit for the search query and the settings label, both read
 * from the stored unit preference, plus a check for whether another app is installed.
 */
package com.garvario.accutweet;

import android.content.Context;
import android.content.pm.PackageManager;

import com.garvario.accutweet.activity.SettingsActivity;

public class AppUtils {

    /**
     * The distance unit that the search query takes right after the radius: "km" or "mi".
     */
    public static String getQueryFilters(Context context) {
        return getUnitLabel(context);
    }

    /**
     * The unit chosen in settings, as shown after a radius: "km", or "mi" by default.
     */
    public static String getUnitLabel(Context context) {
        // Only the kilometres constant gives "km"; any other stored value falls through to miles.
        if (PreferenceStore.getInstance(context).getUnit() == SettingsActivity.UNIT_KILOMETERS) {
            return "km";
        }
        return "mi";
    }

    /**
     * Asks the package manager for the package's info with no flags. A NameNotFoundException means
     * the package is absent, so any name that isn't installed, a misspelt one included, gives
     * false.
     */
    public static boolean isPackageInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
