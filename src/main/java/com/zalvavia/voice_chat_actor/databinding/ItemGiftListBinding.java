/*
 * Wraps one item_gift_list row view in seven final references: a CardView, an avatar
 * SimpleDraweeView, a gift ImageView, a RelativeLayout under rl_avatar, and coin, name and time
 * text views. inflate builds the tree and passes the root to bind, which resolves the ids in
 * declaration order and throws naming the first absent one. A returned binding therefore has every
 * field non-null, and it stays tied to the one tree it was bound to.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class ItemGiftListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  private ItemGiftListBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivGift,
      @NonNull RelativeLayout rlAvatar, @NonNull TextView tvCoin, @NonNull TextView tvName,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivGift = ivGift;
    this.rlAvatar = rlAvatar;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the row root, while parent still yields layout params.
    // addView attaches the row only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gift_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its resource id left in id.
    int id;
    missingId: {
      // card_view is checked first, so a layout missing several ids reports card_view before any
      // others.
      id = R.id.card_view;
      // The lookup is typed as CardView; another view class under card_view throws
      // ClassCastException on assignment.
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = rootView.findViewById(id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The row root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemGiftListBinding((RelativeLayout) rootView, cardView, ivAvatar, ivGift,
          rlAvatar, tvCoin, tvName, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
