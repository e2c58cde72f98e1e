// Stand-in for BlurView's algorithm contract (eightbitlab.com.blurview.BlurAlgorithm): blurs a bitmap.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

public interface BlurAlgorithm {

    /** Blurs bitmap (in place when it can) and returns the result. */
    Bitmap blur(Bitmap bitmap, float blurRadius);
}
