// Stand-in for the support library's SwipeRefreshLayout.OnRefreshListener.
package android.support.v4.widget;

public interface bl {

    /**
     * The user pulled to refresh.
     */
    void a();
}
