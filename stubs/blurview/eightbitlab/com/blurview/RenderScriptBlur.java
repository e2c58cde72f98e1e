// Stand-in for BlurView's RenderScriptBlur (eightbitlab.com.blurview.RenderScriptBlur): RenderScript is
// gone from new Android versions and from the test host, so this blurs in Java with a box blur (three
// passes, which come close to a gaussian), in place.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;

public class RenderScriptBlur implements BlurAlgorithm {

    /** The context the library needs for RenderScript; a Java blur needs none. */
    public RenderScriptBlur(Context context) {
    }

    @Override
    public Bitmap blur(Bitmap bitmap, float blurRadius) {
        int radius = Math.round(blurRadius);
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        if (radius < 1 || width == 0 || height == 0) return bitmap;
        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        for (int pass = 0; pass < 3; pass++) {
            boxBlur(pixels, buffer, width, height, radius, true);
            boxBlur(buffer, pixels, width, height, radius, false);
        }
        Bitmap result = bitmap.isMutable() ? bitmap : bitmap.copy(Bitmap.Config.ARGB_8888, true);
        result.setPixels(pixels, 0, width, 0, 0, width, height);
        return result;
    }

    /** Averages each pixel with the `radius` pixels on either side along rows or columns. */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            long a = 0, r = 0, g = 0, b = 0;
            int count = 0;
            // Window [i - radius, i + radius], clamped to the line.
            for (int k = 0; k <= Math.min(radius, length - 1); k++) {
                int p = in[index(line, k, width, horizontal)];
                a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                count++;
            }
            for (int i = 0; i < length; i++) {
                out[index(line, i, width, horizontal)] = (int) ((a / count) << 24 | (r / count) << 16
                        | (g / count) << 8 | (b / count));
                int add = i + radius + 1;
                if (add < length) {
                    int p = in[index(line, add, width, horizontal)];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                int remove = i - radius;
                if (remove >= 0) {
                    int p = in[index(line, remove, width, horizontal)];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
            }
        }
    }

    private static int index(int line, int i, int width, boolean horizontal) {
        return horizontal ? line * width + i : i * width + line;
    }
}
