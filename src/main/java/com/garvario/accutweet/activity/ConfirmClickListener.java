/*
 * Handles the confirm button on the map screen: once a location is selected, it hands that point
 * and the radius back to the calling activity as the result and closes the map screen.
 */
package com.garvario.accutweet.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class ConfirmClickListener implements View.OnClickListener{
    final MapActivity activity;

    ConfirmClickListener(MapActivity mapActivity) {
        this.activity=mapActivity;
    }

    @Override
    public void onClick(View v) {
        // With no selection the click does nothing, so the screen stays open.
        if(activity.selectedLocation!=null) {
            Intent intent=new Intent();
            intent.putExtra("lng",activity.selectedLocation.b);
            intent.putExtra("lat",activity.selectedLocation.a);
            // The radius goes back in preference units, not meters, which matches what
            // readIntentExtras reads from the "radius" extra on the next launch.
            intent.putExtra("radius",activity.radiusInUnits);
            activity.setResult(Activity.RESULT_OK,intent);
            activity.finish();
        }
    }
}
