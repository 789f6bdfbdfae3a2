package com.garvario.accutweet.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.a.a.a.ar;
import com.a.a.a.x;
import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.answers.Answers;
import com.garvario.accutweet.R;
import com.garvario.accutweet.twitter.TwitterSessionManager;
import com.twitter.sdk.android.core.TwitterAuthConfig;
import com.twitter.sdk.android.core.identity.TwitterLoginButton;

import io.fabric.sdk.android.Fabric;

public class LoginActivity extends android.support.v7.a.u {
	/********** Ui Elements **********/
	private TwitterLoginButton loginButton;

	/********** Class Methods **********/
	// Force a fullscreen on the login screen, by hiding the Android header bar.

	public static void hideSystemUi(Activity activity) {
		// Below API 16 the system UI visibility flags are not available, so the older window
		// fullscreen flag is used instead.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
			activity.getWindow().setFlags(
					WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);
		} else {
			View decorView = activity.getWindow().getDecorView();
			decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
					| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
					| View.SYSTEM_UI_FLAG_FULLSCREEN
					| View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
			decorView
					.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(
							decorView));
		}
	}//END METHOD: hideSystemUi
	
	// Attach the logged-in Twitter user name to crash reports.
	private void setCrashReportUser() {
		// Pass the user name to Crashlytics.
		Crashlytics.a(TwitterSessionManager.getInstance()
				.getActiveSession().d());
	}//END METHOD: setCrashReportUser
	
	// Function: Checks to see if user is already logged in, and if true, go to MainActivity.
	public void navigateIfLoggedIn(){
		// When this is non-null, the Crashlytics user is set, the "Username" and "UserId"
		// attributes are sent, and the activity moves straight to MainActivity.
		if (TwitterSessionManager.getInstance()
				.getActiveSession() != null) {
			setCrashReportUser();
			Answers.getInstance().a(
					new x().putSuccess(true)
							.putCustomAttribute(
									"Username",
									TwitterSessionManager
											.getInstance()
											.getActiveSession().d())
							.putCustomAttribute(
									"UserId",
                                    Long.valueOf(TwitterSessionManager
											.getInstance()
											.getActiveSession().c())));

			Intent intent = new Intent(this,
					MainActivity.class);
			startActivity(intent);
			// finish() does not return early, so the rest of onCreate still runs after this.
			finish();
		}
	}//END METHOD: navigateIfLoggedIn
	
	
	/********** Event Listener Methods **********/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The login button has to receive the result to finish its own flow, so it gets the result
		// before any navigation.
		super.onActivityResult(requestCode, resultCode, data);
		Log.v("Result request", "" + requestCode);
		Log.v("Result result", "" + resultCode);

		// Pass the activity result to the login button.
		loginButton.onActivityResult(requestCode, resultCode, data);

		// Every result code other than a cancel takes the success branch.
		if (resultCode == Activity.RESULT_CANCELED) {
			Log.v("Result request", "canceled");

			// Re-set the login button's callback.
			loginButton
					.setCallback(new LoginTwitterCallback(LoginActivity.this));
		} else {
			Log.v("Result request", "OK");
			// If this is still null after a non-cancel result, the activity stays on the login
			// screen.
			if (TwitterSessionManager.getInstance()
					.getActiveSession() != null) {
				setCrashReportUser();
				Answers.getInstance().a(
						new ar().putSuccess(true).putCustomAttribute(
								"Username",
								TwitterSessionManager
										.getInstance()
										.getActiveSession().d())
								.putCustomAttribute(
										"UserId",
                                        "" + TwitterSessionManager
                                                .getInstance()
                                                .getActiveSession().c()));

				// A fresh login goes to HelpActivity, while an earlier login goes to MainActivity.
				Intent intent = new Intent(this, HelpActivity.class);
				startActivity(intent);
				finish();
			}
		}
	}// end onActivityResult

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Hide the Android header bar.
		hideSystemUi(this);

		// Initialize Fabric with the Twitter and Crashlytics kits.
		TwitterAuthConfig authConfig = new TwitterAuthConfig(
				"YOUR_TWITTER_CONSUMER_KEY",
				"YOUR_TWITTER_CONSUMER_SECRET");
		// Fabric must be initialised before navigateIfLoggedIn, which calls TwitterSessionManager.
		Fabric.with(this, new TwitterSessionManager(authConfig),
				new Crashlytics());

		// This runs before setContentView. After navigation, the layout and callbacks below are
		// still set up on the finishing activity.
		navigateIfLoggedIn();
		setContentView(R.layout.activity_login);

		// Start retrieving the UI elements.
		loginButton = (TwitterLoginButton) findViewById(R.id.twitter_login_button);
		loginButton.setCallback(new LoginTwitterCallback(LoginActivity.this));

		TextView slogan = (TextView) findViewById(R.id.slogan);
		TextView quote = (TextView) findViewById(R.id.quote);
		// Set the custom font.
		Typeface myTypeface = Typeface.createFromAsset(getAssets(),
				"Fertigo.otf");
		slogan.setTypeface(myTypeface);
		quote.setTypeface(myTypeface);

	}// End onCreate
}// End Class
