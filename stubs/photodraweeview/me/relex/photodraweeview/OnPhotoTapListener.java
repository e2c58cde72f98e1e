// Stand-in for PhotoDraweeView's tap listener (me.relex.photodraweeview.OnPhotoTapListener): told a
// single tap on the photo, x and y as fractions (0..1) of the photo's width and height.
package me.relex.photodraweeview;

import android.view.View;

public interface OnPhotoTapListener {
    void onPhotoTap(View view, float x, float y);
}
