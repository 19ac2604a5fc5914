package com.lanneza.qbet.romanticsms.helpers;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Leaves a space of the given dp after each row: below it in a vertical list (LinearLayout.VERTICAL),
 * to its right in a horizontal one.
 */
public class ItemSpacing extends RecyclerView.ItemDecoration {
    private final int orientation;
    private final int space;

    public ItemSpacing(Context context, int orientation, int spaceDp) {
        this.orientation = orientation;
        // Converted to pixels once. 8 dp at density 2.0 gives 16 px.
        this.space = Math.round(spaceDp * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent) {
        // Any value other than VERTICAL is treated as horizontal.
        if (orientation == LinearLayout.VERTICAL) {
            outRect.bottom = space;
        } else {
            outRect.right = space;
        }
    }
}
