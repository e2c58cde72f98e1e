/*
 * Turns the activity_coin_info layout into one object holding its RelativeLayout root and five
 * views found by id, among them a RecyclerView and the two TextViews tvWeixin and tvZhifubao. Both
 * inflate overloads build the view tree from the layout and hand its root to bind. Every lookup
 * happens there, and the first absent view makes bind throw. Because of that, the public final
 * fields are never null once an instance exists.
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

public final class ActivityCoinInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvWeixin;

  @NonNull
  public final TextView tvZhifubao;

  private ActivityCoinInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvWeixin, @NonNull TextView tvZhifubao) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.rlTitle = rlTitle;
    this.tvWeixin = tvWeixin;
    this.tvZhifubao = tvZhifubao;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCoinInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, so the new root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCoinInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so that parent only supplies layout params; the explicit addView below
    // does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_coin_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The lookups run on the new tree, so a layout without one of the five ids throws here, right
    // after inflation.
    return bind(root);
  }

  @NonNull
  public static ActivityCoinInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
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

      // Only this return leaves the block normally; every failed lookup jumps past it to the
      // throw.
      return new ActivityCoinInfoBinding((RelativeLayout) rootView, ivBack, recyclerview, rlTitle,
          tvWeixin, tvZhifubao);
    }
    // Lookups run from iv_back to tv_zhifubao, so only the first missing id is reported. Example:
    // with recyclerview absent, id holds R.id.recyclerview and the later three are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
