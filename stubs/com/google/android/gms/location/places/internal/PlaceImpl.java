// Stand-in for Google Places' place object: parcelable so a picker can return it in an intent.
package com.google.android.gms.location.places.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.location.places.b;
import com.google.android.gms.maps.model.LatLng;

public class PlaceImpl implements b, Parcelable {
    public static final Parcelable.Creator<PlaceImpl> CREATOR = new Parcelable.Creator<PlaceImpl>() {
        @Override
        public PlaceImpl createFromParcel(Parcel in) {
            String name = in.readString();
            double latitude = in.readDouble();
            double longitude = in.readDouble();
            return new PlaceImpl(name, new LatLng(latitude, longitude));
        }

        @Override
        public PlaceImpl[] newArray(int size) {
            return new PlaceImpl[size];
        }
    };

    private final String name;
    private final LatLng latLng;

    public PlaceImpl(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    @Override
    public CharSequence a() {
        return name;
    }

    @Override
    public LatLng b() {
        return latLng;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Parcels only name, latitude and longitude, read back in that order; Places' PlaceImpl
        // also carries an id, address and place types.
        out.writeString(name);
        out.writeDouble(latLng.a);
        out.writeDouble(latLng.b);
    }

    @Override
    public String toString() {
        return "PlaceImpl{name=" + name + ", latLng=" + latLng + "}";
    }
}
