/*
 * Search form with word, hashtag and username fields. Any of these keys present in the launch
 * extras pre-fills the matching field, and SearchButtonListener sends all three back as the
 * result. The three inputs are package-private so that listener can read them.
 */
package com.garvario.accutweet.activity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.EditText;

import com.garvario.accutweet.PreferenceStore;
import com.garvario.accutweet.R;

public class SearchActivity extends android.support.v7.a.u {
    EditText wordInput,hashtagInput,usernameInput;
    private Button searchButton;
    private PreferenceStore prefs;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        Toolbar toolbar= (Toolbar) findViewById(R.id.toolbar);
        a(toolbar);
        prefs=PreferenceStore.getInstance(getApplicationContext());
        wordInput= (EditText) findViewById(R.id.search_word);
        hashtagInput= (EditText) findViewById(R.id.search_hashtag);
        usernameInput= (EditText) findViewById(R.id.search_username);
        searchButton= (Button) findViewById(R.id.search_btn);
        Bundle extras=getIntent().getExtras();
        // Extras may be absent, and each key is checked on its own, so a caller can pre-fill any
        // subset of the fields and the rest stay as the layout sets them.
        if(extras !=null){
            if(extras.containsKey("word")){
                wordInput.setText(extras.getString("word"));
            }
            if(extras.containsKey("hashtag")){
                hashtagInput.setText(extras.getString("hashtag"));
            }
            if(extras.containsKey("username")){
                usernameInput.setText(extras.getString("username"));
            }

        }
        android.support.v7.a.a actionBar=g();
        if(actionBar != null){
            actionBar.b(true);
            actionBar.a(true);
        }
        searchButton.setOnClickListener(new SearchButtonListener(this));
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
