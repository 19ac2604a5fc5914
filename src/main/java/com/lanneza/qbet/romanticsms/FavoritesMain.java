/*
 * Lists the favorite quotes saved from Details, loading them from FavoritesDb into an in-memory
 * list shown by a RecyclerView. Tapping a row opens a one-option dialog, and choosing it deletes
 * the entry from the database and the list and updates the adapter. The empty-state text is shown
 * or hidden from the database row count after loading and after each delete.
 */
package com.lanneza.qbet.romanticsms;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lanneza.qbet.romanticsms.adapters.FavoritesAdapter;
import com.lanneza.qbet.romanticsms.database.FavoritesDb;
import com.lanneza.qbet.romanticsms.database.model.FavoriteEntry;
import com.lanneza.qbet.romanticsms.helpers.ItemSpacing;
import com.lanneza.qbet.romanticsms.helpers.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

public class FavoritesMain extends AppCompatActivity {

    private RecyclerView recyclerView;
    private TextView emptyView;
    private FavoritesDb favoritesDb;
    private FavoritesAdapter adapter;
    /**
     * In-memory copy of the stored favorites; adapter positions index into this list.
     */
    private List<FavoriteEntry> favorites = new ArrayList<>();
    private CoordinatorLayout coordinatorLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.favorites_main);
        // Enable Up Back Button Navigation
        g().b(true);
        //Setting Up the Title
        g().a("My Favorites");


        coordinatorLayout=(CoordinatorLayout)findViewById(R.id.coordinator_layout);
        recyclerView=(RecyclerView)findViewById(R.id.recycler_view);
        emptyView=(TextView)findViewById(R.id.empty_notes_view);

        favoritesDb=new FavoritesDb(this);
        // Loaded once per creation, so favorites added elsewhere appear only when this activity is
        // created again.
        favorites.addAll(favoritesDb.getAllFavorites());

        adapter=new FavoritesAdapter(this,favorites);

        LinearLayoutManager mLayoutManager=new LinearLayoutManager(getApplicationContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        //Adding item Space on List
        recyclerView.a(new ItemSpacing(this,LinearLayout.VERTICAL,16));
        recyclerView.setAdapter(adapter);
        //Checking for item
        updateEmptyView();

        //get list item for delete
        recyclerView.a(new RecyclerTouchListener(this, recyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // The tapped position is kept by the dialog and used for the delete.
                showDeleteDialog(position);
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));



    }
    //Adding options to delet Item
    private void showDeleteDialog(final int position) {
        // Only one option, so the dialog's index 0 means delete.
        final CharSequence options[] = new CharSequence[]{"Delete From Favorite"};
        AlertDialog.Builder builder = new  AlertDialog.Builder(this);
        builder.setItems(options, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (which == 0) {
                    removeFavorite(position);
                }
            }
        });
        builder.c();
    }
    /**
     * Deleting a note from SQLite and removing the
     * item from the list by its position
     */
    private void removeFavorite(int position) {
        // deleting the note from db
        favoritesDb.deleteFavorite(favorites.get(position));

        // removing the note from the list
        favorites.remove(position);
        adapter.c(position);

        // refreshing the list
       updateEmptyView();
    }
    private void updateEmptyView() {
        // Visibility follows the database count rather than the list size.
        if(favoritesDb.getFavoritesCount() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
    }
    // Button Manipulation
    @Override
    public void onBackPressed() {
        // Starts MainActivity and finishes this screen, so Back always leads to the main screen.
        Intent i = new Intent(this,MainActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //respond to menu item
        switch (item.getItemId()){

//            When Action Back Pressed
            case android.R.id.home:
                // Runs the Back path, then finishes again.
                onBackPressed();
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
