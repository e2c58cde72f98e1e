/*
 * Wraps one item_dongtai row view in seven final references: two SimpleDraweeViews, an ImageView,
 * a LinearLayout and three TextViews. inflate creates the tree and hands it to bind, which
 * resolves the views by id in the order the fields are declared and stops at the first absent one.
 * The binding is returned only with all seven found, so callers can use every field without null
 * checks.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class ItemDongtaiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  private ItemDongtaiBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivIcon,
      @NonNull SimpleDraweeView ivImage, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull TextView tvContent, @NonNull TextView tvLike, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the row root, which bind needs; attaching happens
    // through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDongtaiBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      // ll_like and iv_like are separate lookups, so the layout must define both ids.
      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = rootView.findViewById(id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemDongtaiBinding((RelativeLayout) rootView, ivIcon, ivImage, ivLike, llLike,
          tvContent, tvLike, tvName);
    }
    // If, say, iv_icon and iv_image resolve but iv_like does not, id still holds iv_like and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
