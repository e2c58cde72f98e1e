/*
 * Holds the views of the dialog_gift layout: a RelativeLayout root, a MagicIndicator, a
 * ViewPager2, an ImageView and three TextViews. A caller gets an instance from inflate, or by
 * calling bind directly on an existing root. inflate inflates the layout unattached, adds it to a
 * parent if asked, and calls bind. bind resolves all six IDs and throws on the first one that is
 * absent, so each field of a built instance refers to a view in that tree.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvavia.voice_chat_actor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class DialogGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as MagicIndicator, and the assignment in bind casts the found view to this type, so the
   * element with ID indicator must be of that type.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvGive;

  @NonNull
  public final TextView tvMyCoin;

  @NonNull
  public final TextView tvNoGive;

  @NonNull
  public final ViewPager2 viewPager;

  private DialogGiftBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivClose, @NonNull TextView tvGive, @NonNull TextView tvMyCoin,
      @NonNull TextView tvNoGive, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivClose = ivClose;
    this.tvGive = tvGive;
    this.tvMyCoin = tvMyCoin;
    this.tvNoGive = tvNoGive;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is requested, because the inflater would otherwise
    // return the parent instead of the new root.
    View root = inflater.inflate(R.layout.dialog_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_give;
      TextView tvGive = rootView.findViewById(id);
      if (tvGive == null) {
        break missingId;
      }

      id = R.id.tv_my_coin;
      TextView tvMyCoin = rootView.findViewById(id);
      if (tvMyCoin == null) {
        break missingId;
      }

      id = R.id.tv_no_give;
      TextView tvNoGive = rootView.findViewById(id);
      if (tvNoGive == null) {
        break missingId;
      }

      // Checked last; if view_pager and indicator were both absent, the error would name indicator
      // because it is tried first.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      return new DialogGiftBinding((RelativeLayout) rootView, indicator, ivClose, tvGive, tvMyCoin,
          tvNoGive, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
