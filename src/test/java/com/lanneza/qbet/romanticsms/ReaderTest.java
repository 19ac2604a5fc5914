/*
 * Walks from the main list into the first category and then its reader screen. It checks paging by
 * buttons, swipes and the skip dialog with its range checks, then the copy, share and favourite
 * actions. It also checks that a malformed category file fails as an IOException.
 */
package com.lanneza.qbet.romanticsms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lanneza.qbet.romanticsms.database.FavoritesDb;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayInputStream;
import java.io.IOException;

@RunWith(RobolectricTestRunner.class)
public class ReaderTest {
    /**
     * The first and third quotes of the first category, exactly as the reader screen shows them.
     */
    private static final String FIRST = "you are the first thought of my morning and the last wish of my night.";
    private static final String THIRD = "with you, even an ordinary day feels like a celebration.";

    /** Opens the first category from the main list and taps the given row. */
    private Details openQuote(int row) {
        MainActivity main = App.launch();
        App.tap(main, R.id.category_list, 0);
        SingleListItem list = App.next(main, SingleListItem.class);
        // Row numbers start at 0, so openQuote(2) opens the third quote.
        App.tap(list, R.id.listView1, row);
        return App.next(list, Details.class);
    }

    private static String text(Details details, int id) {
        return ((TextView) details.findViewById(id)).getText().toString();
    }

    private static void click(Details details, int id) {
        details.findViewById(id).performClick();
    }

    @Test
    public void categoryListShowsEveryQuoteAndTapOpensReaderThere() {
        MainActivity main = App.launch();
        App.tap(main, R.id.category_list, 0);
        SingleListItem list = App.next(main, SingleListItem.class);
        ListView rows = (ListView) list.findViewById(R.id.listView1);
        assertEquals(6, rows.getAdapter().getCount());
        // The list row shows the quote with its first letter capitalised, so "you are…" becomes
        // "You are…", while the reader shows it as stored.
        assertEquals("Y" + FIRST.substring(1), ((TextView) rows.getChildAt(0)).getText().toString());

        App.tap(list, R.id.listView1, 2);
        Details details = App.next(list, Details.class);
        assertEquals(THIRD, text(details, R.id.sms_details));
        // The position reads index + 1 over the count, so row 2 of 6 shows "3/6".
        assertEquals("3/6", text(details, R.id.position));
        // The title is expected to carry the category name passed on from the main list.
        assertEquals("Love messages", details.getActionBar().getTitle().toString());
    }

    @Test
    public void buttonsAndSwipesStepAndClampAtBothEnds() {
        Details details = openQuote(0);
        // Previous on the first quote is clamped: the position stays at 1/6 and a toast says the
        // start has been reached.
        click(details, R.id.previous_btn);
        assertEquals("1/6", text(details, R.id.position));
        assertEquals("End of Scrolling, Scroll Forward Now ", ShadowToast.getTextOfLatestToast());

        // A right-to-left drag moves to the next quote, from 1/6 to 2/6; the opposite drag moves
        // back to the first quote.
        swipe(details.findViewById(R.id.sms_details), 300, 40);
        assertEquals("2/6", text(details, R.id.position));
        swipe(details.findViewById(R.id.sms_details), 40, 300);
        assertEquals(FIRST, text(details, R.id.sms_details));

        // From 1/6, five clicks reach 6/6; the sixth click is clamped and only shows the
        // end-of-list toast.
        for (int i = 0; i < 6; i++) {
            click(details, R.id.next_btn);
        }
        assertEquals("6/6", text(details, R.id.position));
        assertEquals("Scroll back, You have reached the end of the list", ShadowToast.getTextOfLatestToast());
    }

    private static void swipe(View view, float fromX, float toX) {
        // The drag keeps y at 100 so it is purely horizontal. The four moves are 10 ms apart and
        // the up comes at 50 ms, so a velocity can be measured from the track.
        long t = 0;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 100, 0));
        for (int step = 1; step <= 4; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * step, MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, 100, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, toX, 100, 0));
    }

    private static void skipTo(Details details, String number) {
        click(details, R.id.search);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText(number);
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the work the positive button posted to the main looper, so the reader has updated
        // before the test reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void skipShowsTheTypedNumberAndRefusesOutOfRange() {
        Details details = openQuote(0);
        // Skip takes a 1-based number, so "3" shows THIRD at 3/6.
        skipTo(details, "3");
        assertEquals(THIRD, text(details, R.id.sms_details));
        assertEquals("3/6", text(details, R.id.position));

        // "7" is past the six quotes and "0" is not positive. Each is refused with its own toast,
        // and the position stays at 3/6.
        skipTo(details, "7");
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Enter Number within the list size"));
        skipTo(details, "0");
        assertEquals("Enter a positive number", ShadowToast.getTextOfLatestToast());
        assertEquals("3/6", text(details, R.id.position));

        // Copy after a skip is expected to copy the quote now shown, not the one first opened.
        click(details, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(THIRD, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // "6", the count itself, is accepted as the last quote.
        skipTo(details, "6");
        assertEquals("6/6", text(details, R.id.position));
    }

    @Test
    public void copyShareAndAddToFavorites() {
        Details details = openQuote(2);
        click(details, R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) details.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(THIRD, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals("Quote Copied", ShadowToast.getTextOfLatestToast());

        shadowOf(details).clickMenuItem(R.id.share_quote);
        Intent share = shadowOf(details).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(THIRD, share.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(details).clickMenuItem(R.id.add_to_favs);
        // get(0) relies on the favourites table holding nothing else in this test.
        assertEquals(THIRD, new FavoritesDb(details).getAllFavorites().get(0).getQuote());
        assertEquals("Added to Favorites", ShadowToast.getTextOfLatestToast());

        details.onBackPressed();
        App.next(details, MainActivity.class);
    }

    @Test(expected = IOException.class)
    public void parserReportsMalformedFileAsIOException() throws IOException {
        // The quote element is closed by </quotes>, so the pull parser fails and QuoteParser
        // rethrows that failure as an IOException.
        new QuoteParser().parse(new ByteArrayInputStream("<quotes><quote>open</quotes>".getBytes()));
    }
}
