/*
 * Binds the activity_my_recharge layout: one instance holds the RelativeLayout root and seven
 * child views found by id. inflate builds the view tree and passes it to bind, and bind checks
 * each id in turn, either constructing the binding or throwing for the first absent one. Every
 * field is final and set only by the private constructor, so a binding's references never change
 * or go null after creation.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

/**
 * Views of R.layout.activity_my_recharge: the coin balance, the two payment method tabs, the coin
 * package list and the link to the coin detail.
 */
public final class ActivityMyRechargeBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it with its RelativeLayout type rather than as a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvZhifubao;

  /**
   * Argument order matches the order in which bind looks the views up, and each is stored
   * unchanged.
   */
  private ActivityMyRechargeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCoin,
      @NonNull TextView tvDetail, @NonNull TextView tvWeixin, @NonNull TextView tvZhifubao) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.tvCoin = tvCoin;
    this.tvDetail = tvDetail;
    this.tvWeixin = tvWeixin;
    this.tvZhifubao = tvZhifubao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the returned root is detached and carries no
    // LayoutParams from the XML.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_recharge, parent, false);
    // addView is called on parent here, so a true flag with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRechargeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      // The remaining lookups follow the same pattern: on null, break leaves id set to the id just
      // tried.
      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = rootView.findViewById(id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_weixin;
      TextView tvWeixin = rootView.findViewById(id);
      if (tvWeixin == null) {
        break missingId;
      }

      id = R.id.tv_zhifubao;
      TextView tvZhifubao = rootView.findViewById(id);
      if (tvZhifubao == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; passing a view of any other type throws
      // ClassCastException.
      return new ActivityMyRechargeBinding((RelativeLayout) rootView, ivBack, recyclerview, rlTitle,
          tvCoin, tvDetail, tvWeixin, tvZhifubao);
    }
    // Example: if the first five views resolve and tv_weixin does not, id is R.id.tv_weixin, and
    // the message ends with its package:id/tv_weixin resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
