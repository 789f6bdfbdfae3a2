// Stand-in for the support library's ViewPager: a FrameLayout showing only the current page,
// switched without a scroll animation.
package android.support.v4.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ViewPager extends FrameLayout {

    private static final int SCROLL_STATE_IDLE = 0;
    private static final int SCROLL_STATE_SETTLING = 2;

    private PagerAdapter adapter;
    private int currentItem;
    private Object currentPage;
    private dl listener;

    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Drops the old adapter's page and shows the first page of the new one.
     */
    public void setAdapter(PagerAdapter adapter) {
        if (this.adapter != null && currentPage != null) {
            this.adapter.destroyItem(this, currentItem, currentPage);
        }
        removeAllViews();
        this.adapter = adapter;
        currentItem = 0;
        currentPage = null;
        if (adapter != null && adapter.getCount() > 0) {
            // Only the current page exists; the library also makes the neighbouring pages.
            currentPage = adapter.instantiateItem(this, 0);
        }
    }

    public PagerAdapter getAdapter() {
        return adapter;
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Shows the page at item; out of range or the current item does nothing.
     */
    public void a(int item, boolean smoothScroll) {
        // Out-of-range items are ignored here, while the library clamps them to the first or last
        // page.
        if (adapter == null || item < 0 || item >= adapter.getCount() || item == currentItem) {
            return;
        }
        if (currentPage != null) {
            adapter.destroyItem(this, currentItem, currentPage);
        }
        currentItem = item;
        currentPage = adapter.instantiateItem(this, item);
        if (listener != null) {
            if (smoothScroll) {
                listener.b(SCROLL_STATE_SETTLING);
            }
            // One scroll report at offset 0 takes the place of the library's run of scroll frames.
            listener.a(item, 0f, 0);
            listener.a(item);
            if (smoothScroll) {
                listener.b(SCROLL_STATE_IDLE);
            }
        }
    }

    public void setOnPageChangeListener(dl listener) {
        this.listener = listener;
    }
}
