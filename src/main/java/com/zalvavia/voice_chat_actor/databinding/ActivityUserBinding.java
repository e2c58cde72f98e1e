/*
 * Binds layout activity_user to 39 typed fields covering its app bar, pagers, indicators, image
 * views and text views. inflate builds the tree and passes the root to bind, which looks up each
 * child by ID in declaration order. bind returns a fully populated instance only if every lookup
 * succeeds; otherwise it throws, naming the first missing ID. Instances hold no other state and
 * never change after construction, so a caller can keep the binding for the life of the view tree
 * and read fields directly instead of calling findViewById again.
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
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.zalvavia.voice_chat_actor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityUserBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CardView cardAudio;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final MagicIndicator indicator1;

  @NonNull
  public final ImageView ivAddress;

  @NonNull
  public final ImageView ivAddressBg;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivChat;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinBg;

  @NonNull
  public final ImageView ivFangdianzhong;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSexBg;

  /**
   * The three ivShouhu fields are Fresco SimpleDraweeView instances, unlike the plain ImageView
   * fields around them.
   */
  @NonNull
  public final SimpleDraweeView ivShouhu1;

  @NonNull
  public final SimpleDraweeView ivShouhu2;

  @NonNull
  public final SimpleDraweeView ivShouhu3;

  @NonNull
  public final ImageView ivSongli;

  @NonNull
  public final ImageView ivStar;

  @NonNull
  public final ImageView ivStarBg;

  @NonNull
  public final ImageView ivState;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlState;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFens;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserName;

  /**
   * Two separate ViewPager2 instances, matched to IDs view_pager and view_pager_image.
   */
  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final ViewPager2 viewPagerImage;

  /**
   * Private, so callers reach it only through bind. bind supplies the root plus 39 non-null
   * children in the same order as the field declarations.
   */
  private ActivityUserBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull CardView cardAudio, @NonNull MagicIndicator indicator,
      @NonNull MagicIndicator indicator1, @NonNull ImageView ivAddress,
      @NonNull ImageView ivAddressBg, @NonNull ImageView ivBack, @NonNull ImageView ivCall,
      @NonNull ImageView ivChat, @NonNull ImageView ivCoin, @NonNull ImageView ivCoinBg,
      @NonNull ImageView ivFangdianzhong, @NonNull ImageView ivMore, @NonNull ImageView ivSex,
      @NonNull ImageView ivSexBg, @NonNull SimpleDraweeView ivShouhu1,
      @NonNull SimpleDraweeView ivShouhu2, @NonNull SimpleDraweeView ivShouhu3,
      @NonNull ImageView ivSongli, @NonNull ImageView ivStar, @NonNull ImageView ivStarBg,
      @NonNull ImageView ivState, @NonNull ImageView ivVip, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlState, @NonNull RelativeLayout rlTitle, @NonNull TextView tvAddress,
      @NonNull TextView tvCoin, @NonNull TextView tvFens, @NonNull TextView tvFocus,
      @NonNull TextView tvFollow, @NonNull TextView tvId, @NonNull TextView tvSex,
      @NonNull TextView tvStar, @NonNull TextView tvState, @NonNull TextView tvTitle,
      @NonNull TextView tvUserName, @NonNull ViewPager2 viewPager,
      @NonNull ViewPager2 viewPagerImage) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.cardAudio = cardAudio;
    this.indicator = indicator;
    this.indicator1 = indicator1;
    this.ivAddress = ivAddress;
    this.ivAddressBg = ivAddressBg;
    this.ivBack = ivBack;
    this.ivCall = ivCall;
    this.ivChat = ivChat;
    this.ivCoin = ivCoin;
    this.ivCoinBg = ivCoinBg;
    this.ivFangdianzhong = ivFangdianzhong;
    this.ivMore = ivMore;
    this.ivSex = ivSex;
    this.ivSexBg = ivSexBg;
    this.ivShouhu1 = ivShouhu1;
    this.ivShouhu2 = ivShouhu2;
    this.ivShouhu3 = ivShouhu3;
    this.ivSongli = ivSongli;
    this.ivStar = ivStar;
    this.ivStarBg = ivStarBg;
    this.ivState = ivState;
    this.ivVip = ivVip;
    this.rlAddress = rlAddress;
    this.rlState = rlState;
    this.rlTitle = rlTitle;
    this.tvAddress = tvAddress;
    this.tvCoin = tvCoin;
    this.tvFens = tvFens;
    this.tvFocus = tvFocus;
    this.tvFollow = tvFollow;
    this.tvId = tvId;
    this.tvSex = tvSex;
    this.tvStar = tvStar;
    this.tvState = tvState;
    this.tvTitle = tvTitle;
    this.tvUserName = tvUserName;
    this.viewPager = viewPager;
    this.viewPagerImage = viewPagerImage;
  }

  /**
   * Returns the RelativeLayout root; the override narrows the View return type of ViewBinding so
   * callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params come from a container and the root is left
    // detached. The caller must attach it, for example through setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the inflater returns the layout root
    // that bind needs rather than the parent. Attaching then happens through addView, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on a break it still holds the ID that returned null.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the remaining lookups and the
    // constructor and reaching the throw below.
    missingId: {
      id = R.id.appBarLayout;
      // findViewById is generic, so its result is cast to the declared type here. A view of an
      // incompatible class under this ID throws ClassCastException instead of breaking out.
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.card_audio;
      CardView cardAudio = rootView.findViewById(id);
      if (cardAudio == null) {
        break missingId;
      }

      // indicator and indicator1 are separate IDs, so a layout that has only one of them fails at
      // the second check.
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.indicator1;
      MagicIndicator indicator1 = rootView.findViewById(id);
      if (indicator1 == null) {
        break missingId;
      }

      id = R.id.iv_address;
      ImageView ivAddress = rootView.findViewById(id);
      if (ivAddress == null) {
        break missingId;
      }

      id = R.id.iv_address_bg;
      ImageView ivAddressBg = rootView.findViewById(id);
      if (ivAddressBg == null) {
        break missingId;
      }

      // Order matters: if iv_back and iv_call were both absent, only iv_back would be reported,
      // because the block exits at the first null.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_call;
      ImageView ivCall = rootView.findViewById(id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_chat;
      ImageView ivChat = rootView.findViewById(id);
      if (ivChat == null) {
        break missingId;
      }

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

      id = R.id.iv_fangdianzhong;
      ImageView ivFangdianzhong = rootView.findViewById(id);
      if (ivFangdianzhong == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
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

      // These three lookups are typed as SimpleDraweeView, so these IDs must sit on
      // SimpleDraweeView instances in the layout.
      id = R.id.iv_shouhu_1;
      SimpleDraweeView ivShouhu1 = rootView.findViewById(id);
      if (ivShouhu1 == null) {
        break missingId;
      }

      id = R.id.iv_shouhu_2;
      SimpleDraweeView ivShouhu2 = rootView.findViewById(id);
      if (ivShouhu2 == null) {
        break missingId;
      }

      id = R.id.iv_shouhu_3;
      SimpleDraweeView ivShouhu3 = rootView.findViewById(id);
      if (ivShouhu3 == null) {
        break missingId;
      }

      id = R.id.iv_songli;
      ImageView ivSongli = rootView.findViewById(id);
      if (ivSongli == null) {
        break missingId;
      }

      id = R.id.iv_star;
      ImageView ivStar = rootView.findViewById(id);
      if (ivStar == null) {
        break missingId;
      }

      id = R.id.iv_star_bg;
      ImageView ivStarBg = rootView.findViewById(id);
      if (ivStarBg == null) {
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

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_state;
      RelativeLayout rlState = rootView.findViewById(id);
      if (rlState == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_fens;
      TextView tvFens = rootView.findViewById(id);
      if (tvFens == null) {
        break missingId;
      }

      id = R.id.tv_focus;
      TextView tvFocus = rootView.findViewById(id);
      if (tvFocus == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = rootView.findViewById(id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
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

      id = R.id.tv_state;
      TextView tvState = rootView.findViewById(id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // These are the last two lookups; construction happens only after viewPagerImage passes.
      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.view_pager_image;
      ViewPager2 viewPagerImage = rootView.findViewById(id);
      if (viewPagerImage == null) {
        break missingId;
      }

      // The root cast requires the top-level element of activity_user to be a RelativeLayout.
      // Another root type throws ClassCastException here even though every child was found.
      return new ActivityUserBinding((RelativeLayout) rootView, appBarLayout, cardAudio, indicator,
          indicator1, ivAddress, ivAddressBg, ivBack, ivCall, ivChat, ivCoin, ivCoinBg,
          ivFangdianzhong, ivMore, ivSex, ivSexBg, ivShouhu1, ivShouhu2, ivShouhu3, ivSongli,
          ivStar, ivStarBg, ivState, ivVip, rlAddress, rlState, rlTitle, tvAddress, tvCoin, tvFens,
          tvFocus, tvFollow, tvId, tvSex, tvStar, tvState, tvTitle, tvUserName, viewPager,
          viewPagerImage);
    }
    // getResourceName turns the int into package:type/entry form, so a missing tv_fens gives a
    // message ending in id/tv_fens rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
