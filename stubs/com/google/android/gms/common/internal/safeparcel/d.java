// Stand-in for Google Play services' safe-parcel helpers: a parcelable kept in an intent as a
// byte[] extra holding its marshalled parcel.
package com.google.android.gms.common.internal.safeparcel;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class d {
    /**
     * Reads the parcelable stored under key, or null when the intent has no such extra.
     */
    public static <T extends Parcelable> T a(Intent intent, String key, Parcelable.Creator<T> creator) {
        byte[] bytes = intent.getByteArrayExtra(key);
        if (bytes == null) {
            return null;
        }
        Parcel parcel = Parcel.obtain();
        try {
            parcel.unmarshall(bytes, 0, bytes.length);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    /**
     * Stores the parcelable under key, as a(Intent, String, Parcelable.Creator) reads it.
     */
    public static void a(Parcelable parcelable, Intent intent, String key) {
        Parcel parcel = Parcel.obtain();
        try {
            parcelable.writeToParcel(parcel, 0);
            intent.putExtra(key, parcel.marshall());
        } finally {
            parcel.recycle();
        }
    }
}
