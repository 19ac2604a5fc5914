/*
 * Checks the main list against the launcher intent: the four categories, the extras a tapped row
 * passes on, and where each menu item and the back key lead.
 */
package com.lanneza.qbet.romanticsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherShowsCategoriesAndTapOpensCategoryList() {
        MainActivity main = App.launch();
        ListView list = (ListView) main.findViewById(R.id.category_list);
        assertEquals(4, list.getAdapter().getCount());
        assertEquals("Good Morning", list.getAdapter().getItem(1));

        App.tap(main, R.id.category_list, 1);
        Intent intent = shadowOf(main).getNextStartedActivity();
        assertEquals(SingleListItem.class.getName(), intent.getComponent().getClassName());
        // Row 1 is sent as category 2 because the number passed on is position + 1.
        assertEquals(2, intent.getIntExtra("category_number", 0));
        assertEquals("Good Morning", intent.getStringExtra("category_name"));
    }

    @Test
    public void menuOpensFavoritesAndSmsForTheDayAndBackOpensExit() {
        MainActivity main = App.launch();
        shadowOf(main).clickMenuItem(R.id.favorites);
        // Each App.next takes the next started intent, so it must follow the action that started
        // it or it would read an earlier screen's intent.
        App.next(main, FavoritesMain.class);

        shadowOf(main).clickMenuItem(R.id.sms_for_the_day);
        ReceiveMessages sms = App.next(main, ReceiveMessages.class);
        // Opened from the menu, the screen receives no message extra.
        assertFalse(sms.getIntent().hasExtra("received_message"));

        main.onBackPressed();
        App.next(main, ExitApp.class);
    }
}
