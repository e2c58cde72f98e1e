/*
 * Gives typed access to the views of the fragment_rank_qin layout. The inflate overloads pass the
 * new tree to bind, the only caller of the private constructor. bind resolves 21 views by id under
 * a RelativeLayout root and throws on the first one missing, so a returned binding has every field
 * set. Compared with FragmentRankMeiBinding, it adds ivAvatar12, ivAvatar22 and ivAvatar32, has no
 * radio group or rb buttons, and types llQiansan as RelativeLayout instead of LinearLayout. It
 * stores references only and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class FragmentRankQinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivAvatar1;

  /**
   * ivAvatar12, ivAvatar22 and ivAvatar32 are distinct views with their own ids, held alongside
   * ivAvatar1, ivAvatar2 and ivAvatar3. The binding sets no image on any of them.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar12;

  @NonNull
  public final SimpleDraweeView ivAvatar2;

  @NonNull
  public final SimpleDraweeView ivAvatar22;

  @NonNull
  public final SimpleDraweeView ivAvatar3;

  @NonNull
  public final SimpleDraweeView ivAvatar32;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivTopBg;

  /**
   * This id is a LinearLayout in FragmentRankMeiBinding but a RelativeLayout here. Code shared
   * between the two bindings cannot assume one type for llQiansan.
   */
  @NonNull
  public final RelativeLayout llQiansan;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  /**
   * Only stored. No adapter or layout manager is set on it here, so callers must supply both
   * before it shows rows.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView tvCoin1;

  @NonNull
  public final TextView tvCoin2;

  @NonNull
  public final TextView tvCoin3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  /**
   * Private, so instances come only from bind after all 21 lookups succeed. The arguments are kept
   * as given, with no checks.
   */
  private FragmentRankQinBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar1, @NonNull SimpleDraweeView ivAvatar12,
      @NonNull SimpleDraweeView ivAvatar2, @NonNull SimpleDraweeView ivAvatar22,
      @NonNull SimpleDraweeView ivAvatar3, @NonNull SimpleDraweeView ivAvatar32,
      @NonNull ImageView ivStar1, @NonNull ImageView ivStar2, @NonNull ImageView ivStar3,
      @NonNull ImageView ivTopBg, @NonNull RelativeLayout llQiansan, @NonNull LinearLayout llTop1,
      @NonNull LinearLayout llTop2, @NonNull LinearLayout llTop3,
      @NonNull RecyclerView recyclerview, @NonNull TextView tvCoin1, @NonNull TextView tvCoin2,
      @NonNull TextView tvCoin3, @NonNull TextView tvName1, @NonNull TextView tvName2,
      @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar12 = ivAvatar12;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar22 = ivAvatar22;
    this.ivAvatar3 = ivAvatar3;
    this.ivAvatar32 = ivAvatar32;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivTopBg = ivTopBg;
    this.llQiansan = llQiansan;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.recyclerview = recyclerview;
    this.tvCoin1 = tvCoin1;
    this.tvCoin2 = tvCoin2;
    this.tvCoin3 = tvCoin3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same root object, typed as RelativeLayout so callers avoid a cast.
    return rootView;
  }

  @NonNull
  public static FragmentRankQinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the inflater no container for the root's layout params, and the view is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankQinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here makes the inflater return the layout root rather than parent, and attaching is
    // done below instead.
    View root = inflater.inflate(R.layout.fragment_rank_qin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachToParent was true, the root is already a child of parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRankQinBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below and break out of this labeled block at the first null,
    // leaving id set to that lookup. Example: a tree lacking iv_avatar22 passes iv_avatar1,
    // iv_avatar12 and iv_avatar2, then breaks with id = R.id.iv_avatar22.
    missingId: {
      id = R.id.iv_avatar1;
      // findViewById searches rootView and every descendant, so views may be nested at any depth.
      SimpleDraweeView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar12;
      SimpleDraweeView ivAvatar12 = rootView.findViewById(id);
      if (ivAvatar12 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      SimpleDraweeView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar22;
      SimpleDraweeView ivAvatar22 = rootView.findViewById(id);
      if (ivAvatar22 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      SimpleDraweeView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar32;
      SimpleDraweeView ivAvatar32 = rootView.findViewById(id);
      if (ivAvatar32 == null) {
        break missingId;
      }

      id = R.id.iv_star1;
      ImageView ivStar1 = rootView.findViewById(id);
      if (ivStar1 == null) {
        break missingId;
      }

      id = R.id.iv_star2;
      ImageView ivStar2 = rootView.findViewById(id);
      if (ivStar2 == null) {
        break missingId;
      }

      id = R.id.iv_star3;
      ImageView ivStar3 = rootView.findViewById(id);
      if (ivStar3 == null) {
        break missingId;
      }

      id = R.id.iv_top_bg;
      ImageView ivTopBg = rootView.findViewById(id);
      if (ivTopBg == null) {
        break missingId;
      }

      id = R.id.ll_qiansan;
      RelativeLayout llQiansan = rootView.findViewById(id);
      if (llQiansan == null) {
        break missingId;
      }

      id = R.id.ll_top1;
      LinearLayout llTop1 = rootView.findViewById(id);
      if (llTop1 == null) {
        break missingId;
      }

      id = R.id.ll_top2;
      LinearLayout llTop2 = rootView.findViewById(id);
      if (llTop2 == null) {
        break missingId;
      }

      id = R.id.ll_top3;
      LinearLayout llTop3 = rootView.findViewById(id);
      if (llTop3 == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.tv_coin1;
      TextView tvCoin1 = rootView.findViewById(id);
      if (tvCoin1 == null) {
        break missingId;
      }

      id = R.id.tv_coin2;
      TextView tvCoin2 = rootView.findViewById(id);
      if (tvCoin2 == null) {
        break missingId;
      }

      id = R.id.tv_coin3;
      TextView tvCoin3 = rootView.findViewById(id);
      if (tvCoin3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = rootView.findViewById(id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = rootView.findViewById(id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = rootView.findViewById(id);
      if (tvName3 == null) {
        break missingId;
      }

      // A root of any other type throws ClassCastException here, even after every child was found.
      return new FragmentRankQinBinding((RelativeLayout) rootView, ivAvatar1, ivAvatar12, ivAvatar2,
          ivAvatar22, ivAvatar3, ivAvatar32, ivStar1, ivStar2, ivStar3, ivTopBg, llQiansan, llTop1,
          llTop2, llTop3, recyclerview, tvCoin1, tvCoin2, tvCoin3, tvName1, tvName2, tvName3);
    }
    // Reached only through a break. getResourceName gives a package:id/name string, so the
    // iv_avatar22 case ends in id/iv_avatar22.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps every binding that is handed out fully populated.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
