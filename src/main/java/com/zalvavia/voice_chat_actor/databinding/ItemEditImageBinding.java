/*
 * Wraps one item_edit_image row view in final references to a delete ImageView and an image
 * SimpleDraweeView. inflate builds the tree from item_edit_image and forwards the root to bind.
 * bind looks up iv_delete, then iv_image, and throws naming whichever is absent first.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class ItemEditImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final SimpleDraweeView ivImage;

  private ItemEditImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDelete,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEditImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned row is detached and carries no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEditImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not parent, reaches bind; a true attachToParent needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_edit_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEditImageBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id left in id.
    int id;
    missingId: {
      id = R.id.iv_delete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      // Only reached with both views found; the cast needs a RelativeLayout root.
      return new ItemEditImageBinding((RelativeLayout) rootView, ivDelete, ivImage);
    }
    // If both views are absent, the message names iv_delete, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
