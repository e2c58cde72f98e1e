/*
 * Keeps one fraction per circle and paints each circle from it: the radius lies between the
 * minimum and maximum radius, and the colour is blended between the normal and selected colours.
 * onPageScrolled splits the fraction between the current circle and the next one; onPageSelected
 * sets it in one step only while the pager is idle. setCircleCount, attaching and
 * notifyDataSetChanged rebuild the array around the current index. The view measures to the row's
 * width at full radius plus spacing, and a tap that stays within the touch slop is mapped to the
 * circle nearest in x.
 */
package com.zalvavia.voice_chat_actor.view;

import android.animation.ArgbEvaluator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.abs.IPagerNavigator;

/**
 * A row of circles, one per page. The circle of the current page is drawn larger and in the
 * selected colour; while the pager scrolls, the size and colour pass gradually to the next circle.
 * Tapping a circle reports its index to the OnCircleClickListener.
 */
public class ScaleCircleNavigator extends View implements IPagerNavigator {

    public interface OnCircleClickListener {
        void onClick(int index);
    }

    /**
     * Radii of 3 dp and 4 dp, rounded to px; at density 2.75 that is 8 and 11 px.
     */
    private final int mMinRadius;
    private final int mMaxRadius;
    private int mNormalCircleColor = Color.LTGRAY;
    private int mSelectedCircleColor = Color.GRAY;
    private int mCircleSpacing;
    private int mCircleCount;
    private OnCircleClickListener mCircleClickListener;

    /** For each circle, how far it is grown: 0 = normal, 1 = fully selected. */
    private float[] mFractions = new float[0];
    /**
     * The circle that resetFractions marks as fully grown; resetFractions also pulls it back into
     * range.
     */
    private int mCurrentIndex;
    /**
     * Last state from onPageScrollStateChanged; it starts at 0, ViewPager2's idle state.
     */
    private int mScrollState;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ArgbEvaluator mArgbEvaluator = new ArgbEvaluator();
    /**
     * How far the finger may move between down and up and still count as a tap.
     */
    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;

    public ScaleCircleNavigator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mMinRadius = (int) (3 * density + 0.5f);
        mMaxRadius = (int) (4 * density + 0.5f);
        mCircleSpacing = (int) (8 * density + 0.5f);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mPaint.setStyle(Paint.Style.FILL);
    }

    public void setCircleCount(int count) {
        mCircleCount = count;
        resetFractions();
    }

    public int getNormalCircleColor() {
        return mNormalCircleColor;
    }

    public void setNormalCircleColor(int normalCircleColor) {
        mNormalCircleColor = normalCircleColor;
        invalidate();
    }

    public int getSelectedCircleColor() {
        return mSelectedCircleColor;
    }

    public void setSelectedCircleColor(int selectedCircleColor) {
        mSelectedCircleColor = selectedCircleColor;
        invalidate();
    }

    public void setCircleSpacing(int circleSpacing) {
        mCircleSpacing = circleSpacing;
        requestLayout();
    }

    public OnCircleClickListener getCircleClickListener() {
        return mCircleClickListener;
    }

    public void setCircleClickListener(OnCircleClickListener circleClickListener) {
        mCircleClickListener = circleClickListener;
    }

    /**
     * The new array drops any in-between fractions. The current index is clamped to the last
     * circle, or to 0 when there are none, so marking it stays in bounds: going from 5 circles to
     * 3 with index 4 grows circle 2. requestLayout is needed because the width depends on the
     * count.
     */
    private void resetFractions() {
        mFractions = new float[mCircleCount];
        if (mCurrentIndex >= mCircleCount) {
            mCurrentIndex = Math.max(0, mCircleCount - 1);
        }
        if (mCircleCount > 0) {
            mFractions[mCurrentIndex] = 1f;
        }
        requestLayout();
        invalidate();
    }

    private int contentWidth() {
        if (mCircleCount <= 0) {
            return 0;
        }
        // With 3 circles, a radius of 11 and a spacing of 22, the width is 3 × 22 + 2 × 22 = 110
        // px.
        return mCircleCount * mMaxRadius * 2 + (mCircleCount - 1) * mCircleSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = resolveSize(contentWidth() + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mMaxRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /** x of the centre of circle i, with the row centred in the view. */
    private float circleCenterX(int i) {
        // Splits the spare width evenly; when the view is narrower than the row, this start is
        // further left than the padding and the row overflows equally on both sides.
        float start = getPaddingLeft()
                + (getWidth() - getPaddingLeft() - getPaddingRight() - contentWidth()) / 2f;
        // Centres are one full diameter plus the spacing apart, so even grown circles never
        // overlap.
        return start + mMaxRadius + i * (mMaxRadius * 2 + mCircleSpacing);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < mCircleCount; i++) {
            float fraction = mFractions[i];
            // A fraction of 0.5 between radii 8 and 11 gives 9.5.
            float radius = mMinRadius + (mMaxRadius - mMinRadius) * fraction;
            mPaint.setColor((Integer) mArgbEvaluator.evaluate(fraction, mNormalCircleColor, mSelectedCircleColor));
            canvas.drawCircle(circleCenterX(i), centerY, radius, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Without a listener or circles, touches go to View's default handling.
        if (mCircleClickListener == null || mCircleCount == 0) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = event.getX();
                mDownY = event.getY();
                // Consuming the down event is what makes the view receive the matching up.
                return true;
            case MotionEvent.ACTION_UP:
                // Movement beyond the slop on either axis is not a tap; the event is still
                // consumed but nothing is reported.
                if (Math.abs(event.getX() - mDownX) <= mTouchSlop && Math.abs(event.getY() - mDownY) <= mTouchSlop) {
                    // Only horizontal distance counts, so a tap anywhere in the view, even between
                    // circles or in the padding, picks a circle; the strict less-than gives ties
                    // to the lower index.
                    int nearest = 0;
                    float best = Float.MAX_VALUE;
                    for (int i = 0; i < mCircleCount; i++) {
                        float distance = Math.abs(circleCenterX(i) - event.getX());
                        if (distance < best) {
                            best = distance;
                            nearest = i;
                        }
                    }
                    mCircleClickListener.onClick(nearest);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Positions outside the circles are ignored, so with more pages than circles the circles
        // keep their last state.
        if (mCircleCount == 0 || position < 0 || position >= mCircleCount) {
            return;
        }
        // Clearing every fraction first keeps a circle passed over in a fast jump from staying
        // partly grown.
        for (int i = 0; i < mCircleCount; i++) {
            mFractions[i] = 0f;
        }
        // Position 1 with offset 0.3 gives circle 1 a fraction of 0.7 and circle 2 a fraction of
        // 0.3; on the last circle there is no next one to grow.
        mFractions[position] = 1f - positionOffset;
        if (position + 1 < mCircleCount) {
            mFractions[position + 1] = positionOffset;
        }
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // Stored even when out of range; resetFractions clamps it on the next rebuild.
        mCurrentIndex = position;
        // While a swipe is settling the scroll callbacks still move the circles; only a jump made
        // at rest is applied at once.
        if (mScrollState == ViewPager2.SCROLL_STATE_IDLE && position >= 0 && position < mCircleCount) {
            for (int i = 0; i < mCircleCount; i++) {
                mFractions[i] = i == position ? 1f : 0f;
            }
            invalidate();
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
    }

    @Override
    public void onAttachToMagicIndicator() {
        resetFractions();
    }

    @Override
    public void onDetachFromMagicIndicator() {
    }

    @Override
    public void notifyDataSetChanged() {
        // Rebuilds the array from the current count and index; the count itself changes only
        // through setCircleCount.
        resetFractions();
    }
}
