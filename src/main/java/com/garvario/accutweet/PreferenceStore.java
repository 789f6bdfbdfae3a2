/*
 * A process-wide singleton that keeps the last latitude, longitude, radius and unit as
 * preferences, and also writes whole objects to private files. Typed setters such as setLastLat go
 * through putFloat or putInt, each of which opens a new editor and applies it asynchronously.
 * Getters return 0 for keys that were never stored. writeObject and readObject are paired by
 * filename, and readObject returns null when the file is missing or cannot be read.
 */
package com.garvario.accutweet;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.garvario.accutweet.tweetui.SearchTimelineRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class PreferenceStore {

    private SharedPreferences prefs;
    private final String prefsName = "SAILY_PREFS";
    private SharedPreferences.Editor editor;
    private Context context;
    private static PreferenceStore instance = null;

    /**
     * The first caller's context is kept for the life of the process; later calls ignore the
     * context they pass in.
     */
    public static synchronized PreferenceStore getInstance(Context ctx) {
        if(instance == null) {
            instance = new PreferenceStore(ctx);
        }
        return instance;
    }

    private PreferenceStore(Context context) {
        this.context = context;
        prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void clear() {
        editor = prefs.edit();
        editor.clear();
        editor.apply();
    }

    public void putFloat(String key, float value) {
        editor = prefs.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public void putInt(String key, int value) {
        editor = prefs.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * The stored float is widened to double, so a coordinate keeps only float precision: saving
     * 51.123456789 reads back as about 51.12346.
     */
    public double getFloat(String key) {
        // A missing key returns 0, which cannot be told apart from a stored zero.
        return prefs.getFloat(key, 0);
    }

    public int getInt(String key) {
        return prefs.getInt(key, 0);
    }

    public double getLastLat() {
        return getFloat("last_lat");
    }

    public void setLastLat(double lat) {
        putFloat("last_lat", (float) lat);
    }

    public double getLastLng() {
        return getFloat("last_lng");
    }

    public void setLastLng(double lng) {
        putFloat("last_lng", (float) lng);
    }

    public void setLastRadius(int radius) {
        putInt("last_radius", radius);
    }

    public int getLastRadius() {
        return getInt("last_radius");
    }

    public void setUnit(int unit) {
        putInt("unit", unit);
    }

    public int getUnit() {
        return getInt("unit");
    }

    /**
     * The request is written to a file rather than a preference, so it must be Serializable for
     * ObjectOutputStream to write it.
     */
    public void setLastFeed(SearchTimelineRequest request) {
        this.writeObject("last_feed", request);
    }

    private Boolean fileExists(String filename) {
        File file = context.getFileStreamPath(filename);
        Log.v("File", file.toString());
        return file.exists();
    }

    public void writeObject(String filename, Object object) {
        FileOutputStream fos;
        try {

            // MODE_PRIVATE overwrites any existing file with the same name.
            fos = context.openFileOutput(filename, Context.MODE_PRIVATE);
            ObjectOutputStream os = new ObjectOutputStream(fos);
            os.writeObject(object);
            os.close();
            fos.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public Object readObject(String filename) {
        Object stored = null;
        // Checking first means a name that was never written returns null instead of going through
        // openFileInput.
        if(fileExists(filename)) {
            try (FileInputStream fis = this.context.openFileInput(filename);
                 ObjectInputStream is = new ObjectInputStream(fis)) {
                stored = is.readObject();
            } catch (ClassNotFoundException | IOException e) {
                e.printStackTrace();
            }
        }
        return stored;
    }
}
