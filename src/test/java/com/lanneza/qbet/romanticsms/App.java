package com.lanneza.qbet.romanticsms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the screens as the app joins them: from the launcher intent, then each by the intent the last one started. */
final class App {

    /**
     * Fails unless the manifest's launcher intent names MainActivity, so each test starts where a
     * user does.
     */
    static MainActivity launch() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    static <T extends Activity> T next(Activity from, Class<T> screen) {
        // Builds the next screen from the intent the last one actually started, so the extras it
        // sent are what the screen sees.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Taps the row of the list with that id. */
    static void tap(Activity activity, int listId, int row) {
        shadowOf((ListView) activity.findViewById(listId)).performItemClick(row);
    }
}
