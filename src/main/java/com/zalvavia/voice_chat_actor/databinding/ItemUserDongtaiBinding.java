/*
 * Binds the item_user_dongtai layout, exposing thirteen required child views of five widget types
 * under a RelativeLayout root. inflate creates the view, optionally adds it to a parent, and
 * passes it to bind. bind resolves each child by id in a fixed order and constructs the binding
 * only after all thirteen are found. Any absent child ends binding with a NullPointerException
 * naming the first missing id, so a returned binding never holds a null field.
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

public final class ItemUserDongtaiBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final SimpleDraweeView ivImage1;

  @NonNull
  public final SimpleDraweeView ivImage2;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llDongtai;

  @NonNull
  public final LinearLayout llImage;

  @NonNull
  public final RelativeLayout rlCenter;

  @NonNull
  public final RelativeLayout rlComment;

  @NonNull
  public final RelativeLayout rlLike;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvTime;

  private ItemUserDongtaiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivComment,
      @NonNull SimpleDraweeView ivImage1, @NonNull SimpleDraweeView ivImage2,
      @NonNull ImageView ivLike, @NonNull LinearLayout llDongtai, @NonNull LinearLayout llImage,
      @NonNull RelativeLayout rlCenter, @NonNull RelativeLayout rlComment,
      @NonNull RelativeLayout rlLike, @NonNull TextView tvComment, @NonNull TextView tvContent,
      @NonNull TextView tvLike, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivComment = ivComment;
    this.ivImage1 = ivImage1;
    this.ivImage2 = ivImage2;
    this.ivLike = ivLike;
    this.llDongtai = llDongtai;
    this.llImage = llImage;
    this.rlCenter = rlCenter;
    this.rlComment = rlComment;
    this.rlLike = rlLike;
    this.tvComment = tvComment;
    this.tvContent = tvContent;
    this.tvLike = tvLike;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserDongtaiBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes produce no LayoutParams; whatever container
    // adds this view later supplies its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserDongtaiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root LayoutParams built by parent. addView then
    // runs only for attachToParent true, which needs parent non-null.
    View root = inflater.inflate(R.layout.item_user_dongtai, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserDongtaiBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // With thirteen checks in sequence, the earliest failure wins: if ll_image and tv_time are
    // both missing, ll_image is reported and tv_time is never looked up.
    missingId: {
      id = R.id.iv_comment;
      ImageView ivComment = rootView.findViewById(id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_image1;
      SimpleDraweeView ivImage1 = rootView.findViewById(id);
      if (ivImage1 == null) {
        break missingId;
      }

      id = R.id.iv_image2;
      SimpleDraweeView ivImage2 = rootView.findViewById(id);
      if (ivImage2 == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = rootView.findViewById(id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.ll_dongtai;
      LinearLayout llDongtai = rootView.findViewById(id);
      if (llDongtai == null) {
        break missingId;
      }

      id = R.id.ll_image;
      LinearLayout llImage = rootView.findViewById(id);
      if (llImage == null) {
        break missingId;
      }

      id = R.id.rl_center;
      RelativeLayout rlCenter = rootView.findViewById(id);
      if (rlCenter == null) {
        break missingId;
      }

      id = R.id.rl_comment;
      RelativeLayout rlComment = rootView.findViewById(id);
      if (rlComment == null) {
        break missingId;
      }

      id = R.id.rl_like;
      RelativeLayout rlLike = rootView.findViewById(id);
      if (rlLike == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = rootView.findViewById(id);
      if (tvComment == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; the cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemUserDongtaiBinding((RelativeLayout) rootView, ivComment, ivImage1, ivImage2,
          ivLike, llDongtai, llImage, rlCenter, rlComment, rlLike, tvComment, tvContent, tvLike,
          tvTime);
    }
    // getResourceName gives the package:type/entry string, which ends in id/ plus the failed
    // entry, such as id/rl_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
