/*
 * Gives typed access to the views of the fragment_rank_mei layout, so callers need no lookups of
 * their own. Both inflate overloads end in bind, and bind is the only caller of the private
 * constructor. bind resolves 23 child views by id and wraps the RelativeLayout root, so every
 * public field is non-null once an instance exists. A tree missing any of those ids makes bind
 * throw rather than return a partial binding. The object keeps no other state, installs no
 * listeners and does nothing to the views after construction.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

/**
 * Instances cannot change after construction: every field is final, and the public ones are read
 * directly by callers.
 */
public final class FragmentRankMeiBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Fields ending in 1, 2 and 3 come in parallel sets across the avatar, star, llTop, name and
   * coin views. Each is an independent view, and nothing in this class ties an index's views
   * together.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar1;

  @NonNull
  public final SimpleDraweeView ivAvatar2;

  @NonNull
  public final SimpleDraweeView ivAvatar3;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivTopBg;

  @NonNull
  public final LinearLayout llQiansan;

  @NonNull
  public final LinearLayout llTop1;

  @NonNull
  public final LinearLayout llTop2;

  @NonNull
  public final LinearLayout llTop3;

  /**
   * radioGroup and the four rb buttons are each looked up from the root, so bind does not check
   * that the buttons sit inside this group. Which button is checked, and any change listener, is
   * left to callers.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbDay;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbWeek;

  /**
   * bind sets no adapter or layout manager on this RecyclerView, so it shows nothing until a
   * caller supplies them.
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
   * Private, so only bind can build an instance, and only after every lookup has succeeded. The
   * arguments are stored as given, with no checks.
   */
  private FragmentRankMeiBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar1, @NonNull SimpleDraweeView ivAvatar2,
      @NonNull SimpleDraweeView ivAvatar3, @NonNull ImageView ivStar1, @NonNull ImageView ivStar2,
      @NonNull ImageView ivStar3, @NonNull ImageView ivTopBg, @NonNull LinearLayout llQiansan,
      @NonNull LinearLayout llTop1, @NonNull LinearLayout llTop2, @NonNull LinearLayout llTop3,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbAll, @NonNull RadioButton rbDay,
      @NonNull RadioButton rbMonth, @NonNull RadioButton rbWeek, @NonNull RecyclerView recyclerview,
      @NonNull TextView tvCoin1, @NonNull TextView tvCoin2, @NonNull TextView tvCoin3,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3) {
    this.rootView = rootView;
    this.ivAvatar1 = ivAvatar1;
    this.ivAvatar2 = ivAvatar2;
    this.ivAvatar3 = ivAvatar3;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivTopBg = ivTopBg;
    this.llQiansan = llQiansan;
    this.llTop1 = llTop1;
    this.llTop2 = llTop2;
    this.llTop3 = llTop3;
    this.radioGroup = radioGroup;
    this.rbAll = rbAll;
    this.rbDay = rbDay;
    this.rbMonth = rbMonth;
    this.rbWeek = rbWeek;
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
    return rootView;
  }

  @NonNull
  public static FragmentRankMeiBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from, and
    // the result is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRankMeiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself. That keeps its return value
    // the layout root rather than parent, which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_rank_mei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks the fresh tree. If it throws while attachToParent was true, the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRankMeiBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in the fixed order below and stop at the first null, breaking out of this
    // labeled block so the constructor is skipped; id still holds the failed lookup's value.
    // Example: a tree without tv_coin2 passes the first 18 lookups, leaves id = R.id.tv_coin2 and
    // breaks.
    missingId: {
      id = R.id.iv_avatar1;
      // findViewById searches rootView and all its descendants, so these views may sit at any
      // depth.
      SimpleDraweeView ivAvatar1 = rootView.findViewById(id);
      if (ivAvatar1 == null) {
        break missingId;
      }

      id = R.id.iv_avatar2;
      SimpleDraweeView ivAvatar2 = rootView.findViewById(id);
      if (ivAvatar2 == null) {
        break missingId;
      }

      id = R.id.iv_avatar3;
      SimpleDraweeView ivAvatar3 = rootView.findViewById(id);
      if (ivAvatar3 == null) {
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
      LinearLayout llQiansan = rootView.findViewById(id);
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

      id = R.id.radio_group;
      RadioGroup radioGroup = rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = rootView.findViewById(id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_day;
      RadioButton rbDay = rootView.findViewById(id);
      if (rbDay == null) {
        break missingId;
      }

      id = R.id.rb_month;
      RadioButton rbMonth = rootView.findViewById(id);
      if (rbMonth == null) {
        break missingId;
      }

      id = R.id.rb_week;
      RadioButton rbWeek = rootView.findViewById(id);
      if (rbWeek == null) {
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

      // The cast is checked at run time. A root of any other type throws ClassCastException here,
      // even when all 23 children were found.
      return new FragmentRankMeiBinding((RelativeLayout) rootView, ivAvatar1, ivAvatar2, ivAvatar3,
          ivStar1, ivStar2, ivStar3, ivTopBg, llQiansan, llTop1, llTop2, llTop3, radioGroup, rbAll,
          rbDay, rbMonth, rbWeek, recyclerview, tvCoin1, tvCoin2, tvCoin3, tvName1, tvName2,
          tvName3);
    }
    // Reached only through a break. getResourceName turns the int id into a package:id/name
    // string, so the tv_coin2 case above ends in id/tv_coin2. The label and this local share the
    // name missingId without clashing, because Java keeps labels and variables in separate
    // namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and inflate never receive a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
