/*
 * Binds the views of layout activity_ti_xian to typed fields. inflate builds the view tree and
 * hands its root to bind, which looks up eight child views by ID in a fixed order and fails on the
 * first one that is absent. The resulting object never changes after construction, and getRoot
 * returns the RelativeLayout root for the caller to place in the hierarchy. All public fields are
 * final and non-null once construction succeeds.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

public final class ActivityTiXianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etJine;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlWeixin;

  @NonNull
  public final RelativeLayout rlZhifubao;

  @NonNull
  public final TextView tvTixian;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found.
   */
  private ActivityTiXianBinding(@NonNull RelativeLayout rootView, @NonNull EditText etJine,
      @NonNull ImageView ivBack, @NonNull RadioButton rb1, @NonNull RadioButton rb2,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlWeixin,
      @NonNull RelativeLayout rlZhifubao, @NonNull TextView tvTixian) {
    this.rootView = rootView;
    this.etJine = etJine;
    this.ivBack = ivBack;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rlTitle = rlTitle;
    this.rlWeixin = rlWeixin;
    this.rlZhifubao = rlZhifubao;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTiXianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with false and attaches manually below, so the inflater returns the layout
    // root rather than the parent. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_ti_xian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTiXianBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it still names the view that came
    // back null.
    int id;
    // Breaking out of this labeled block skips construction and falls through to the throw below.
    // Each lookup runs only if every earlier one succeeded.
    missingId: {
      id = R.id.et_jine;
      EditText etJine = rootView.findViewById(id);
      if (etJine == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rb1;
      RadioButton rb1 = rootView.findViewById(id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb2;
      RadioButton rb2 = rootView.findViewById(id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_weixin;
      RelativeLayout rlWeixin = rootView.findViewById(id);
      if (rlWeixin == null) {
        break missingId;
      }

      id = R.id.rl_zhifubao;
      RelativeLayout rlZhifubao = rootView.findViewById(id);
      if (rlZhifubao == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityTiXianBinding((RelativeLayout) rootView, etJine, ivBack, rb1, rb2,
          rlTitle, rlWeixin, rlZhifubao, tvTixian);
    }
    // Turns the numeric ID into its full resource name. For example, a missing rb2 yields a
    // message ending in id/rb2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
