// Stand-in for Google Play services' not-available exception.
package com.google.android.gms.common;

public class c extends Exception {
    public final int a;

    public c(int errorCode) {
        super("Google Play services not available (error " + errorCode + ")");
        this.a = errorCode;
    }
}
