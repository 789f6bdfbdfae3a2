// Stand-in for Twitter Kit's sign-in button (the sign-in service is not rebuilt here): a tap starts
// the sign-in screen for a result; the answer, with the user's id, name, token and secret as
// extras, becomes the active session.
package com.twitter.sdk.android.core.identity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.widget.Button;

import com.twitter.sdk.android.core.af;
import com.twitter.sdk.android.core.ag;
import com.twitter.sdk.android.core.aj;
import com.twitter.sdk.android.core.f;
import com.twitter.sdk.android.core.x;

public class TwitterLoginButton extends Button {
    public static final String ACTION_SIGN_IN = "com.twitter.sdk.android.core.identity.SIGN_IN";
    public static final int REQUEST_CODE = 4242;
    private f<aj> callback;

    public TwitterLoginButton(Context context) {
        super(context);
    }

    public TwitterLoginButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallback(f<aj> callback) {
        this.callback = callback;
    }

    /**
     * Asks for any activity answering ACTION_SIGN_IN, then runs the click listeners; Twitter Kit's
     * button runs its own OAuth sign-in, through the Twitter app or a web page.
     */
    @Override
    public boolean performClick() {
        ((Activity) getContext()).startActivityForResult(new Intent(ACTION_SIGN_IN), REQUEST_CODE);
        return super.performClick();
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return;
        }
        if (resultCode == Activity.RESULT_OK && data != null) {
            aj session = new aj(data.getLongExtra("user_id", 0), data.getStringExtra("user_name"),
                    data.getStringExtra("token"), data.getStringExtra("secret"));
            af.c().k().setActiveSession(session);
            callback.a(new x<>(session));
        } else {
            callback.a(new ag("Authorization failed, request was canceled."));
        }
    }
}
