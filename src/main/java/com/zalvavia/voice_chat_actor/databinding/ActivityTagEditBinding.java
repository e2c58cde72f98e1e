package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * Views of R.layout.activity_tag_edit: the back and done buttons and the tag flow layout.
 */
public final class ActivityTagEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TagFlowLayout tagLayout;

  @NonNull
  public final TextView tvCommit;

  private ActivityTagEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TagFlowLayout tagLayout, @NonNull TextView tvCommit) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.tagLayout = tagLayout;
    this.tvCommit = tvCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTagEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTagEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_tag_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTagEditBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tag_layout;
      TagFlowLayout tagLayout = rootView.findViewById(id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, as the layout's root is; any other type throws
      // ClassCastException.
      return new ActivityTagEditBinding((LinearLayout) rootView, ivBack, tagLayout, tvCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
