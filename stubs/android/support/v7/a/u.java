// Stand-in for the support library's AppCompatActivity: a framework Activity whose Toolbar
// becomes the framework action bar.
package android.support.v7.a;

import android.app.ActionBar;
import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

public class u extends Activity {

    /**
     * Makes the toolbar this activity's action bar.
     */
    public void a(Toolbar toolbar) {
        setActionBar(toolbar);
    }

    /**
     * The action bar, or null when the activity has none.
     */
    public a g() {
        ActionBar actionBar = getActionBar();
        return actionBar == null ? null : new a(actionBar);
    }

    public FragmentManager f() {
        return new FragmentManager(getFragmentManager());
    }
}
