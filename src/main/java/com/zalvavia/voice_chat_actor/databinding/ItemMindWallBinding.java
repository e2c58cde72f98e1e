/*
 * Binds the R.layout.item_mind_wall layout: a RelativeLayout root with ten child views. These are
 * a CardView, two SimpleDraweeViews, one ImageView, two RelativeLayouts and four TextViews. The
 * inflate overloads build the tree and hand it to bind, which requires every ID and constructs the
 * binding only when all are present. The fields are public and final, set once in the private
 * constructor.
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

public final class ItemMindWallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx CardView, so R.id.card_view must resolve to that class or the assignment
   * in bind throws ClassCastException.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatar2;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlAvatar2;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvTime;

  /**
   * Stores references only; the views stay owned by the tree under rootView.
   */
  private ItemMindWallBinding(@NonNull RelativeLayout rootView, @NonNull CardView cardView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull SimpleDraweeView ivAvatar2,
      @NonNull ImageView ivGift, @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlAvatar2,
      @NonNull TextView tvCoin, @NonNull TextView tvName, @NonNull TextView tvName2,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivGift = ivGift;
    this.rlAvatar = rlAvatar;
    this.rlAvatar2 = rlAvatar2;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvName2 = tvName2;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMindWallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is detached and has no
    // LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMindWallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and calling addView separately means bind always receives
    // the layout's own root. Inflating with attach set to true would return the parent instead.
    // With a null parent, attachToParent must be false.
    View root = inflater.inflate(R.layout.item_mind_wall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMindWallBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Ten lookups run in field order. A null from any of them breaks to the throw below with id
    // set to that lookup's ID, and the views after it are never searched.
    missingId: {
      id = R.id.card_view;
      CardView cardView = rootView.findViewById(id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      SimpleDraweeView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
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

      id = R.id.rl_avatar2;
      RelativeLayout rlAvatar2 = rootView.findViewById(id);
      if (rlAvatar2 == null) {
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

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached with every view non-null, so the @NonNull fields hold.
      return new ItemMindWallBinding((RelativeLayout) rootView, cardView, ivAvatar, ivAvatar2,
          ivGift, rlAvatar, rlAvatar2, tvCoin, tvName, tvName2, tvTime);
    }
    // The message carries the full resource name of the first absent ID, taken from the view's own
    // Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
