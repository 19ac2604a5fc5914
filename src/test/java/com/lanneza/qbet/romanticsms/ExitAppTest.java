/*
 * Checks the exit screen reached by pressing back on the main list: its list of recommended apps,
 * the store page a row opens, and the exit button that finishes and sends the user home.
 */
package com.lanneza.qbet.romanticsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExitAppTest {

    private static ExitApp openExit() {
        MainActivity main = App.launch();
        main.onBackPressed();
        return App.next(main, ExitApp.class);
    }

    @Test
    public void listsRecommendedAppsAndTapOpensStorePage() {
        ExitApp exit = openExit();
        ListView list = (ListView) exit.findViewById(R.id.category_list);
        // The exit screen reuses the id category_list for its own list; two recommended apps are
        // expected there.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Birthday wishes", ((TextView) list.getChildAt(0).findViewById(R.id.app_name)).getText().toString());
        assertNotNull(((ImageView) list.getChildAt(0).findViewById(R.id.icon_img)).getDrawable());

        App.tap(exit, R.id.category_list, 1);
        Intent store = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // Row 1 is the second app, so the expected link is that app's store page.
        assertEquals("http://play.google.com/store/apps/details?id=com.example.goodmorningtexts", store.getDataString());

        exit.onBackPressed();
        // Back from the exit screen is expected to return to the main list rather than close the
        // app.
        App.next(exit, MainActivity.class);
    }

    @Test
    public void exitButtonFinishesAndGoesHome() {
        ExitApp exit = openExit();
        exit.findViewById(R.id.exit_btn).performClick();
        assertTrue(exit.isFinishing());
        Intent home = shadowOf(exit).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Masking with the flag checks just that one bit, so other flags on the intent do not
        // affect the result.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, home.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
