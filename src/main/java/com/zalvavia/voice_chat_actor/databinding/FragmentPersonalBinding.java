/*
 * Gives typed access to the views of the personal fragment layout: an avatar, images, clickable
 * rows, three switches and text fields. Either inflate overload inflates that layout and passes
 * the root to bind, or a caller can run bind on a view tree it has already inflated. bind fetches
 * all thirty-nine child views in declaration order and passes them, with the root cast to
 * RelativeLayout, to the private constructor. Each field of a returned binding therefore refers to
 * a view that existed when bind ran. If any lookup fails, bind throws a NullPointerException that
 * names the first missing id, and no partial binding is returned.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * The root of the inflated layout, exposed through getRoot. Its type must match the cast in
   * bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A Fresco image view, not a plain ImageView, so the view under iv_avatar in the layout must be
   * this class or a subclass of it.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivCoin;

  @NonNull
  public final ImageView ivCoinBg;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivSexBg;

  @NonNull
  public final ImageView ivShouyi;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llChongzhi;

  @NonNull
  public final LinearLayout llEditInfo;

  @NonNull
  public final LinearLayout llShiming;

  /**
   * Despite its prefix, this field is a RelativeLayout, and bind fetches it under that type. A
   * layout that makes ll_shouyi a LinearLayout would fail in bind with a ClassCastException, not
   * with the missing-view exception.
   */
  @NonNull
  public final RelativeLayout llShouyi;

  @NonNull
  public final LinearLayout llVipCenter;

  @NonNull
  public final LinearLayout llYaoqing;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlCallList;

  @NonNull
  public final RelativeLayout rlCanyuRank;

  @NonNull
  public final RelativeLayout rlFangdian;

  @NonNull
  public final RelativeLayout rlJietingStatus;

  @NonNull
  public final RelativeLayout rlLevel;

  @NonNull
  public final RelativeLayout rlLevelAll;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final RelativeLayout rlQiandao;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final RelativeLayout rlTonghuaTime;

  @NonNull
  public final RelativeLayout rlZhuanqian;

  /**
   * The three switches are bound like every other field. The binding reads and sets no state on
   * them.
   */
  @NonNull
  public final Switch swFangdian;

  @NonNull
  public final Switch swRank;

  @NonNull
  public final Switch swStatus;

  @NonNull
  public final TextView tvBindPhone;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvFangdianTime;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvShiming;

  @NonNull
  public final TextView tvShouyi;

  /**
   * Only bind calls this, after every lookup has returned non-null. Keep the order of the
   * arguments in step with the long call at the end of bind, since many adjacent parameters share
   * a type and a swap would still compile.
   */
  private FragmentPersonalBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivAvatar, @NonNull ImageView ivCoin, @NonNull ImageView ivCoinBg,
      @NonNull ImageView ivLevel, @NonNull ImageView ivSetting, @NonNull ImageView ivSex,
      @NonNull ImageView ivSexBg, @NonNull ImageView ivShouyi, @NonNull ImageView ivVip,
      @NonNull LinearLayout llChongzhi, @NonNull LinearLayout llEditInfo,
      @NonNull LinearLayout llShiming, @NonNull RelativeLayout llShouyi,
      @NonNull LinearLayout llVipCenter, @NonNull LinearLayout llYaoqing,
      @NonNull RelativeLayout rlBindPhone, @NonNull RelativeLayout rlCallList,
      @NonNull RelativeLayout rlCanyuRank, @NonNull RelativeLayout rlFangdian,
      @NonNull RelativeLayout rlJietingStatus, @NonNull RelativeLayout rlLevel,
      @NonNull RelativeLayout rlLevelAll, @NonNull RelativeLayout rlNotification,
      @NonNull RelativeLayout rlQiandao, @NonNull RelativeLayout rlTitle,
      @NonNull RelativeLayout rlTonghuaTime, @NonNull RelativeLayout rlZhuanqian,
      @NonNull Switch swFangdian, @NonNull Switch swRank, @NonNull Switch swStatus,
      @NonNull TextView tvBindPhone, @NonNull TextView tvCoin, @NonNull TextView tvFangdianTime,
      @NonNull TextView tvId, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvSex, @NonNull TextView tvShiming, @NonNull TextView tvShouyi) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivCoin = ivCoin;
    this.ivCoinBg = ivCoinBg;
    this.ivLevel = ivLevel;
    this.ivSetting = ivSetting;
    this.ivSex = ivSex;
    this.ivSexBg = ivSexBg;
    this.ivShouyi = ivShouyi;
    this.ivVip = ivVip;
    this.llChongzhi = llChongzhi;
    this.llEditInfo = llEditInfo;
    this.llShiming = llShiming;
    this.llShouyi = llShouyi;
    this.llVipCenter = llVipCenter;
    this.llYaoqing = llYaoqing;
    this.rlBindPhone = rlBindPhone;
    this.rlCallList = rlCallList;
    this.rlCanyuRank = rlCanyuRank;
    this.rlFangdian = rlFangdian;
    this.rlJietingStatus = rlJietingStatus;
    this.rlLevel = rlLevel;
    this.rlLevelAll = rlLevelAll;
    this.rlNotification = rlNotification;
    this.rlQiandao = rlQiandao;
    this.rlTitle = rlTitle;
    this.rlTonghuaTime = rlTonghuaTime;
    this.rlZhuanqian = rlZhuanqian;
    this.swFangdian = swFangdian;
    this.swRank = swRank;
    this.swStatus = swStatus;
    this.tvBindPhone = tvBindPhone;
    this.tvCoin = tvCoin;
    this.tvFangdianTime = tvFangdianTime;
    this.tvId = tvId;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvShiming = tvShiming;
    this.tvShouyi = tvShouyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is created without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root; attachment is never done by the inflater
    // here.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      // Attaching is a separate step after inflation, so the root is already built when it is
      // added. bind still runs on the same root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block acts as an early exit: the first null lookup breaks out with id set to
    // that lookup. Every later lookup is skipped.
    missingId: {
      // findViewById has a generic return type, so each assignment below also checks the view's
      // class at runtime. A view under iv_avatar that is not a SimpleDraweeView throws
      // ClassCastException here, not the missing-view exception.
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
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

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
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

      id = R.id.iv_shouyi;
      ImageView ivShouyi = rootView.findViewById(id);
      if (ivShouyi == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_chongzhi;
      LinearLayout llChongzhi = rootView.findViewById(id);
      if (llChongzhi == null) {
        break missingId;
      }

      id = R.id.ll_edit_info;
      LinearLayout llEditInfo = rootView.findViewById(id);
      if (llEditInfo == null) {
        break missingId;
      }

      id = R.id.ll_shiming;
      LinearLayout llShiming = rootView.findViewById(id);
      if (llShiming == null) {
        break missingId;
      }

      // The lookup type here is RelativeLayout, matching the field declaration and not the prefix
      // of the id.
      id = R.id.ll_shouyi;
      RelativeLayout llShouyi = rootView.findViewById(id);
      if (llShouyi == null) {
        break missingId;
      }

      id = R.id.ll_vip_center;
      LinearLayout llVipCenter = rootView.findViewById(id);
      if (llVipCenter == null) {
        break missingId;
      }

      id = R.id.ll_yaoqing;
      LinearLayout llYaoqing = rootView.findViewById(id);
      if (llYaoqing == null) {
        break missingId;
      }

      id = R.id.rl_bind_phone;
      RelativeLayout rlBindPhone = rootView.findViewById(id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_call_list;
      RelativeLayout rlCallList = rootView.findViewById(id);
      if (rlCallList == null) {
        break missingId;
      }

      id = R.id.rl_canyu_rank;
      RelativeLayout rlCanyuRank = rootView.findViewById(id);
      if (rlCanyuRank == null) {
        break missingId;
      }

      id = R.id.rl_fangdian;
      RelativeLayout rlFangdian = rootView.findViewById(id);
      if (rlFangdian == null) {
        break missingId;
      }

      id = R.id.rl_jieting_status;
      RelativeLayout rlJietingStatus = rootView.findViewById(id);
      if (rlJietingStatus == null) {
        break missingId;
      }

      id = R.id.rl_level;
      RelativeLayout rlLevel = rootView.findViewById(id);
      if (rlLevel == null) {
        break missingId;
      }

      id = R.id.rl_level_all;
      RelativeLayout rlLevelAll = rootView.findViewById(id);
      if (rlLevelAll == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.rl_qiandao;
      RelativeLayout rlQiandao = rootView.findViewById(id);
      if (rlQiandao == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.rl_tonghua_time;
      RelativeLayout rlTonghuaTime = rootView.findViewById(id);
      if (rlTonghuaTime == null) {
        break missingId;
      }

      id = R.id.rl_zhuanqian;
      RelativeLayout rlZhuanqian = rootView.findViewById(id);
      if (rlZhuanqian == null) {
        break missingId;
      }

      // Switch views are looked up like the rest. A missing sw_fangdian stops binding at this
      // point, with 29 views already found and discarded.
      id = R.id.sw_fangdian;
      Switch swFangdian = rootView.findViewById(id);
      if (swFangdian == null) {
        break missingId;
      }

      id = R.id.sw_rank;
      Switch swRank = rootView.findViewById(id);
      if (swRank == null) {
        break missingId;
      }

      id = R.id.sw_status;
      Switch swStatus = rootView.findViewById(id);
      if (swStatus == null) {
        break missingId;
      }

      id = R.id.tv_bind_phone;
      TextView tvBindPhone = rootView.findViewById(id);
      if (tvBindPhone == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = rootView.findViewById(id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tv_fangdian_time;
      TextView tvFangdianTime = rootView.findViewById(id);
      if (tvFangdianTime == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = rootView.findViewById(id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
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

      id = R.id.tv_shiming;
      TextView tvShiming = rootView.findViewById(id);
      if (tvShiming == null) {
        break missingId;
      }

      // This is the last lookup. Only when it succeeds does control reach the constructor call, so
      // a missing tv_shouyi still discards all the views found before it.
      id = R.id.tv_shouyi;
      TextView tvShouyi = rootView.findViewById(id);
      if (tvShouyi == null) {
        break missingId;
      }

      // All thirty-nine views are non-null here. The root cast is the last thing that can fail: it
      // throws ClassCastException if bind was given something other than a RelativeLayout.
      return new FragmentPersonalBinding((RelativeLayout) rootView, ivAvatar, ivCoin, ivCoinBg,
          ivLevel, ivSetting, ivSex, ivSexBg, ivShouyi, ivVip, llChongzhi, llEditInfo, llShiming,
          llShouyi, llVipCenter, llYaoqing, rlBindPhone, rlCallList, rlCanyuRank, rlFangdian,
          rlJietingStatus, rlLevel, rlLevelAll, rlNotification, rlQiandao, rlTitle, rlTonghuaTime,
          rlZhuanqian, swFangdian, swRank, swStatus, tvBindPhone, tvCoin, tvFangdianTime, tvId,
          tvLevel, tvName, tvSex, tvShiming, tvShouyi);
    }
    // Only reachable through a break, so id names the first missing view in lookup order. If
    // several views are absent, only the earliest is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
