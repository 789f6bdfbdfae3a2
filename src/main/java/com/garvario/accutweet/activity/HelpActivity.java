/*
 * Shows the help screens as pages of a ViewPager with a circle page indicator, drawn under a
 * transparent status bar. The page-change listener and the next button's click listener each
 * receive this activity and the next button, and the click listener also receives the loading
 * view.
 */
package com.garvario.accutweet.activity;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import com.garvario.accutweet.CustomCirclePageIndicator;
import com.garvario.accutweet.HelpPagerAdapter;
import com.garvario.accutweet.R;

/**
 *
 * The Help Activity */
public class HelpActivity extends BaseActivity {

	ViewPager viewPager;
	private String tag = "HelpActivity";
	boolean lastPageShown = false;
	private HelpPagerAdapter pagerAdapter;

	private void applyTransparentStatusBar() {
		// The layout flags let content draw behind the status bar and need API 16; setting the
		// bar's colour needs API 21, so older devices keep their default bar.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
			getWindow().getDecorView().setSystemUiVisibility(
					View.SYSTEM_UI_FLAG_LAYOUT_STABLE
							| View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				getWindow().setStatusBarColor(
						ContextCompat.getColor(context, R.color.transparent_status_bar));
			}

		}
	}//END APPLY TRANSPARENT STATUS BAR
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_help);
		applyTransparentStatusBar();

		// Retrieve all the UI elements used.
		viewPager = (ViewPager) findViewById(R.id.viewpager);
		pagerAdapter = new HelpPagerAdapter(context);
		viewPager.setAdapter(pagerAdapter);
		CustomCirclePageIndicator mIndicator = (CustomCirclePageIndicator) findViewById(R.id.indicator);
		// The pager already has its adapter here, so the indicator is bound to a pager whose pages
		// exist.
		mIndicator.setViewPager(viewPager);
		mIndicator.setSnap(true);

		final ImageButton nextButton = (ImageButton) findViewById(R.id.help_next_btn);
		final RelativeLayout nextLoadBtn = (RelativeLayout) findViewById(R.id.help_loading_btn);

		mIndicator.setOnPageChangeListener(new HelpPageChangeListener(this,
				nextButton));

		nextButton.setOnClickListener(new HelpNextClickListener(this,
				nextButton, nextLoadBtn));

	}// END METHOD: onCreate

}// END CLASS: HelpActivity
