/*
 * Connects the item_rank_qin layout to code. The layout is inflated, or an existing view is taken,
 * and its eleven required child views are found by id. They are kept in public final fields, and
 * getRoot returns the RelativeLayout root. Both inflate overloads end in bind, and bind is the
 * only caller of the private constructor, so each instance holds non-null references to every
 * view. If any lookup returns null, binding stops with a NullPointerException naming that id.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class ItemRankQinBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot; it is the same object bind received, cast to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final SimpleDraweeView ivAvatar2;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlAvatar2;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStar;

  /**
   * Private, so instances come only through bind or inflate; bind passes only views it has already
   * checked for null.
   */
  private ItemRankQinBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivAvatar,
      @NonNull SimpleDraweeView ivAvatar2, @NonNull ImageView ivSex, @NonNull ImageView ivStar,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlAvatar2,
      @NonNull RelativeLayout rlSex, @NonNull TextView tvName, @NonNull TextView tvRank,
      @NonNull TextView tvSex, @NonNull TextView tvStar) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.ivSex = ivSex;
    this.ivStar = ivStar;
    this.rlAvatar = rlAvatar;
    this.rlAvatar2 = rlAvatar2;
    this.rlSex = rlSex;
    this.tvName = tvName;
    this.tvRank = tvRank;
    this.tvSex = tvSex;
    this.tvStar = tvStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankQinBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into LayoutParams, so a caller
    // adding the view later must supply them or accept the container's defaults.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankQinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets parent build LayoutParams from the root's
    // layout_ attributes while this method decides on adding. attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_rank_qin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankQinBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookups run in a fixed order, so when several views are absent the first one in this order
    // is reported; with both iv_sex and tv_star missing, the message names iv_sex.
    missingId: {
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

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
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

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = rootView.findViewById(id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_star;
      TextView tvStar = rootView.findViewById(id);
      if (tvStar == null) {
        break missingId;
      }

      // The cast assumes the bound view is the layout's RelativeLayout root; passing a child or
      // another layout's root fails here with ClassCastException.
      return new ItemRankQinBinding((RelativeLayout) rootView, ivAvatar, ivAvatar2, ivSex, ivStar,
          rlAvatar, rlAvatar2, rlSex, tvName, tvRank, tvSex, tvStar);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_star shows up as the
    // app package followed by :id/tv_star.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
