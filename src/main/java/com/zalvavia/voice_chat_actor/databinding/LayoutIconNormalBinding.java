/*
 * Wraps the layout_icon_normal layout, giving typed access to its icon image view and a
 * LinearLayout child. Inflation forwards the new root to bind, which checks both ids in order.
 * bind either returns a complete binding or throws, naming the first absent view.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class LayoutIconNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final LinearLayout llNormal;

  private LayoutIconNormalBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull LinearLayout llNormal) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llNormal = llNormal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIconNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIconNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_icon_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIconNormalBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_normal;
      LinearLayout llNormal = rootView.findViewById(id);
      if (llNormal == null) {
        break missingId;
      }

      return new LayoutIconNormalBinding((RelativeLayout) rootView, ivIcon, llNormal);
    }
    // Reached only through a break, so id still holds the value set just before the failed lookup.
    // The message therefore names that resource, for instance the ll_normal id when only the icon
    // was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
