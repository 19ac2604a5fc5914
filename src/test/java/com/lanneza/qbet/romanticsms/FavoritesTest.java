/*
 * Drives the favourites screen from the main menu with two stored quotes and deletes rows through
 * a real touch on the list. It also checks the database helper's delete by id on its own.
 */
package com.lanneza.qbet.romanticsms;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.lanneza.qbet.romanticsms.database.FavoritesDb;
import com.lanneza.qbet.romanticsms.database.model.FavoriteEntry;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FavoritesTest {

    @Test
    public void favoritesListDeletesTappedRowAndShowsEmptyView() {
        FavoritesDb db = new FavoritesDb(RuntimeEnvironment.getApplication());
        db.insertFavorite("first");
        db.insertFavorite("second");
        // The rows are inserted before launch so that the favourites screen reads them when it is
        // created.
        MainActivity main = App.launch();
        shadowOf(main).clickMenuItem(R.id.favorites);
        FavoritesMain favorites = App.next(main, FavoritesMain.class);
        RecyclerView list = (RecyclerView) favorites.findViewById(R.id.recycler_view);
        View empty = favorites.findViewById(R.id.empty_notes_view);
        assertEquals(2, list.getChildCount());
        // Rows come back in insertion order, so index 1 is "second". The cast expects each row's
        // root view to be the text view itself.
        assertEquals("second", ((TextView) list.getChildAt(1)).getText().toString());
        assertEquals(View.GONE, empty.getVisibility());

        deleteFirstRow(list);
        assertEquals(1, list.getChildCount());
        assertEquals("second", ((TextView) list.getChildAt(0)).getText().toString());
        // The one remaining database row must be "second", which shows that deleting row 0 removed
        // "first" from storage and not just its view.
        assertEquals("second", db.getAllFavorites().get(0).getQuote());
        assertEquals(View.GONE, empty.getVisibility());

        deleteFirstRow(list);
        assertEquals(0, db.getFavoritesCount());
        // With the table empty, the empty view is expected to take the list's place.
        assertEquals(View.VISIBLE, empty.getVisibility());

        favorites.onBackPressed();
        App.next(favorites, MainActivity.class);
    }

    /** Taps the first row through the list's touch path and picks the dialog's delete option. */
    private static void deleteFirstRow(RecyclerView list) {
        View row = list.getChildAt(0);
        float x = row.getLeft() + row.getWidth() / 2f, y = row.getTop() + row.getHeight() / 2f;
        // A down and an up at the same point 50 ms apart read as a tap rather than a long press or
        // a scroll, aimed at the centre of the first row.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Delete From Favorite", shadowOf(dialog).getItems()[0]);
        shadowOf(dialog).clickOnItem(0);
    }

    @Test
    public void favoritesDbDeletesOnlyTheGivenRow() {
        FavoritesDb db = new FavoritesDb(RuntimeEnvironment.getApplication());
        db.insertFavorite("a");
        db.insertFavorite("b");
        db.insertFavorite("c");
        assertEquals(3, db.getFavoritesCount());

        // Index 1 is "b" because rows come sorted by id, so this deletes the middle row and must
        // leave "a" and "c" in that order.
        db.deleteFavorite(db.getAllFavorites().get(1));
        List<FavoriteEntry> left = db.getAllFavorites();
        assertEquals(2, db.getFavoritesCount());
        assertEquals("a", left.get(0).getQuote());
        assertEquals("c", left.get(1).getQuote());
    }
}
