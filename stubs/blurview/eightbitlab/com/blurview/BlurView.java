// Stand-in for Dimezis' BlurView (eightbitlab.com.blurview.BlurView, 1.x API): a FrameLayout that covers
// its area with a blurred copy of what the root view shows under it. The root is drawn at 1/8 scale
// into a bitmap (without this view), blurred by the algorithm and drawn scaled back up, under this
// view's own children.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private static final float SCALE = 8f;

    private ViewGroup rootView;
    private Drawable frameClearDrawable;
    private BlurAlgorithm algorithm;
    private float blurRadius = 16f;
    private boolean autoUpdate = true;
    private Bitmap blurred;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final ViewTreeObserver.OnPreDrawListener preDrawListener = () -> {
        if (rootView != null && isShown() && (autoUpdate || blurred == null)) {
            Bitmap previous = blurred;
            capture();
            // Redraw only when the picture changed, so an unchanged screen stays idle.
            if (blurred != null && (previous == null || !blurred.sameAs(previous))) invalidate();
        }
        return true;
    };

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Blurs what rootView (an ancestor of this view) shows under this view. */
    public BlurViewFacade setupWith(ViewGroup rootView) {
        removePreDrawListener();
        this.rootView = rootView;
        blurred = null;
        setWillNotDraw(false);
        if (isAttachedToWindow()) rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
        invalidate();
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
                frameClearDrawable = drawable;
                return this;
            }

            @Override
            public BlurViewFacade setBlurAlgorithm(BlurAlgorithm blurAlgorithm) {
                algorithm = blurAlgorithm;
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                blurRadius = radius;
                return this;
            }

            @Override
            public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
                autoUpdate = enabled;
                return this;
            }
        };
    }

    private void capture() {
        int width = (int) Math.ceil(getWidth() / SCALE);
        int height = (int) Math.ceil(getHeight() / SCALE);
        if (width == 0 || height == 0) return;
        int[] rootLocation = new int[2];
        int[] location = new int[2];
        rootView.getLocationInWindow(rootLocation);
        getLocationInWindow(location);
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.scale(1f / SCALE, 1f / SCALE);
        canvas.translate(rootLocation[0] - location[0], rootLocation[1] - location[1]);
        if (frameClearDrawable != null) {
            frameClearDrawable.setBounds(0, 0, rootView.getWidth(), rootView.getHeight());
            frameClearDrawable.draw(canvas);
        }
        capturing = true;
        try {
            rootView.draw(canvas);
        } finally {
            capturing = false;
        }
        blurred = algorithm == null ? bitmap : algorithm.blur(bitmap, blurRadius);
    }

    @Override
    public void draw(Canvas canvas) {
        // Left out of its own capture.
        if (capturing) return;
        // The picture is taken before each frame (preDrawListener), not during drawing.
        if (rootView != null && blurred != null) {
            canvas.save();
            canvas.scale(SCALE, SCALE);
            canvas.drawBitmap(blurred, 0, 0, paint);
            canvas.restore();
        }
        super.draw(canvas);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (rootView != null) rootView.getViewTreeObserver().addOnPreDrawListener(preDrawListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        removePreDrawListener();
        super.onDetachedFromWindow();
    }

    private void removePreDrawListener() {
        if (rootView != null) rootView.getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
    }
}
