// Stand-in for the support library's FragmentManager: looks fragments up in the framework
// FragmentManager (fragments are framework Fragments here).
package android.support.v4.app;

import android.app.Fragment;

public class FragmentManager {

    private final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }

    /**
     * The fragment with that id, or null.
     */
    public Fragment a(int id) {
        return manager.findFragmentById(id);
    }
}
