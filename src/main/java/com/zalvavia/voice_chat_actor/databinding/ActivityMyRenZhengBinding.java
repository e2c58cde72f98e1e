/*
 * Collects the RelativeLayout root of activity_my_ren_zheng and eight views inside it into one
 * object whose fields are all final. Callers get an instance from either inflate overload, which
 * inflates the layout and then calls bind, or from bind called directly on an existing tree. bind
 * resolves the ids one by one and stops at the first one findViewById cannot find, throwing
 * instead of returning a partial binding.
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

/**
 * Views of R.layout.activity_my_ren_zheng: one clickable row per verification (real name, Alipay,
 * WeChat), each with its status text.
 */
public final class ActivityMyRenZhengBinding implements ViewBinding {
  /**
   * Private root; getRoot is its only accessor and keeps the RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlAliPay;

  @NonNull
  public final RelativeLayout rlRealName;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWechatPay;

  @NonNull
  public final TextView tvAliPay;

  @NonNull
  public final TextView tvRealName;

  @NonNull
  public final TextView tvWechatPay;

  /**
   * Takes the root plus eight views in bind's lookup order and stores each unchanged in a final
   * field; it is private, so only bind creates instances.
   */
  private ActivityMyRenZhengBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlAliPay, @NonNull RelativeLayout rlRealName,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWechatPay,
      @NonNull TextView tvAliPay, @NonNull TextView tvRealName, @NonNull TextView tvWechatPay) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlAliPay = rlAliPay;
    this.rlRealName = rlRealName;
    this.rlTitle = rlTitle;
    this.rlWechatPay = rlWechatPay;
    this.tvAliPay = tvAliPay;
    this.tvRealName = tvRealName;
    this.tvWechatPay = tvWechatPay;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyRenZhengBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: the root is returned unattached, and its XML
    // layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyRenZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_ren_zheng, parent, false);
    // Needs a non-null parent, since the attach goes through parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyRenZhengBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    missingId: {
      // findViewById checks rootView itself and then all its descendants, so any view in the tree
      // with this id is accepted.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_ali_pay;
      RelativeLayout rlAliPay = rootView.findViewById(id);
      if (rlAliPay == null) {
        break missingId;
      }

      id = R.id.rl_real_name;
      RelativeLayout rlRealName = rootView.findViewById(id);
      if (rlRealName == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_wechat_pay;
      RelativeLayout rlWechatPay = rootView.findViewById(id);
      if (rlWechatPay == null) {
        break missingId;
      }

      id = R.id.tv_ali_pay;
      TextView tvAliPay = rootView.findViewById(id);
      if (tvAliPay == null) {
        break missingId;
      }

      id = R.id.tv_real_name;
      TextView tvRealName = rootView.findViewById(id);
      if (tvRealName == null) {
        break missingId;
      }

      id = R.id.tv_wechat_pay;
      TextView tvWechatPay = rootView.findViewById(id);
      if (tvWechatPay == null) {
        break missingId;
      }

      // The cast succeeds only if rootView is a RelativeLayout; any other type throws
      // ClassCastException.
      return new ActivityMyRenZhengBinding((RelativeLayout) rootView, ivBack, rlAliPay, rlRealName,
          rlTitle, rlWechatPay, tvAliPay, tvRealName, tvWechatPay);
    }
    // Example: with iv_back, rl_ali_pay and rl_real_name found but rl_title missing, id still
    // equals R.id.rl_title, and the exception message ends with the name package:id/rl_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
