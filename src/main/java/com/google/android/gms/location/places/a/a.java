/*
 * Both static methods only forward the context and result intent to inherited static helpers of d,
 * and return whatever those helpers give back unchanged.
 */
package com.google.android.gms.location.places.a;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;

/**
 * Reads the answer of the place picker: the picked place, or the status of an error.
 */
public class a extends d {

    public static com.google.android.gms.location.places.b a(Context context, Intent intent) {
        return d.c(context, intent);
    }

    public static Status b(Context context, Intent intent) {
        return d.d(context, intent);
    }
}
