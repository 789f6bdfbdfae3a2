// Stand-in for Google Play services' repairable exception: the services can be fixed by the user.
package com.google.android.gms.common;

public class d extends Exception {
    private final int errorCode;

    public d(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int a() {
        return errorCode;
    }
}
