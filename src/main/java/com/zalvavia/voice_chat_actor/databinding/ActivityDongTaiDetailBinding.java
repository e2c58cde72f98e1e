/*
 * Turns the activity_dong_tai_detail layout into one object with seventeen typed, non-null view
 * references and a RelativeLayout root. inflate creates the tree from the layout and passes its
 * root to bind. bind searches for each id in a fixed order and builds the holder only if every
 * search succeeds, so code that uses the fields needs no null checks. The views include an
 * EditText, two SimpleDraweeViews, a CardView, a RecyclerView and a SmartRefreshLayout next to
 * plain ImageViews, TextViews and layouts. An absent id makes bind throw an exception naming that
 * id.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvavia.voice_chat_actor.R;

public final class ActivityDongTaiDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final CardView ivDelete;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlAvatar;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFabu;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  /**
   * The arguments must arrive in the same order that bind passes them. Five TextView parameters
   * sit next to each other, and so do several RelativeLayouts, so swapping two of them would still
   * compile but would bind the wrong views.
   */
  private ActivityDongTaiDetailBinding(@NonNull RelativeLayout rootView, @NonNull EditText etInput,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivBack, @NonNull CardView ivDelete,
      @NonNull SimpleDraweeView ivImage, @NonNull ImageView ivLike, @NonNull LinearLayout llLike,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlAvatar, @NonNull RelativeLayout rlTitle, @NonNull TextView tvContent,
      @NonNull TextView tvFabu, @NonNull TextView tvFollow, @NonNull TextView tvLike,
      @NonNull TextView tvName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivDelete = ivDelete;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.llLike = llLike;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.rlAvatar = rlAvatar;
    this.rlTitle = rlTitle;
    this.tvContent = tvContent;
    this.tvFabu = tvFabu;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvName = tvName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDongTaiDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left detached and has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDongTaiDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only provides layout params at this step; attaching happens through
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dong_tai_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any of the seventeen ids makes this call throw, so inflate never returns
    // a partly filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityDongTaiDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.et_input;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth under the root.
      EditText etInput = rootView.findViewById(id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      CardView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = rootView.findViewById(id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      // A view that has this id but a different class would fail its assignment with
      // ClassCastException, not with the missing-view message.
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_avatar;
      RelativeLayout rlAvatar = rootView.findViewById(id);
      if (rlAvatar == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_fabu;
      TextView tvFabu = rootView.findViewById(id);
      if (tvFabu == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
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

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all seventeen searches succeeded; the cast throws ClassCastException if
      // the top view is not a RelativeLayout.
      return new ActivityDongTaiDetailBinding((RelativeLayout) rootView, etInput, ivAvatar, ivBack,
          ivDelete, ivImage, ivLike, llLike, recyclerview, refresh, rlAvatar, rlTitle, tvContent,
          tvFabu, tvFollow, tvLike, tvName, tvTime);
    }
    // Views found before the failing one are dropped. Example: with iv_like absent, the five
    // earlier searches succeed, id holds R.id.iv_like, the eleven later ids are never searched,
    // and the message names iv_like.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
