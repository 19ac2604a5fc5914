/*
 * Binds stored favourites to the rows of a RecyclerView. Each row is inflated from favorite_item,
 * and its text view is filled from the entry at the same index of the list the adapter was given.
 */
package com.lanneza.qbet.romanticsms.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lanneza.qbet.romanticsms.R;
import com.lanneza.qbet.romanticsms.database.model.FavoriteEntry;

import java.util.List;

/**
 * Shows each favourite's text in a row of its own.
 */
public class FavoritesAdapter extends RecyclerView.Adapter<FavoritesAdapter.FavoriteViewHolder> {
    private final Context context;
    /**
     * Kept by reference, not copied, so the rows show whatever this list holds at the moment the
     * view asks for them again.
     */
    private final List<FavoriteEntry> favorites;

    public static class FavoriteViewHolder extends RecyclerView.ViewHolder {
        final TextView quoteView;

        FavoriteViewHolder(View view) {
            super(view);
            quoteView = (TextView) view.findViewById(R.id.favorite_text);
        }
    }

    public FavoritesAdapter(Context context, List<FavoriteEntry> favorites) {
        this.context = context;
        this.favorites = favorites;
    }

    @Override
    public FavoriteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is still
        // passed so that the row's layout params are read.
        View row = LayoutInflater.from(context).inflate(R.layout.favorite_item, parent, false);
        return new FavoriteViewHolder(row);
    }

    @Override
    public void onBindViewHolder(FavoriteViewHolder holder, int position) {
        holder.quoteView.setText(favorites.get(position).getQuote());
    }

    @Override
    public int getItemCount() {
        return favorites.size();
    }
}
