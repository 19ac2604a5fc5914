// Stand-in for the support library's DefaultItemAnimator: the RecyclerView stand-in changes its
// rows without animation.
package android.support.v7.widget;

public class DefaultItemAnimator extends RecyclerView.ItemAnimator {
}
