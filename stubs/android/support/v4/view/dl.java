// Stand-in for the support library's ViewPager.OnPageChangeListener.
package android.support.v4.view;

public interface dl {

    /**
     * The page at this position was selected.
     */
    void a(int position);

    /**
     * The pager scrolled; offset is the fraction of the next page shown.
     */
    void a(int position, float offset, int offsetPixels);

    /**
     * The scroll state changed: 0 idle, 1 dragging, 2 settling.
     */
    void b(int state);
}
