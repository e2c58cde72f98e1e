/*
 * Binds the activity_for_us layout, rooted at a RelativeLayout, to typed references for a back
 * image, seven RelativeLayout rows and five TextViews. The inflate overloads inflate the layout
 * and give its root to bind. bind looks up the thirteen views in a fixed order and builds the
 * object only once all are found, so no public field is ever null. Because many fields share a
 * type, the constructor's parameter order and the argument order at its single call in bind must
 * be kept in step.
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

public final class ActivityForUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPhone1;

  @NonNull
  public final RelativeLayout rlPhone2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlUserXieyi;

  @NonNull
  public final RelativeLayout rlVersion;

  @NonNull
  public final RelativeLayout rlWechat;

  @NonNull
  public final RelativeLayout rlZhengce;

  @NonNull
  public final TextView tvCopyright;

  @NonNull
  public final TextView tvPhone1;

  @NonNull
  public final TextView tvPhone2;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvWechat;

  /**
   * Seven RelativeLayout parameters and five TextView parameters run side by side, so swapping two
   * of the same type here or at the call in bind still compiles but wires a field to the wrong
   * view.
   */
  private ActivityForUsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlPhone1, @NonNull RelativeLayout rlPhone2,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlUserXieyi,
      @NonNull RelativeLayout rlVersion, @NonNull RelativeLayout rlWechat,
      @NonNull RelativeLayout rlZhengce, @NonNull TextView tvCopyright, @NonNull TextView tvPhone1,
      @NonNull TextView tvPhone2, @NonNull TextView tvVersion, @NonNull TextView tvWechat) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlPhone1 = rlPhone1;
    this.rlPhone2 = rlPhone2;
    this.rlTitle = rlTitle;
    this.rlUserXieyi = rlUserXieyi;
    this.rlVersion = rlVersion;
    this.rlWechat = rlWechat;
    this.rlZhengce = rlZhengce;
    this.tvCopyright = tvCopyright;
    this.tvPhone1 = tvPhone1;
    this.tvPhone2 = tvPhone2;
    this.tvVersion = tvVersion;
    this.tvWechat = tvWechat;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root, not the parent; the parent only
    // contributes layout params, and when attachToParent is true it must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.activity_for_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForUsBinding bind(@NonNull View rootView) {
    // Look up each required view; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_back;
      // findViewById searches the whole subtree and returns the first match, so if the layout
      // reused an id, the first view carrying it in tree order is the one bound.
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_phone1;
      RelativeLayout rlPhone1 = rootView.findViewById(id);
      if (rlPhone1 == null) {
        break missingId;
      }

      // Lookups stop at the first gap: with rl_phone2 and tv_version both absent, id holds
      // R.id.rl_phone2 at the break, so only rl_phone2 is reported and the later views are never
      // searched.
      id = R.id.rl_phone2;
      RelativeLayout rlPhone2 = rootView.findViewById(id);
      if (rlPhone2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_userXieyi;
      RelativeLayout rlUserXieyi = rootView.findViewById(id);
      if (rlUserXieyi == null) {
        break missingId;
      }

      id = R.id.rl_version;
      RelativeLayout rlVersion = rootView.findViewById(id);
      if (rlVersion == null) {
        break missingId;
      }

      id = R.id.rl_wechat;
      RelativeLayout rlWechat = rootView.findViewById(id);
      if (rlWechat == null) {
        break missingId;
      }

      id = R.id.rl_zhengce;
      RelativeLayout rlZhengce = rootView.findViewById(id);
      if (rlZhengce == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = rootView.findViewById(id);
      if (tvCopyright == null) {
        break missingId;
      }

      id = R.id.tv_phone1;
      TextView tvPhone1 = rootView.findViewById(id);
      if (tvPhone1 == null) {
        break missingId;
      }

      id = R.id.tv_phone2;
      TextView tvPhone2 = rootView.findViewById(id);
      if (tvPhone2 == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = rootView.findViewById(id);
      if (tvWechat == null) {
        break missingId;
      }

      // rootView must be this layout's RelativeLayout root or the cast throws ClassCastException;
      // the arguments follow the constructor's parameter order exactly.
      return new ActivityForUsBinding((RelativeLayout) rootView, ivBack, rlPhone1, rlPhone2,
          rlTitle, rlUserXieyi, rlVersion, rlWechat, rlZhengce, tvCopyright, tvPhone1, tvPhone2,
          tvVersion, tvWechat);
    }
    // getResourceName yields the full package:type/entry form of the id that was being searched
    // when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
