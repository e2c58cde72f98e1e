/*
 * Binds the item_vip_center layout: two ImageViews and three TextViews under a RelativeLayout
 * root. Each inflate overload ends in bind, which resolves the five children by id in a fixed
 * order and calls the private constructor only after all are found. The first missing id stops
 * binding with a NullPointerException, so a returned binding has every field non-null.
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

import com.zalvavia.voice_chat_actor.R;

public final class ItemVipCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBackground1;

  @NonNull
  public final ImageView ivBackground2;

  @NonNull
  public final TextView tvAllPrice;

  @NonNull
  public final TextView tvAllTime;

  @NonNull
  public final TextView tvMonthPrice;

  private ItemVipCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBackground1, @NonNull ImageView ivBackground2,
      @NonNull TextView tvAllPrice, @NonNull TextView tvAllTime, @NonNull TextView tvMonthPrice) {
    this.rootView = rootView;
    this.ivBackground1 = ivBackground1;
    this.ivBackground2 = ivBackground2;
    this.tvAllPrice = tvAllPrice;
    this.tvAllTime = tvAllTime;
    this.tvMonthPrice = tvMonthPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root's layout_ attributes are not applied as
    // LayoutParams until a container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps adding under attachToParent while parent still supplies LayoutParams;
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_vip_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipCenterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Order matters only for reporting: if tv_all_time and tv_month_price are both absent,
    // tv_all_time is named.
    missingId: {
      id = R.id.iv_background1;
      ImageView ivBackground1 = rootView.findViewById(id);
      if (ivBackground1 == null) {
        break missingId;
      }

      id = R.id.iv_background2;
      ImageView ivBackground2 = rootView.findViewById(id);
      if (ivBackground2 == null) {
        break missingId;
      }

      id = R.id.tv_all_price;
      TextView tvAllPrice = rootView.findViewById(id);
      if (tvAllPrice == null) {
        break missingId;
      }

      id = R.id.tv_all_time;
      TextView tvAllTime = rootView.findViewById(id);
      if (tvAllTime == null) {
        break missingId;
      }

      id = R.id.tv_month_price;
      TextView tvMonthPrice = rootView.findViewById(id);
      if (tvMonthPrice == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other type throws ClassCastException.
      return new ItemVipCenterBinding((RelativeLayout) rootView, ivBackground1, ivBackground2,
          tvAllPrice, tvAllTime, tvMonthPrice);
    }
    // getResourceName yields the package:type/entry name, ending in id/tv_month_price when only
    // that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
