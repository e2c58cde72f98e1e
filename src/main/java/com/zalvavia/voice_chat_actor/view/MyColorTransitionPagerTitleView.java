package com.zalvavia.voice_chat_actor.view;

import android.content.Context;
import android.util.TypedValue;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * A colour-transition title that also grows to a larger text size while its page is selected and
 * goes back to its own text size when another page is selected.
 */
public class MyColorTransitionPagerTitleView extends ColorTransitionPagerTitleView {
    /** Selected text size in sp; 0 keeps the normal size. */
    private int mSelectedSize;
    /** The text size the title had before any selection, in px. */
    private final float mNormalSizePx;

    public MyColorTransitionPagerTitleView(Context context) {
        super(context);
        mNormalSizePx = getTextSize();
    }

    public void setmSelectedSize(int selectedSize) {
        mSelectedSize = selectedSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        super.onSelected(index, totalCount);
        if (mSelectedSize > 0) {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedSize);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        super.onDeselected(index, totalCount);
        setTextSize(TypedValue.COMPLEX_UNIT_PX, mNormalSizePx);
    }
}
