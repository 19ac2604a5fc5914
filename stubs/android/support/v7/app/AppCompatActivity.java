// Stand-in for the support library's AppCompatActivity, which no registry here serves: a plain
// Activity whose g() hands on to the platform action bar of the theme.
package android.support.v7.app;

import android.app.Activity;

public class AppCompatActivity extends Activity {

    public ActionBar g() {
        // Never null, unlike the library's.
        return new ActionBar(getActionBar());
    }
}
