/*
 * Listener with two callbacks: one takes a result object and the other a Status.
 */
package com.google.android.gms.location.places.a;

import com.google.android.gms.common.api.Status;

public interface c {
    void a(com.google.android.gms.location.places.b place);

    void a(Status status);
}
