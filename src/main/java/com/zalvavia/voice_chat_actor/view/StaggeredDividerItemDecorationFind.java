package com.zalvavia.voice_chat_actor.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Even gaps for the explore feed's staggered grid: the same spacing on the outer edges and
 * between the columns, between the rows, and above the first row.
 */
public class StaggeredDividerItemDecorationFind extends RecyclerView.ItemDecoration {
    private final int mSpacing;

    public StaggeredDividerItemDecorationFind(Context context, int spacing) {
        mSpacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        if (!(parent.getLayoutManager() instanceof StaggeredGridLayoutManager)
                || !(view.getLayoutParams() instanceof StaggeredGridLayoutManager.LayoutParams)) {
            outRect.set(mSpacing, mSpacing, mSpacing, mSpacing);
            return;
        }
        int spanCount = ((StaggeredGridLayoutManager) parent.getLayoutManager()).getSpanCount();
        StaggeredGridLayoutManager.LayoutParams params =
                (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int column = params.isFullSpan() ? 0 : params.getSpanIndex();
        // Each column gives up the same total width: the left edge of column c gets
        // spacing - c * spacing / n and its right edge (c + 1) * spacing / n.
        outRect.left = mSpacing - column * mSpacing / spanCount;
        outRect.right = params.isFullSpan() ? mSpacing : (column + 1) * mSpacing / spanCount;
        int position = parent.getChildAdapterPosition(view);
        outRect.top = position >= 0 && position < spanCount ? mSpacing : 0;
        outRect.bottom = mSpacing;
    }
}
