// Stand-in for Twitter Kit's session manager: keeps the active session in SharedPreferences.
package com.twitter.sdk.android.core;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Keeps only one session, unlike Twitter Kit's session manager, which also holds other sessions
 * keyed by user id.
 */
public class SessionStore {
    private final SharedPreferences prefs;

    SessionStore(Context context) {
        prefs = context.getSharedPreferences("twitter_session", Context.MODE_PRIVATE);
    }

    public aj getActiveSession() {
        if (!prefs.contains("user_id")) {
            return null;
        }
        return new aj(prefs.getLong("user_id", 0), prefs.getString("user_name", null),
                prefs.getString("token", null), prefs.getString("secret", null));
    }

    public void setActiveSession(aj session) {
        prefs.edit()
                .putLong("user_id", session.c())
                .putString("user_name", session.d())
                .putString("token", session.token)
                .putString("secret", session.secret)
                .apply();
    }

    public void clearActiveSession() {
        prefs.edit().clear().apply();
    }
}
