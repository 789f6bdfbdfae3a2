/*
 * A search box fragment that opens an external place-picker activity and reports the outcome to a
 * single registered listener. onCreateView binds the button, input and clear views and wires their
 * clicks to SearchClickListener and ClearClickListener. A search click builds the picker intent
 * from the current text, bounds and filter, then starts it with request code 1. onActivityResult
 * handles that request: it forwards the result or Status to the listener and, on success, writes
 * text from the result back into the input. setQuery and updateClearButton need the views, which
 * onDestroyView sets to null.
 */
package com.garvario.accutweet;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.places.AutocompleteFilter;
import com.google.android.gms.maps.model.LatLngBounds;

@TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
public class PlaceAutocompleteFragment extends Fragment {
    private View clearButton;
    private AutocompleteFilter filter;
    private LatLngBounds bounds;
    private com.google.android.gms.location.places.a.c callback;
    private EditText searchInput;
    private View searchButton;
    private void updateClearButton() {
        // The clear button is visible only while the input holds text; this runs after each text
        // change made through setQuery and once when the view is created.
        boolean hasText = !this.searchInput.getText().toString().isEmpty();
        this.clearButton.setVisibility(hasText ? View.VISIBLE : View.GONE);
    }

    final void launchAutocomplete() {
        // -1 means no error so far; each catch block replaces it with the code carried by its
        // exception, so the call after the try runs only when building or starting the intent
        // failed.
        int errorCode = -1;
        try {
            Intent intent = new com.google.android.gms.location.places.a.b(2).a(this.bounds).a(this.filter).a(this.searchInput.getText().toString()).a(1).a(this.getActivity());
            // Request code 1 must match the check in onActivityResult.
            this.startActivityForResult(intent, 1);
        }
        catch (com.google.android.gms.common.d placesRepairableException) {
            errorCode = placesRepairableException.a();
            Log.e("Places", "Could not open autocomplete activity", placesRepairableException);
        }
        catch (com.google.android.gms.common.c placesNotAvailableException) {
            errorCode = placesNotAvailableException.a;
            Log.e("Places", "Could not open autocomplete activity", placesNotAvailableException);
        }
        if (errorCode != -1) {
            com.google.android.gms.common.b.a().a(this.getActivity(), errorCode, 2);
        }
    }

    public void setListener(com.google.android.gms.location.places.a.c placeSelectionListener) {
        this.callback = placeSelectionListener;
    }

    public void setQuery(CharSequence charSequence) {
        this.searchInput.setText(charSequence);
        this.updateClearButton();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results with any other request code skip this block and go straight to the superclass.
        if (requestCode == 1) {
            // Any result code other than RESULT_OK or 2, such as a cancel, changes nothing.
            if (resultCode == Activity.RESULT_OK) {
                com.google.android.gms.location.places.b place = com.google.android.gms.location.places.a.a.a(this.getActivity(), intent);
                if (this.callback != null) {
                    this.callback.a(place);
                }
                // The listener is optional; even when none is set, the text from the result is
                // still written into the input.
                this.setQuery(place.a().toString());
            } else if (resultCode == 2) {
                Status status = com.google.android.gms.location.places.a.a.b(this.getActivity(), intent);
                if (this.callback != null) {
                    this.callback.a(status);
                }
            }
        }
        // The superclass is called for every request code, including 1.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.autocomplete_fragment, viewGroup, false);
        this.searchButton = view.findViewById(R.id.place_autocomplete_search_button);
        this.clearButton = view.findViewById(R.id.place_autocomplete_clear_button);
        this.searchInput = (EditText)view.findViewById(R.id.place_autocomplete_search_input);
        SearchClickListener searchListener = new SearchClickListener(this);
        this.searchButton.setOnClickListener(searchListener);
        this.searchInput.setOnClickListener(searchListener);
        this.clearButton.setOnClickListener(new ClearClickListener(this));
        this.updateClearButton();
        return view;
    }

    @Override
    public void onDestroyView() {
        // The fields are cleared so the fragment keeps no views once its view is gone; calling
        // setQuery before the next onCreateView would throw NullPointerException.
        this.searchButton = null;
        this.clearButton = null;
        this.searchInput = null;
        super.onDestroyView();
    }

}
