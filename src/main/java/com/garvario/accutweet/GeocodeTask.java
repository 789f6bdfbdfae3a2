/*
 * Looks up the country name for a latitude/longitude pair on a background thread and shows it once
 * the lookup finishes. doInBackground passes its parameters to geocode, and the string that
 * geocode returns reaches onPostExecute and then showCountry. The task is started with the
 * latitude and then the longitude as strings. If the lookup throws or finds nothing, the default
 * text is shown instead.
 */
package com.garvario.accutweet;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.os.AsyncTask;
import android.util.Log;

import com.a.a.a.ae;
import com.crashlytics.android.answers.Answers;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public class GeocodeTask extends AsyncTask {

    private Context context;
    private android.support.v7.a.a actionBar;
    private ae tracker;

    public GeocodeTask(Context context, ae tracker, android.support.v7.a.a actionBar) {
        this.context = context;
        this.actionBar = actionBar;
        this.tracker = tracker;
    }

    /**
     * params[0] is the latitude and params[1] the longitude, both as decimal strings; non-numeric
     * text throws NumberFormatException, which this method does not catch. Only the first match is
     * requested, because the last argument to getFromLocation is 1.
     */
    protected String geocode(String... params) {
        Geocoder geocoder = new Geocoder(context, Locale.getDefault());


        List<Address> addresses = null;
        // Fallback text that is returned when getFromLocation throws IOException or returns no
        // addresses.
        String result = "AccuTweet";

        try {
            addresses = geocoder.getFromLocation(
                    Double.parseDouble(params[0]),
                    Double.parseDouble(params[1]),
                    1);

            Log.e("Addresses", "-->" + addresses);

            if(addresses != null && addresses.size() > 0) {
                result = addresses.get(0).getCountryName();
            }
        } catch (IOException e1) {
            e1.printStackTrace();
        }

        return result;
    }

    /**
     * Runs from onPostExecute, so the action bar title is set on the UI thread.
     */
    protected void showCountry(String country) {
        this.actionBar.a(country);
        this.tracker.a("City", country);
        Answers.getInstance().a(this.tracker);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        return geocode((String[]) params);
    }

    @Override
    protected void onPostExecute(Object result) {
        showCountry((String) result);
    }
}
