// Stand-in for hongyang's TagFlowLayout (com.zhy.view.flowlayout.TagFlowLayout): a FlowLayout filled
// from a TagAdapter. A tap on a tag toggles its selection, then reports the tap to the
// OnTagClickListener; the adapter's selected list is the selection each (re)fill starts from.
package com.zhy.view.flowlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Rebuilds all its tag views from the adapter on each setAdapter call or adapter selection change,
 * wraps each one in a TagView, and toggles that frame on tap. Unlike the library, which caps
 * selection with a max_select attribute and reports it to an OnSelectListener, this stub lets any
 * number of tags be selected and has no OnSelectListener.
 */
public class TagFlowLayout extends FlowLayout implements TagAdapter.OnDataChangedListener {

    public interface OnTagClickListener {
        boolean onTagClick(View view, int position, FlowLayout parent);
    }

    private TagAdapter mTagAdapter;
    private final Set<Integer> mSelectedView = new HashSet<>();
    private OnTagClickListener mOnTagClickListener;

    public TagFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
        mOnTagClickListener = onTagClickListener;
    }

    public TagAdapter getAdapter() {
        return mTagAdapter;
    }

    public void setAdapter(TagAdapter adapter) {
        if (mTagAdapter != null && mTagAdapter != adapter) mTagAdapter.setOnDataChangedListener(null);
        mTagAdapter = adapter;
        mTagAdapter.setOnDataChangedListener(this);
        changeAdapter();
    }

    @Override
    public void onChanged() {
        changeAdapter();
    }

    /** Positions of the selected tags (a copy). */
    public Set<Integer> getSelectedList() {
        return new HashSet<>(mSelectedView);
    }

    @SuppressWarnings("unchecked")
    private void changeAdapter() {
        removeAllViews();
        mSelectedView.clear();
        TagAdapter adapter = mTagAdapter;
        Set<Integer> preChecked = adapter.getPreCheckedList();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tagView = adapter.getView(this, i, adapter.getItem(i));
            final TagView container = new TagView(getContext());
            tagView.setDuplicateParentStateEnabled(true);
            if (tagView.getLayoutParams() instanceof MarginLayoutParams) {
                container.setLayoutParams(tagView.getLayoutParams());
            } else {
                MarginLayoutParams lp = new MarginLayoutParams(
                        tagView.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : tagView.getLayoutParams().width,
                        tagView.getLayoutParams() == null ? LayoutParams.WRAP_CONTENT : tagView.getLayoutParams().height);
                int margin = (int) (5 * getResources().getDisplayMetrics().density + 0.5f);
                lp.setMargins(margin, margin, margin, margin);
                container.setLayoutParams(lp);
            }
            tagView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            container.addView(tagView);
            addView(container);
            if (preChecked.contains(i)) {
                container.setChecked(true);
                mSelectedView.add(i);
            }
            final int position = i;
            container.setOnClickListener(v -> {
                container.toggle();
                if (container.isChecked()) {
                    mSelectedView.add(position);
                } else {
                    mSelectedView.remove(position);
                }
                if (mOnTagClickListener != null) {
                    mOnTagClickListener.onTagClick(container, position, TagFlowLayout.this);
                }
            });
        }
    }
}
