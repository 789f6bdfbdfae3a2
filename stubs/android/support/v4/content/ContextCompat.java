// Stand-in for the support library's ContextCompat: the framework Context does it.
package android.support.v4.content;

import android.content.Context;

public class ContextCompat {

    public static int getColor(Context context, int id) {
        // Needs API 23; there is no fallback for older platforms, unlike the library.
        return context.getColor(id);
    }
}
