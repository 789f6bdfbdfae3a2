// Stand-in for the support library's PagerAdapter: makes and removes the pages of a ViewPager.
package android.support.v4.view;

import android.view.View;
import android.view.ViewGroup;

public abstract class PagerAdapter {

    public abstract int getCount();

    /**
     * Whether the view is the page for the key that instantiateItem returned.
     */
    public abstract boolean isViewFromObject(View view, Object object);

    /**
     * Makes the page at position, adds its view to the container and returns its key.
     */
    public abstract Object instantiateItem(ViewGroup container, int position);

    /**
     * Removes the page of that key from the container.
     */
    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
