package com.zalvavia.voice_chat_actor.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

/**
 * The unread-count badge of the message tab: white text centred on a red pill that is never
 * narrower than it is tall, so one digit shows as a circle and "99+" as a rounded bar.
 */
public class UnreadCountTextView extends TextView {
    private final GradientDrawable mBadge = new GradientDrawable();

    /** Inflated from activity_main. */
    public UnreadCountTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        mBadge.setShape(GradientDrawable.RECTANGLE);
        mBadge.setColor(Color.parseColor("#FF3B30"));
        setBackground(mBadge);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        if (getMeasuredWidth() < height) {
            setMeasuredDimension(height, height);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mBadge.setCornerRadius(h / 2f);
    }
}
