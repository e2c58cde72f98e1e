/*
 * Wraps the my_chat_layout layout, whose RelativeLayout root is the only view it exposes; inflate
 * builds that tree and bind checks and casts the root.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

public final class MyChatLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private MyChatLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyChatLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyChatLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_chat_layout, parent, false);
    // The root is added only when asked, after inflation; a null parent with attachToParent set to
    // true would fail at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyChatLayoutBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the NonNull annotation does not stop a null at runtime.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new MyChatLayoutBinding((RelativeLayout) rootView);
  }
}
