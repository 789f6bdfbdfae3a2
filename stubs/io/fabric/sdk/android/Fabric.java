// Stand-in for Fabric: registers the app's kits and hands them the application context.
package io.fabric.sdk.android;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class Fabric {

    /**
     * The kits by class; null until with() has run.
     */
    private static Map<Class<? extends Kit>, Kit> kits;

    /**
     * Registers the kits, a later kit replacing an earlier one of the same class, and starts them.
     */
    public static synchronized void with(Context context, Kit... kits) {
        // Every call registers and starts its kits at once, unlike Fabric, which ignores calls
        // after the first.
        if (Fabric.kits == null) {
            Fabric.kits = new HashMap<>();
        }
        Context appContext = context.getApplicationContext();
        for (Kit kit : kits) {
            Fabric.kits.put(kit.getClass(), kit);
            kit.onCreate(appContext);
        }
    }

    /**
     * The registered kit of that class, or null when none was given.
     */
    public static synchronized <T extends Kit> T getKit(Class<T> kitClass) {
        if (kits == null) {
            throw new IllegalStateException("Must initialize Fabric before using getKit()");
        }
        return kitClass.cast(kits.get(kitClass));
    }
}
