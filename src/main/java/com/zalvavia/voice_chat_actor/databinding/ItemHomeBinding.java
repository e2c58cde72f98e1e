/*
 * Wraps the views of the R.layout.item_home layout so callers can use them as typed fields instead
 * of repeating lookups. Both inflate overloads create the layout and hand its root to bind. bind
 * finds all thirteen child IDs under that root and passes them, with the root, to the private
 * constructor. A caller that already holds an inflated view can call bind directly.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class ItemHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which satisfies ViewBinding with the narrower
   * ConstraintLayout type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinBg;

  /**
   * The only field typed as a Fresco SimpleDraweeView; the other image slots are plain ImageViews.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivLightning;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSexBg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; no argument is
   * checked here.
   */
  private ItemHomeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCoin,
      @NonNull ImageView ivCoinBg, @NonNull SimpleDraweeView ivImage,
      @NonNull ImageView ivLightning, @NonNull ImageView ivSex, @NonNull ImageView ivSexBg,
      @NonNull ImageView ivState, @NonNull ImageView ivVip, @NonNull LinearLayout llName,
      @NonNull TextView tvCoin, @NonNull TextView tvName, @NonNull TextView tvSex,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.ivCoin = ivCoin;
    this.ivCoinBg = ivCoinBg;
    this.ivImage = ivImage;
    this.ivLightning = ivLightning;
    this.ivSex = ivSex;
    this.ivSexBg = ivSexBg;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.llName = llName;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout_ attributes on the root get no LayoutParams until a
    // caller adds the view to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to build LayoutParams; attaching is left to the explicit addView
    // below. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the first
    // missing view. For example, if iv_coin exists but iv_coin_bg does not, the second check
    // breaks with id = R.id.iv_coin_bg.
    missingId: {
      id = R.id.iv_coin;
      ImageView ivCoin = rootView.findViewById(id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.iv_coin_bg;
      ImageView ivCoinBg = rootView.findViewById(id);
      if (ivCoinBg == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_lightning;
      ImageView ivLightning = rootView.findViewById(id);
      if (ivLightning == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_sex_bg;
      ImageView ivSexBg = rootView.findViewById(id);
      if (ivSexBg == null) {
        break missingId;
      }

      id = R.id.iv_state;
      ImageView ivState = rootView.findViewById(id);
      if (ivState == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = rootView.findViewById(id);
      if (llName == null) {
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

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned views; the cast throws ClassCastException
      // if rootView is not a ConstraintLayout.
      return new ItemHomeBinding((ConstraintLayout) rootView, ivCoin, ivCoinBg, ivImage,
          ivLightning, ivSex, ivSexBg, ivState, ivVip, llName, tvCoin, tvName, tvSex, tvState);
    }
    // Runs only after a break. Java keeps label names and variable names apart, so this String
    // does not clash with the label. The resource name turns the int ID into readable text for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
