// Stand-in for BlurView's settings facade (eightbitlab.com.blurview.BlurViewFacade), as returned by
// BlurView.setupWith; each setter returns it for chaining.
package eightbitlab.com.blurview;

import android.graphics.drawable.Drawable;

public interface BlurViewFacade {

    /** Drawn under the captured content, so transparent parts blur against it. */
    BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable);

    BlurViewFacade setBlurAlgorithm(BlurAlgorithm algorithm);

    BlurViewFacade setBlurRadius(float radius);

    /** true: the content under the view is captured again before every frame; false: once. */
    BlurViewFacade setBlurAutoUpdate(boolean enabled);
}
