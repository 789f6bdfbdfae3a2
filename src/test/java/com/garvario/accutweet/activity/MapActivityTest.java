/*
 * Opens MapActivity the way MainActivity's fab does. The tests check how a tapped point and a
 * released seek bar become a circle, a zoom level and, after the check fab, the feed's saved
 * search. They also cover the radius unit conversion, the place picker answer, and location
 * updates stopping when the map goes away.
 */
package com.garvario.accutweet.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.garvario.accutweet.AppTest;
import com.garvario.accutweet.R;
import com.google.android.gms.common.internal.safeparcel.d;
import com.google.android.gms.location.places.internal.PlaceImpl;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.c;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MapActivityTest extends AppTest {

    @Before
    public void signedIn() {
        signIn(1, "alice");
    }

    /** Opens the map as MainActivity's fab does. */
    private static MapActivity openFrom(MainActivity main) {
        main.findViewById(R.id.list_fab).performClick();
        Intent intent = shadowOf(main).getNextStartedActivityForResult().intent;
        MapActivity map = Robolectric.buildActivity(MapActivity.class, intent).setup().get();
        idle();
        return map;
    }

    private static c mapOf(MapActivity activity) {
        return ((SupportMapFragment) activity.getFragmentManager().findFragmentById(R.id.map)).getMap();
    }

    /**
     * setProgress alone only moves the bar. Calling onStopTrackingTouch acts as the finger
     * lifting, and idleFor runs anything posted with a delay of up to a second.
     */
    private static void releaseSeekBarAt(MapActivity activity, int progress) {
        SeekBar seekBar = activity.findViewById(R.id.radius_seekbar);
        seekBar.setProgress(progress);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void thePickedPointAndRadiusBecomeTheFeedsSearch() {
        MainActivity main = MainActivityTest.start();
        MapActivity map = openFrom(main);
        // The map opens at 5 mi, not at the feed's saved 10.
        assertEquals("5 mi", ((TextView) map.findViewById(R.id.radius_text)).getText().toString());

        mapOf(map).click(new LatLng(51.52, -0.1));
        releaseSeekBarAt(map, 8);
        assertEquals(View.GONE, map.findViewById(R.id.vRevealBackground).getVisibility());
        assertEquals("8 mi", ((TextView) map.findViewById(R.id.radius_text)).getText().toString());
        // 8 mi is 8 × 1609.344 = 12874.75 m; the asserted 12874 shows the fraction is dropped.
        assertEquals(12874, mapOf(map).getCircles().get(0).a(), 0);
        assertEquals(new LatLng(51.52, -0.1), mapOf(map).getCircles().get(0).getCenter());
        // The camera zoom follows zoomForRadius for the drawn circle.
        assertEquals(map.zoomForRadius(mapOf(map).getCircles().get(0)), mapOf(map).getCameraZoom(), 0);
        map.findViewById(R.id.map_check_fab).performClick();

        assertTrue(map.isFinishing());
        ShadowActivity screen = shadowOf(main);
        // The map's result goes back to the feed, whose saved query and radius now use the picked
        // point and 8 mi.
        screen.receiveResult(screen.getNextStartedActivity(), Activity.RESULT_OK, shadowOf(map).getResultIntent());
        idle();
        assertEquals("-result_type:recent geocode:51.52,-0.1,8mi", ReflectionHelpers.getField(prefs().readObject("last_feed"), "query"));
        assertEquals(8, prefs().getLastRadius());
    }

    @Test
    public void theRadiusTurnsIntoMetresInTheSettingsUnit() {
        MapActivity map = openFrom(MainActivityTest.start());
        mapOf(map).click(new LatLng(10, 10));
        // 5 mi is 8046.72 m, asserted as 8046. In kilometres, 5 km is exactly 5000 m and the label
        // reads '5 km'.
        assertEquals(8046, mapOf(map).getCircles().get(0).a(), 0);

        prefs().setUnit(SettingsActivity.UNIT_KILOMETERS);
        map = openFrom(MainActivityTest.start());
        assertEquals("5 km", ((TextView) map.findViewById(R.id.radius_text)).getText().toString());
        mapOf(map).click(new LatLng(10, 10));
        assertEquals(5000, mapOf(map).getCircles().get(0).a(), 0);
    }

    @Test
    public void zoomDropsByOneForEachDoublingOfTheRadius() {
        MapActivity map = openFrom(MainActivityTest.start());
        c googleMap = mapOf(map);

        // With no circle the zoom is 12. From 15 at 500 m it drops by one per doubling: 1000 m
        // gives 14, and 8046 m, just over 16 × 500 or four doublings, gives 11.
        assertEquals(12, map.zoomForRadius(null));
        assertEquals(15, map.zoomForRadius(googleMap.a(new CircleOptions().a(500.0))));
        assertEquals(14, map.zoomForRadius(googleMap.a(new CircleOptions().a(1000.0))));
        assertEquals(11, map.zoomForRadius(googleMap.a(new CircleOptions().a(8046.0))));
    }

    @Test
    public void aPickedPlaceMovesThePinAndFillsTheBox() {
        MapActivity map = openFrom(MainActivityTest.start());
        map.findViewById(R.id.place_autocomplete_search_button).performClick();
        Intent picker = shadowOf(map).getNextStartedActivity();
        Intent answer = new Intent();
        d.a(new PlaceImpl("Tower Bridge", new LatLng(51.5055, -0.0754)), answer, "selected_place");

        // Receiving the answer moves the marker and the camera to the place and writes its name
        // into the box; the clear button empties the box.
        shadowOf(map).receiveResult(picker, Activity.RESULT_OK, answer);

        assertEquals(new LatLng(51.5055, -0.0754), mapOf(map).getMarkers().get(0).getPosition());
        assertEquals(new LatLng(51.5055, -0.0754), mapOf(map).getCameraTarget());
        EditText box = map.findViewById(R.id.place_autocomplete_search_input);
        assertEquals("Tower Bridge", box.getText().toString());
        map.findViewById(R.id.place_autocomplete_clear_button).performClick();
        assertEquals("", box.getText().toString());
    }

    @Test
    public void leavingTheMapEndsItsLocationUpdates() {
        MainActivity main = MainActivityTest.start();
        main.findViewById(R.id.list_fab).performClick();
        ActivityController<MapActivity> map = Robolectric.buildActivity(MapActivity.class,
                shadowOf(main).getNextStartedActivityForResult().intent).setup();
        ShadowLocationManager locations = shadowOf((LocationManager) map.get().getSystemService(Context.LOCATION_SERVICE));
        // One location listener is registered while the map runs. After pause, stop and destroy
        // the list is empty, so the listener is removed by the time the activity is gone.
        assertEquals(1, locations.getLocationUpdateListeners().size());

        map.pause().stop().destroy();
        assertTrue(locations.getLocationUpdateListeners().isEmpty());
    }
}
