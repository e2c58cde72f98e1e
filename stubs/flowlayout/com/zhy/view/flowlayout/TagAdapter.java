// Stand-in for hongyang's TagAdapter (com.zhy.view.flowlayout.TagAdapter): the tags a TagFlowLayout
// shows (one view per item) and which of them start out selected. Changing the selection redraws the
// layout showing it.
package com.zhy.view.flowlayout;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class TagAdapter<T> {

    interface OnDataChangedListener {
        void onChanged();
    }

    private final List<T> mTagDatas;
    private final Set<Integer> mCheckedPosList = new HashSet<>();
    private OnDataChangedListener mOnDataChangedListener;

    public TagAdapter(List<T> datas) {
        mTagDatas = datas;
    }

    void setOnDataChangedListener(OnDataChangedListener listener) {
        mOnDataChangedListener = listener;
    }

    public int getCount() {
        return mTagDatas == null ? 0 : mTagDatas.size();
    }

    T getItem(int position) {
        return mTagDatas.get(position);
    }

    /** The view of tag `position`; the layout puts it inside a checkable frame. */
    public abstract View getView(FlowLayout parent, int position, T t);

    /** Replaces the selection with these positions. */
    public void setSelectedList(int... poses) {
        Set<Integer> set = new HashSet<>();
        for (int pos : poses) set.add(pos);
        setSelectedList(set);
    }

    /** Replaces the selection with these positions. */
    public void setSelectedList(Set<Integer> set) {
        mCheckedPosList.clear();
        if (set != null) mCheckedPosList.addAll(set);
        if (mOnDataChangedListener != null) mOnDataChangedListener.onChanged();
    }

    Set<Integer> getPreCheckedList() {
        return mCheckedPosList;
    }
}
