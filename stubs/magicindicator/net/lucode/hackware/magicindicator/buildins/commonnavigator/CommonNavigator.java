// Stand-in for MagicIndicator's CommonNavigator
// (net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator): a horizontally
// scrollable row of the adapter's title views with the adapter's indicator behind them. It tells the
// titles which one is current (and how far a swipe has gone), gives the indicator the titles'
// positions, and keeps the current title scrolled into the middle. A tap on a title is handled by the
// title's own click listener.
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.abs.IPagerNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class CommonNavigator extends FrameLayout implements IPagerNavigator {

    /** The pager's idle scroll state (ViewPager/ViewPager2 SCROLL_STATE_IDLE). */
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter mAdapter;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositionDataList = new ArrayList<>();
    private boolean mAttached;
    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        mAdapter = adapter;
        if (mAttached) build();
    }

    @Override
    public void onAttachToMagicIndicator() {
        mAttached = true;
        build();
    }

    @Override
    public void onDetachFromMagicIndicator() {
        mAttached = false;
    }

    @Override
    public void notifyDataSetChanged() {
        build();
    }

    private void build() {
        removeAllViews();
        mPositionDataList.clear();
        mTitleContainer = null;
        mIndicator = null;
        if (mAdapter == null) return;
        Context context = getContext();
        int count = mAdapter.getCount();
        if (mCurrentIndex >= count) mCurrentIndex = Math.max(0, count - 1);

        FrameLayout content = new FrameLayout(context);
        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            content.addView((View) mIndicator,
                    new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (title instanceof View) {
                // Each title always wraps its content here; the library's CommonNavigator also
                // offers an adjust mode (setAdjustMode) that shares the width evenly among titles,
                // which this stub lacks.
                mTitleContainer.addView((View) title,
                        new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            }
        }
        content.addView(mTitleContainer,
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));

        mScrollView = new HorizontalScrollView(context);
        mScrollView.setHorizontalScrollBarEnabled(false);
        mScrollView.setFillViewport(true);
        mScrollView.addView(content,
                new FrameLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) return;
        preparePositionData();
        if (mIndicator != null) mIndicator.onPositionDataProvide(mPositionDataList);
        if (mScrollState == SCROLL_STATE_IDLE) {
            dispatchRest();
            if (mIndicator != null) mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
            scrollToTitle(mCurrentIndex, 0f);
        }
    }

    private void preparePositionData() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View view = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = view.getLeft();
            data.mTop = view.getTop();
            data.mRight = view.getRight();
            data.mBottom = view.getBottom();
            // The stub takes content bounds from a TextView's measured text; the library's
            // CommonNavigator reads them from titles implementing IMeasurablePagerTitleView and
            // uses the view bounds for any other title.
            if (view instanceof TextView) {
                Paint paint = ((TextView) view).getPaint();
                float textWidth = paint.measureText(((TextView) view).getText().toString());
                Paint.FontMetrics metrics = paint.getFontMetrics();
                float textHeight = metrics.descent - metrics.ascent;
                data.mContentLeft = (int) (data.horizontalCenter() - textWidth / 2);
                data.mContentRight = (int) (data.horizontalCenter() + textWidth / 2);
                data.mContentTop = (int) (data.verticalCenter() - textHeight / 2);
                data.mContentBottom = (int) (data.verticalCenter() + textHeight / 2);
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentTop = data.mTop;
                data.mContentRight = data.mRight;
                data.mContentBottom = data.mBottom;
            }
            mPositionDataList.add(data);
        }
    }

    private IPagerTitleView title(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) return null;
        View view = mTitleContainer.getChildAt(index);
        return view instanceof IPagerTitleView ? (IPagerTitleView) view : null;
    }

    /** The pager is at rest: the current title is fully entered and selected, every other one left. */
    private void dispatchRest() {
        if (mTitleContainer == null) return;
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = title(i);
            if (title == null) continue;
            if (i == mCurrentIndex) {
                title.onEnter(i, count, 1f, false);
                title.onSelected(i, count);
            } else {
                title.onLeave(i, count, 1f, false);
                title.onDeselected(i, count);
            }
        }
    }

    /** Scrolls the row so the point between title position and the next one sits in the middle. */
    private void scrollToTitle(int position, float positionOffset) {
        if (mScrollView == null || mPositionDataList.isEmpty()) return;
        PositionData current = at(position);
        PositionData next = at(position + 1);
        float center = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        // This is always an instant scrollTo with the middle as pivot; the library lets
        // follow-touch, the scroll pivot and smooth scrolling be set, and this stub offers none of
        // them.
        mScrollView.scrollTo((int) (center - mScrollView.getWidth() / 2f), 0);
    }

    /** Where title index sits; past either end, the nearest title (the pager passes the last only at offset 0). */
    private PositionData at(int index) {
        return mPositionDataList.get(Math.max(0, Math.min(index, mPositionDataList.size() - 1)));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        scrollToTitle(position, positionOffset);
        if (mScrollState == SCROLL_STATE_IDLE || mTitleContainer == null) return;
        // The swipe is between titles position and position + 1; which one is being left depends
        // on which is current.
        int leaving;
        int entering;
        float percent;
        if (position == mCurrentIndex) {
            leaving = position;
            entering = position + 1;
            percent = positionOffset;
        } else if (position + 1 == mCurrentIndex) {
            leaving = position + 1;
            entering = position;
            percent = 1f - positionOffset;
        } else {
            // Titles not next to the current one get no progress here; the library's skim-over
            // option (setSkimOver) is absent from this stub.
            return;
        }
        IPagerTitleView leavingTitle = title(leaving);
        IPagerTitleView enteringTitle = title(entering);
        if (leavingTitle == null || enteringTitle == null) return;
        int count = mTitleContainer.getChildCount();
        boolean leftToRight = entering > leaving;
        leavingTitle.onLeave(leaving, count, percent, leftToRight);
        enteringTitle.onEnter(entering, count, percent, leftToRight);
    }

    @Override
    public void onPageSelected(int position) {
        mCurrentIndex = position;
        if (mIndicator != null) mIndicator.onPageSelected(position);
        if (mScrollState == SCROLL_STATE_IDLE) {
            dispatchRest();
            if (mIndicator != null) mIndicator.onPageScrolled(position, 0f, 0);
            scrollToTitle(position, 0f);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) mIndicator.onPageScrollStateChanged(state);
        if (state == SCROLL_STATE_IDLE) dispatchRest();
    }
}
