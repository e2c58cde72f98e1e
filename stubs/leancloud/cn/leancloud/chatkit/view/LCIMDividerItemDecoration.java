// Stand-in for LeanCloud ChatKit's cn.leancloud.chatkit.view.LCIMDividerItemDecoration: a thin line
// under each row of a vertical RecyclerView.
package cn.leancloud.chatkit.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LCIMDividerItemDecoration extends RecyclerView.ItemDecoration {
  private final Paint paint = new Paint();
  private final int height;

  public LCIMDividerItemDecoration(Context context) {
    height = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density / 2));
    paint.setColor(0xFFE0E0E0);
  }

  @Override
  public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
    outRect.set(0, 0, 0, height);
  }

  @Override
  public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
    int left = parent.getPaddingLeft();
    int right = parent.getWidth() - parent.getPaddingRight();
    for (int i = 0; i < parent.getChildCount(); i++) {
      View child = parent.getChildAt(i);
      int top = child.getBottom() + ((RecyclerView.LayoutParams) child.getLayoutParams()).bottomMargin;
      canvas.drawRect(left, top, right, top + height, paint);
    }
  }
}
