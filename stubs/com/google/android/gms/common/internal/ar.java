// Stand-in for Google Play services' argument checks.
package com.google.android.gms.common.internal;

public class ar {
    /**
     * Returns reference, or throws NullPointerException with errorMessage when it is null.
     */
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
