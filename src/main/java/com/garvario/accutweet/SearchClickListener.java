/*
 * Click handler, attached to both the search button and the input, that asks the fragment to open
 * the place picker.
 */
package com.garvario.accutweet;

import android.view.View;

class SearchClickListener implements View.OnClickListener {
    final PlaceAutocompleteFragment fragment;

    SearchClickListener(PlaceAutocompleteFragment placeAutocompleteFragment) {
        this.fragment = placeAutocompleteFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.launchAutocomplete();
    }
}
