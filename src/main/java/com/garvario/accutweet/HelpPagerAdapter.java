/*
 * Supplies four fixed help pages to a ViewPager; each page is inflated from the same layout and
 * then given a colour, image and caption chosen by its position. instantiateItem adds the inflated
 * view to the container and returns that same view as the page key. That is why isViewFromObject
 * compares by identity and why destroyItem removes the object it is given.
 */
package com.garvario.accutweet;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class HelpPagerAdapter extends PagerAdapter {

    Context context;
    LayoutInflater inflater;

    public HelpPagerAdapter(Context context) {
        this.context = context;
        // The inflater is fetched once here and reused for every page.
        this.inflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        // This count must match the cases in instantiateItem's switch; a position with no case
        // keeps the layout's default image and text.
        return 4;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // attachToRoot is false because the view is added to the container explicitly further
        // down.
        View itemView = inflater.inflate(R.layout.view_help_page, container, false);

        RelativeLayout bg = (RelativeLayout) itemView.findViewById(R.id.help_layout);
        ImageView helpImage = (ImageView) itemView.findViewById(R.id.help_image);
        TextView pageTitle = (TextView) itemView.findViewById(R.id.help_page_title);
        TextView pageSubtitle = (TextView) itemView.findViewById(R.id.help_page_subtitle);
        switch (position) {
            case 0:
                bg.setBackgroundColor(ContextCompat.getColor(context, R.color.help_scren_blue_bg));
                helpImage.setImageResource(R.drawable.screen_pin);
                pageTitle.setText("Pin a location");
                pageSubtitle.setText("or search for a place");
                break;
            case 1:
                bg.setBackgroundColor(ContextCompat.getColor(context, R.color.help_scren_red_bg));
                helpImage.setImageResource(R.drawable.screen_radius);
                pageTitle.setText("Set the radius");
                pageSubtitle.setText("configure unit (km/mi) in settings");
                break;
            case 2:
                bg.setBackgroundColor(ContextCompat.getColor(context, R.color.help_scren_green_bg));
                helpImage.setImageResource(R.drawable.screen_search);
                pageTitle.setText("Set search criteria");
                pageSubtitle.setText("(optional)");
                break;
            // The last page sets no subtitle, so it keeps whatever subtitle text the layout
            // defines.
            case 3:
                bg.setBackgroundColor(ContextCompat.getColor(context, R.color.help_scren_purple_bg));
                helpImage.setImageResource(R.drawable.screen_feed);
                pageTitle.setText("Happy AccuTweeting");
                break;
        }

        container.addView(itemView);
        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so this cast needs the root of
        // view_help_page to be a RelativeLayout.
        container.removeView((RelativeLayout) object);
    }
}
