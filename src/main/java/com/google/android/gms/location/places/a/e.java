/*
 * Base class that builds an intent for the com.google.android.gms package from an action string.
 * a(Activity) copies the activity theme's primary and dark primary colours into the intent as
 * extras, unless the caller has already set them. It then returns the same Intent instance, so
 * repeated calls share and change one object.
 */
package com.google.android.gms.location.places.a;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.util.TypedValue;

public abstract class e {
    protected final Intent a;

    public e(String string) {
        this.a = new Intent(string);
        this.a.setPackage("com.google.android.gms");
    }

    protected Intent a(Activity activity) throws com.google.android.gms.common.c, com.google.android.gms.common.d {
        Resources.Theme theme = activity.getTheme();
        TypedValue typedValue = new TypedValue();
        TypedValue typedValue2 = new TypedValue();
        // resolveAttribute returns false when the theme does not define the attribute, and in that
        // case no colour extra is added.
        if (theme.resolveAttribute(android.R.attr.colorPrimary, typedValue, true) && !this.a.hasExtra("primary_color")) {
            this.a.putExtra("primary_color", typedValue.data);
        }
        if (theme.resolveAttribute(android.R.attr.colorPrimaryDark, typedValue2, true) && !this.a.hasExtra("primary_color_dark")) {
            this.a.putExtra("primary_color_dark", typedValue2.data);
        }
        com.google.android.gms.common.b.a().b(activity);
        return this.a;
    }
}
