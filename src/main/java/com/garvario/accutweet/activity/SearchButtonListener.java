/*
 * Returns the three search fields to the caller as strings under word, hashtag and username, then
 * closes the search screen.
 */
package com.garvario.accutweet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class SearchButtonListener implements View.OnClickListener {
    final SearchActivity activity;

    SearchButtonListener(SearchActivity searchActivity) {
        this.activity=searchActivity;
    }

    @Override
    public void onClick(View v) {
        // Empty fields go back as empty strings rather than missing keys, so the caller always
        // finds all three.
        Intent intent=new Intent();
        intent.putExtra("word",activity.wordInput.getText().toString());
        intent.putExtra("hashtag",activity.hashtagInput.getText().toString());
        intent.putExtra("username",activity.usernameInput.getText().toString());
        activity.setResult(Activity.RESULT_OK,intent);
        activity.finish();
    }
}
