/*
 * Settings screen showing the active Twitter user's name, with cards for rate, feedback, terms and
 * share, a miles/kilometers switch and a logout button. Click handlers are separate classes that
 * call back into this activity's package-private final methods. Logout asks for confirmation
 * first, then clears the Twitter session and stored preferences and restarts at the login screen
 * with the task cleared.
 */
package com.garvario.accutweet.activity;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Switch;
import android.widget.TextView;

import com.garvario.accutweet.R;
import com.garvario.accutweet.twitter.TwitterSessionManager;
import com.garvario.accutweet.ui.SquareImageButton;

public class SettingsActivity extends BaseActivity {

    /**
     * Unit codes kept in preferences. MapActivity.convertRadius compares prefs.getUnit() only
     * against UNIT_KILOMETERS, so any other value is treated as miles.
     */
    public static int UNIT_MILES=0, UNIT_KILOMETERS=1;
    private SquareImageButton logoutButton;
    private Switch distanceSwitch;
    final void showLogoutDialog(){
        android.support.v7.a.t builder=new android.support.v7.a.t(this);
        builder.b("You're leaving us :( ?")
        .a("Yes, Goodbye!",new ConfirmDialogListener(this))
        .b("Nooo, I'm kidding!", new CancelDialogListener(this))
        .a(true);
        builder.b().show();
    }

    /**
     * Session and preferences are cleared before the login screen starts. The new-task, clear-task
     * and clear-top flags drop every screen in the task, so back cannot return to a signed-in
     * screen, and finish ends this one too.
     */
    final void logout(){
        TwitterSessionManager.getInstance().clearSession();
        prefs.clear();
        Intent intent=new Intent(this, LoginActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TOP |
                Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    /**
     * Tries the market: URI first; if no app handles it, the ActivityNotFoundException branch
     * opens the store web page for the same package name. The no-history and new-document flags
     * keep the store out of this task's back stack.
     */
    final void openPlayStore(){
        Uri uri = Uri.parse("market://details?id=" + context.getPackageName());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("http://play.google.com/store/apps/details?id=" + context.getPackageName())));
        }
    }

    /**
     * The message/rfc822 type with a chooser offers mail apps. The recipient goes in a String
     * array because EXTRA_EMAIL expects one.
     */
    final void sendFeedbackEmail(){
        Intent intent=new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_EMAIL, new String[] { "feedback@app.example"});
        intent.putExtra(Intent.EXTRA_SUBJECT, "Hello AccuTweet");
        intent.setType("message/rfc822");
        startActivity(Intent.createChooser(intent, "Choose an Email client :"));
    }

    /**
     * Plain-text share through a chooser, so the user picks the target app each time.
     */
    final void shareApp(){
        Intent sendIntent = new Intent();
        sendIntent.setAction(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "AccuTweet");
        sendIntent.putExtra(Intent.EXTRA_TEXT, "Check out this awesome app! http://www.app.example");
        startActivity(Intent.createChooser(sendIntent, "Share via"));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        TextView twitterUsername= (TextView) findViewById(R.id.twitter_username);
        com.twitter.sdk.android.core.aj session= TwitterSessionManager.getInstance().getActiveSession();
        // Without an active session, the username view keeps the text from its layout.
        if(session!=null){
            twitterUsername.setText(session.d());
        }
        CardView rateLayout= (CardView) findViewById(R.id.rate_layout);
        CardView feedbackLayout= (CardView) findViewById(R.id.feedback_layout);
        CardView termsLayout= (CardView) findViewById(R.id.terms_layout);
        CardView shareLayout= (CardView) findViewById(R.id.share_layout);

        rateLayout.setOnClickListener(new RateClickListener(this));
        feedbackLayout.setOnClickListener(new FeedbackClickListener(this));
        termsLayout.setOnClickListener(new TermsClickListener(this));
        shareLayout.setOnClickListener(new ShareClickListener(this));
        android.support.v7.a.a actionBar=g();
        if(actionBar != null){
            actionBar.b(true);
            actionBar.a(true);
        }
        logoutButton= (SquareImageButton) findViewById(R.id.settings_logout_btn);
        distanceSwitch= (Switch) findViewById(R.id.distance_switch);
        // The switch is checked for kilometers. Its listener is attached after setChecked, so
        // restoring the stored state does not trigger it.
        if(prefs.getUnit()==UNIT_KILOMETERS){
            distanceSwitch.setChecked(true);
        }
            distanceSwitch.setOnCheckedChangeListener(new SettingsCheckedChangeListener(this));
        logoutButton.setOnClickListener(new LogoutClickListener(this));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
        }
        return super.onOptionsItemSelected(item);
    }
}
