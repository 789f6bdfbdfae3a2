/*
 * Click handler that empties the fragment's search text; because setQuery refreshes the clear
 * button, that button is then hidden as well.
 */
package com.garvario.accutweet;

import android.view.View;

class ClearClickListener implements View.OnClickListener {
    final PlaceAutocompleteFragment fragment;

    ClearClickListener(PlaceAutocompleteFragment placeAutocompleteFragment) {
        this.fragment = placeAutocompleteFragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.setQuery("");
    }
}
