/*
 * Drives a map screen where the user picks a center point and a search radius, then returns them
 * to the caller. onCreate reads any earlier pick from the intent, binds views and wires separate
 * listener classes that share this activity's fields. The map listener, place search, network
 * fixes and the GPS button all go through placeMarker, which redraws the pin and the radius
 * circle. The seek bar changes radiusInUnits and radiusMeters and animates the circle. moveCamera
 * derives its zoom from the current circle, so callers place the marker first.
 */
package com.garvario.accutweet.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.CircleOptions;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.garvario.accutweet.AppUtils;
import com.garvario.accutweet.PlaceAutocompleteFragment;
import com.garvario.accutweet.PreferenceStore;
import com.garvario.accutweet.R;
import com.garvario.accutweet.ui.RevealBackgroundView;
import com.garvario.accutweet.ui.RevealStateListener;

/**
 * Fields are package-private so the listener classes in this package can read and update them
 * directly.
 */
public class MapActivity extends android.support.v7.a.u implements
        com.google.android.gms.common.api.l,
        com.google.android.gms.common.api.m,
        com.google.android.gms.maps.g, RevealStateListener {
    /**
     * Set in onCreate; GpsButtonListener reads it to check whether the network provider is
     * enabled.
     */
    LocationManager locationManager;
    LocationListener locationListener;
    RevealBackgroundView revealBackground;
    /**
     * Application context, assigned in bindViews and used for resource colors and unit labels.
     */
    Context context;

    /**
     * Always derived from radiusInUnits through convertRadius; set both together.
     */
    int radiusMeters;
    private com.google.android.gms.common.api.i googleClient;
    /**
     * Center point that the screen returns. It stays null until the intent, placeMarker or the
     * first location fix sets it, and ConfirmClickListener does nothing while it is null.
     */
    LatLng selectedLocation;
    /**
     * Latest network fix, written only by LocationUpdateListener; the GPS button jumps back to it.
     */
    LatLng currentLocation;
    /**
     * Whole count in the unit chosen in preferences, miles or kilometers. It
     * stays at 1 or more once the user drags the seek bar.
     */
    int radiusInUnits;
    private com.google.android.gms.maps.c map;
    int minRadius = 1;
    /**
     * Raised by the GPS button when no fix is known yet, so that the next fix in
     * LocationUpdateListener replaces the selection.
     */
    boolean followLocation = false;
    private RelativeLayout rootLayout;
    /**
     * Meter radius the circle was last animated to. RadiusSeekBarListener animates from this value
     * to radiusMeters and then stores the new target here.
     */
    int displayedRadius;
    private Toolbar toolbar;
    private android.support.v7.a.a actionBar;
    private SeekBar radiusSeekBar;
    private PlaceAutocompleteFragment placeFragment;
    private LinearLayout filterLayout;
    private RelativeLayout loaderLayout;
    TextView radiusText;
    /**
     * Set by placeMarker and null before the first marker; zoomForRadius and updateRadiusUi both
     * check for null.
     */
    com.google.android.gms.maps.model.d radiusCircle;
    private FloatingActionButton checkFab;
    private FloatingActionButton gpsFab;
    private PreferenceStore prefs;

    /**
     * On a fresh start, the reveal waits for the first pre-draw pass and begins at the caller's
     * reveal_start_location. After a restore, the finished state is shown at once.
     */
    private void initRevealBackground(Bundle savedInstanceState) {
        revealBackground.setFillPaintColor(ContextCompat.getColor(context, R.color.accent));
        revealBackground.setOnStateChangeListener(this);
        if (savedInstanceState == null) {
            final int[] startingLocation = getIntent().getIntArrayExtra("reveal_start_location");
            revealBackground.getViewTreeObserver().addOnPreDrawListener(
                    new RevealPreDrawListener(this, startingLocation));
        } else {
            revealBackground.showRevealed();
        }
    }

    /**
     * Makes latLng the selection and draws a pin plus a circle sized from radiusMeters, keeping
     * the circle in radiusCircle for later radius changes and zoom. It does not move the camera,
     * so callers that want that call moveCamera next.
     */
    void placeMarker(LatLng latLng) {
        map.a();
        selectedLocation = latLng;
        MarkerOptions marker = new MarkerOptions()
                .a(latLng)
                .a(false)
                .a(com.google.android.gms.maps.model.b.a(R.drawable.ic_pin));
        map.a(marker);
        radiusCircle = map.a(createCircleOptions(latLng));
        checkFab.a();
    }

    /**
     * Turns a whole count in the preference unit into meters: 5 km gives 5000, and 5 miles gives
     * 8046.72, truncated to 8046.
     */
    int convertRadius(int radius) {
        if (prefs.getUnit() == SettingsActivity.UNIT_KILOMETERS) {
            return kilometersToMeters(radius);
        } else {
            return milesToMeters(radius);
        }
    }

    /**
     * The zoom comes from the circle's size, so a larger radius shows a wider area around latLng.
     */
    void moveCamera(LatLng latLng) {
        float zoom = zoomForRadius(radiusCircle);
        map.a(com.google.android.gms.maps.b.a(latLng, zoom));
    }

    private int kilometersToMeters(int km) {
        return km * 1000;
    }

    private int milesToMeters(int miles) {
        return (int) (miles * 1609.344);
    }

    private void readIntentExtras() {
        Bundle extras = getIntent().getExtras();
        //Determine if a position was already selected, else use the default radius
        if (extras.getDouble("lng", 0D) != 0) {
            double lng = extras.getDouble("lng", 0D);
            double lat = extras.getDouble("lat", 0D);
            // 5 is the fallback when the caller sent a position but no radius.
            this.radiusInUnits = extras.getInt("radius", 5);
            this.radiusMeters = convertRadius(this.radiusInUnits);
            this.selectedLocation = new LatLng(lat, lng);
        } else {
            this.radiusInUnits = 5;
            this.radiusMeters = convertRadius(this.radiusInUnits);
        }
    }

    /**
     * Also captures the application context that later setup steps read for colors and unit
     * labels.
     */
    private void bindViews() {
        revealBackground = (RevealBackgroundView) findViewById(R.id.vRevealBackground);
        rootLayout = (RelativeLayout) findViewById(R.id.map_root);
        context = getApplicationContext();
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        checkFab = (FloatingActionButton) findViewById(R.id.map_check_fab);
        gpsFab = (FloatingActionButton) findViewById(R.id.map_gps_fab);
        loaderLayout = (RelativeLayout) findViewById(R.id.map_loader);
        SupportMapFragment mapFragment = (SupportMapFragment) f()
                .a(R.id.map);
        mapFragment.a(this);
    }

    private void setupToolbar() {
        a(toolbar);
        actionBar = g();
        if (actionBar != null) {
            actionBar.a(true);
            actionBar.b(true);
            actionBar.a(getResources().getString(R.string.title_activity_maps));
        }
    }

    private void setupClickListeners() {
        checkFab.setOnClickListener(new ConfirmClickListener(this));
        gpsFab.setOnClickListener(new GpsButtonListener(this));
    }

    private void setupRadiusControls() {
        radiusText = (TextView) findViewById(R.id.radius_text);
        radiusSeekBar = (SeekBar) findViewById(R.id.radius_seekbar);
        // Needs radiusInUnits from readIntentExtras, so onCreate must call that first.
        updateRadiusUi();
        // Starts at the current radius in meters, so the first release of the seek bar animates
        // from the size actually drawn.
        displayedRadius = convertRadius(radiusInUnits);
        // Attached after updateRadiusUi's setProgress, so setting the starting value does not run
        // the listener.
        radiusSeekBar.setOnSeekBarChangeListener(new RadiusSeekBarListener(this));
        filterLayout = (LinearLayout) findViewById(R.id.filter_layout);
    }

    /**
     * Pushes radiusInUnits into the seek bar and its label. From setupRadiusControls no marker
     * exists yet, so radiusCircle is null there and only the seek bar and label change.
     */
    private void updateRadiusUi() {
        radiusSeekBar.setProgress(radiusInUnits);
        radiusText.setText(radiusInUnits + " " + AppUtils.getUnitLabel(context));
        if (radiusCircle != null) {
            radiusCircle.a(convertRadius(radiusInUnits));
            moveCamera(this.selectedLocation);
        }
    }

    private MenuItem filterItem;

    /**
     * Only GONE counts as hidden; any other visibility, INVISIBLE included, is treated as shown
     * and hides the panel.
     */
    private void toggleFilterPanel() {
        if (filterLayout.getVisibility() == View.GONE) {
            showFilterPanel();
        } else {
            hideFilterPanel();
        }
    }

    private void showFilterPanel() {
        filterLayout.setVisibility(View.VISIBLE);
    }

    private void hideFilterPanel() {
        filterLayout.setVisibility(View.GONE);
    }

    /**
     * The loader covers the wait for a first fix; LocationUpdateListener and the GPS button hide
     * it again.
     */
    final void showLoader() {
        loaderLayout.setVisibility(View.VISIBLE);
    }

    final void hideLoader() {
        loaderLayout.setVisibility(View.GONE);
    }

    /**
     * Left empty; the interfaces in the class header require these methods.
     */
    @Override
    public void a(Bundle bundle) {
    }

    @Override
    public void a(int i) {
    }

    @Override
    public void a(ConnectionResult connectionResult) {

    }

    // Zoom level derived from the circle radius; 12 when there is no circle
    public int zoomForRadius(com.google.android.gms.maps.model.d circle) {

        // Each doubling of the radius lowers the zoom by one. 500 m gives 15.5, truncated to 15;
        // 5000 m gives scale 10 and about 12.18, so 12; 8046 m gives about 11.49, so 11.
        if (circle != null) {
            double radius = circle.a();
            double scale = radius / 500;
            return (int) (15.5 - Math.log(scale) / Math.log(2));
        } else {
            return 12;
        }


    }

    /**
     * Stores the map object passed in, redraws a selection carried over from the intent and
     * attaches MapClickListener.
     */
    @Override
    public void a(com.google.android.gms.maps.c googleMap) {
        map = googleMap;
        map.b().a(false);
        if (selectedLocation != null) {
            placeMarker(selectedLocation);
            moveCamera(selectedLocation);
        }
        map.a(new MapClickListener(this));
    }

    /**
     * The radius is read from radiusMeters at call time, so a marker placed after a seek bar
     * change starts at the new size.
     */
    public CircleOptions createCircleOptions(LatLng center) {
        CircleOptions circleOptions = new CircleOptions();
        circleOptions.a(center);
        circleOptions.a((double) this.radiusMeters);
        circleOptions.b(ContextCompat.getColor(context, R.color.map_fill));
        circleOptions.a(ContextCompat.getColor(context, R.color.map_stroke));
        circleOptions.a(2.0F);
        return circleOptions;
    }

    /**
     * The dialog cannot be cancelled, so the user must choose Settings or Cancel; the settings
     * screen is launched from the activity argument.
     */
    public void showLocationDisabledDialog(final Activity activity) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);
        alertDialogBuilder
                .setMessage("AccuTweet requires Location services to be enabled in the settings. Click settings to enable it")
                .setPositiveButton("Settings",new OpenLocationSettingsListener(this,activity))
                .setNegativeButton("Cancel",new LocationDialogCancelListener(this)).setCancelable(false);
        AlertDialog alertDialog = alertDialogBuilder.create();
        alertDialog.show();
    }

    @Override
    public void onRevealStateChanged(int state) {
        // The revealed state hides the background view; every other state shows it.
        if (RevealBackgroundView.STATE_REVEALED == state) {
            revealBackground.setVisibility(View.GONE);
        }else{
            revealBackground.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Back first closes an open filter panel and only leaves the screen when the panel is not
     * visible.
     */
    @Override
    public void onBackPressed() {
        if (filterLayout.getVisibility() == View.VISIBLE) {
            hideFilterPanel();
            return;
        } else {
            super.onBackPressed();
        }
    }

    /**
     * bindViews must run before setupToolbar, initRevealBackground and setupClickListeners, which
     * use the views it finds.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_maps);
        prefs = PreferenceStore.getInstance(context);
        readIntentExtras();
        bindViews();
        setupToolbar();
        initRevealBackground(savedInstanceState);
        setupClickListeners();
        setupRadiusControls();

        // The stable fullscreen layout flags let content draw under the status bar, and on
        // Lollipop and later that bar is tinted with transparent_status_bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            this.getWindow().getDecorView()
                    .setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                this.getWindow().setStatusBarColor(ContextCompat.getColor(context, R.color.transparent_status_bar));
            }
        }
        googleClient = new com.google.android.gms.common.api.j(this)
                .a(com.google.android.gms.location.places.f.c)
                .a(com.google.android.gms.location.places.f.d)
                .a((com.google.android.gms.common.api.l) this)
                .a((com.google.android.gms.common.api.m) this)
                .b();
        placeFragment = (PlaceAutocompleteFragment) getFragmentManager()
                .findFragmentById(R.id.place_autocomplete_fragment);
        placeFragment.setListener(new PlaceSelectionListener(this));

        locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        // When the intent gave no earlier selection, the loader stays up until a first fix arrives
        // or the GPS button finds a known position.
        if (selectedLocation == null) {
            showLoader();
        }
        locationListener = new LocationUpdateListener(this);

        // Minimum time 0 and minimum distance 100: updates come as often as the provider sends
        // them, but only after a move of at least 100 meters.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 100, locationListener);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_map, menu);
        filterItem = menu.findItem(R.id.mi_filter);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home goes through onBackPressed, so like the back key it closes the filter panel first.
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.mi_filter:
                toggleFilterPanel();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {

        super.onStart();
        googleClient.b();
    }

    @Override
    protected void onStop() {
        googleClient.c();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The updates asked for in onCreate end with the screen.
        locationManager.removeUpdates(locationListener);
        super.onDestroy();
    }
}
