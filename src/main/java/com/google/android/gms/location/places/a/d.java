/*
 * Static helpers that read either a result object or a Status from an intent. They use the extras
 * keys "selected_place" and "status" and rebuild each value with its type's CREATOR. Both helpers
 * pass the intent and then the context to the same call before anything is read.
 */
package com.google.android.gms.location.places.a;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.ar;
import com.google.android.gms.location.places.internal.PlaceImpl;

abstract class d {
    public static com.google.android.gms.location.places.b c(Context context, Intent intent) {
        ar.a(intent, "intent must not be null");
        ar.a(context, "context must not be null");
        return com.google.android.gms.common.internal.safeparcel.d.a(intent, "selected_place", PlaceImpl.CREATOR);
    }

    public static Status d(Context context, Intent intent) {
        ar.a(intent, "intent must not be null");
        ar.a(context, "context must not be null");
        return com.google.android.gms.common.internal.safeparcel.d.a(intent, "status", Status.CREATOR);
    }
}
