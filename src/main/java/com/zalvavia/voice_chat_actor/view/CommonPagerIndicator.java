/*
 * Takes the title positions from onPositionDataProvide and the scroll progress from
 * onPageScrolled, turns them into a left and right edge, and draws the drawable between those
 * edges along the view's bottom in onDraw. The last position and offset are stored, so a position
 * list that arrives later is placed at once. Nothing is drawn until a drawable is set and the
 * computed edges have a positive width.
 */
package com.zalvavia.voice_chat_actor.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.List;

/**
 * Pager indicator that draws a drawable along the bottom of the selected title and slides it to
 * the next title while the pager scrolls. The drawable is drawn at the fixed drawable width, centred
 * under the title.
 */
public class CommonPagerIndicator extends View implements IPagerIndicator {
    private Drawable mIndicatorDrawable;
    private float mDrawableWidth;
    private float mDrawableHeight;
    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();

    private List<PositionData> mPositionDataList;
    private int mPosition;
    private float mPositionOffset;
    private float mLeft;
    private float mRight;

    public CommonPagerIndicator(Context context) {
        super(context);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Kept so that position data arriving after the first scroll still places the drawable.
        mPosition = position;
        mPositionOffset = positionOffset;
        if (mIndicatorDrawable == null || mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }
        // Indices are clamped into the list, so on the last page position + 1 reuses the last
        // title and the drawable stays where it is.
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));

        // Centres the drawable under a title: title left plus half the spare width; a title at 100
        // px, 80 px wide, with a 20 px drawable gives 130.
        float currentLeft = current.mLeft + (current.width() - mDrawableWidth) / 2;
        float nextLeft = next.mLeft + (next.width() - mDrawableWidth) / 2;
        // Each edge follows its own interpolator: two linear ones keep the width fixed, and
        // unequal ones stretch and shrink it mid-swipe. From 130 towards 230 at offset 0.5, linear
        // gives left 180 and right 200.
        mLeft = currentLeft + (nextLeft - currentLeft) * mStartInterpolator.getInterpolation(positionOffset);
        mRight = currentLeft + mDrawableWidth
                + (nextLeft - currentLeft) * mEndInterpolator.getInterpolation(positionOffset);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
        // Recomputes with the stored position and offset, so new titles move the drawable without
        // waiting for the next scroll.
        onPageScrolled(mPosition, mPositionOffset, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Covers the start, when both edges are still 0, and a drawable width of 0.
        if (mIndicatorDrawable == null || mRight <= mLeft) {
            return;
        }
        int bottom = getHeight();
        // The edges are truncated to whole pixels, and the height is measured up from the view's
        // bottom.
        mIndicatorDrawable.setBounds((int) mLeft, (int) (bottom - mDrawableHeight), (int) mRight, bottom);
        mIndicatorDrawable.draw(canvas);
    }

    /** The callers pass LinePagerIndicator.MODE_EXACTLY (fixed width, centred), the only one there is. */
    public void setMode(int mode) {
    }

    public void setIndicatorDrawable(Drawable indicatorDrawable) {
        mIndicatorDrawable = indicatorDrawable;
    }

    public void setDrawableWidth(float drawableWidth) {
        mDrawableWidth = drawableWidth;
    }

    public void setDrawableHeight(float drawableHeight) {
        mDrawableHeight = drawableHeight;
    }

    public Interpolator getStartInterpolator() {
        return mStartInterpolator;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        // A null interpolator falls back to linear, so onPageScrolled never calls getInterpolation
        // on null.
        mStartInterpolator = startInterpolator == null ? new LinearInterpolator() : startInterpolator;
    }

    public Interpolator getEndInterpolator() {
        return mEndInterpolator;
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator == null ? new LinearInterpolator() : endInterpolator;
    }
}
