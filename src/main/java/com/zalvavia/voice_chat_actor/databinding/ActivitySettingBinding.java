/*
 * Wraps an inflated activity_setting view tree, exposing the back button, the logout text and five
 * RelativeLayout rows as final fields. inflate builds the tree and passes its root to bind, which
 * looks up seven ids in order. It returns a binding with every field set, or throws naming the
 * first id it could not find.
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
 * Views of R.layout.activity_setting: the setting rows and the logout button.
 */
public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView logout;

  @NonNull
  public final RelativeLayout rlClearCache;

  @NonNull
  public final RelativeLayout rlFeedback;

  @NonNull
  public final RelativeLayout rlForUs;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlZhuxiaoUser;

  private ActivitySettingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView logout, @NonNull RelativeLayout rlClearCache,
      @NonNull RelativeLayout rlFeedback, @NonNull RelativeLayout rlForUs,
      @NonNull RelativeLayout rlTitle, @NonNull RelativeLayout rlZhuxiaoUser) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.logout = logout;
    this.rlClearCache = rlClearCache;
    this.rlFeedback = rlFeedback;
    this.rlForUs = rlForUs;
    this.rlTitle = rlTitle;
    this.rlZhuxiaoUser = rlZhuxiaoUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the root comes back detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    // A true flag with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    // Leaving this block early means a lookup returned null, and control goes straight to the
    // error path.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.logout;
      TextView logout = rootView.findViewById(id);
      if (logout == null) {
        break missingId;
      }

      id = R.id.rl_clear_cache;
      RelativeLayout rlClearCache = rootView.findViewById(id);
      if (rlClearCache == null) {
        break missingId;
      }

      id = R.id.rl_feedback;
      RelativeLayout rlFeedback = rootView.findViewById(id);
      if (rlFeedback == null) {
        break missingId;
      }

      id = R.id.rl_for_us;
      RelativeLayout rlForUs = rootView.findViewById(id);
      if (rlForUs == null) {
        break missingId;
      }

      // findViewById searches the whole subtree under rootView, so a row such as rl_title need not
      // be a direct child to be found.
      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_zhuxiao_user;
      RelativeLayout rlZhuxiaoUser = rootView.findViewById(id);
      if (rlZhuxiaoUser == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, as the layout's root is; any other type throws
      // ClassCastException.
      return new ActivitySettingBinding((RelativeLayout) rootView, ivBack, logout, rlClearCache,
          rlFeedback, rlForUs, rlTitle, rlZhuxiaoUser);
    }
    // id still holds the value that failed, and getResourceName gives its readable
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
