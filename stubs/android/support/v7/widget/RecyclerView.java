// Stand-in for the support library's RecyclerView: a small vertical list, with the members as the
// app calls them. It shows a row per adapter item, leaves the decorations' space around each row,
// hands every touch to the item touch listeners and drops a removed row. It does not scroll or
// recycle rows.
package android.support.v7.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends LinearLayout {
    private Adapter<?> adapter;
    private final List<ItemDecoration> decorations = new ArrayList<>();
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setLayoutManager(LayoutManager layout) {
    }

    public void setItemAnimator(ItemAnimator animator) {
    }

    public void setAdapter(Adapter<?> adapter) {
        this.adapter = adapter;
        // A null adapter throws here, while the library accepts null.
        adapter.recyclerView = this;
        showRows();
    }

    /** Adds an item decoration. */
    public void a(ItemDecoration decoration) {
        decorations.add(decoration);
        showRows();
    }

    /** Adds an item touch listener. */
    public void a(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            if (x >= child.getLeft() && x < child.getRight() && y >= child.getTop() && y < child.getBottom()) {
                return child;
            }
        }
        return null;
    }

    public int getChildAdapterPosition(View child) {
        return indexOfChild(child);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        // Every event goes to onInterceptTouchEvent, while the library sends the rest of an
        // intercepted gesture to that listener's onTouchEvent.
        for (OnItemTouchListener listener : touchListeners) {
            if (listener.onInterceptTouchEvent(this, e)) {
                return true;
            }
        }
        super.dispatchTouchEvent(e);
        // Like a scrolling list, the list takes the whole gesture, so its listeners see it to the end.
        return true;
    }

    private void showRows() {
        removeAllViews();
        if (adapter != null) {
            for (int i = 0; i < adapter.getItemCount(); i++) {
                addRow(adapter, i);
            }
        }
    }

    private <VH extends ViewHolder> void addRow(Adapter<VH> adapter, int position) {
        // View type is always 0, while the library asks getItemViewType.
        VH holder = adapter.onCreateViewHolder(this, 0);
        adapter.onBindViewHolder(holder, position);
        Rect offsets = new Rect();
        for (ItemDecoration decoration : decorations) {
            decoration.getItemOffsets(offsets, holder.itemView, this);
        }
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        params.setMargins(offsets.left, offsets.top, offsets.right, offsets.bottom);
        addView(holder.itemView, params);
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        RecyclerView recyclerView;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        /** Drops the row of a removed item. */
        public final void c(int position) {
            recyclerView.removeViewAt(position);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class ItemDecoration {
        public abstract void getItemOffsets(Rect outRect, View view, RecyclerView parent);
    }

    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent e);
    }

    public abstract static class LayoutManager {
    }

    public abstract static class ItemAnimator {
    }
}
