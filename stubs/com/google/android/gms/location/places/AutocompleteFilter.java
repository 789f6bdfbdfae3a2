// Stand-in for Google Places' autocomplete filter; the callers only pass it through.
package com.google.android.gms.location.places;

import java.io.Serializable;

/**
 * Holds no settings and is Serializable, while the Places class holds place types and is
 * Parcelable.
 */
public class AutocompleteFilter implements Serializable {
}
