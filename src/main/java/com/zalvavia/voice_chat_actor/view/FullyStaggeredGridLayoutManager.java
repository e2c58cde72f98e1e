package com.zalvavia.voice_chat_actor.view;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * Staggered grid for the explore feed. "Fully" means that when the list is not given a fixed
 * height (wrap_content, or inside a scrolling parent) it measures to the height of all its items
 * rather than to the first screen. The base class turns RecyclerView's auto-measure off under
 * GAP_HANDLING_NONE, the strategy the feed uses; it stays on here whatever the gap strategy.
 */
public class FullyStaggeredGridLayoutManager extends StaggeredGridLayoutManager {

    public FullyStaggeredGridLayoutManager(int spanCount, int orientation) {
        super(spanCount, orientation);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
