/*
 * Holds typed references to the RelativeLayout root of activity_my_shou_yi and nine views under
 * it, all built in one step so no field is ever null. The inflate overloads inflate the layout,
 * optionally attach it to a parent and pass the root to bind, which a caller with an already
 * inflated tree may also use directly. bind resolves ids in a fixed order and gives up at the
 * first miss with a NullPointerException naming that id; any views found before the miss are
 * discarded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvavia.voice_chat_actor.R;

/**
 * Views of R.layout.activity_my_shou_yi: the earnings and cash figures, the withdraw button, the
 * two list tabs and the paged list.
 */
public final class ActivityMyShouYiBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout; no other member exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJilu;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvShouyi;

  @NonNull
  public final TextView tvShouyiInfo;

  @NonNull
  public final TextView tvTixian;

  /**
   * Private and called only from bind, once all nine lookups succeed; the arguments land unchanged
   * in final fields.
   */
  private ActivityMyShouYiBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvJilu, @NonNull TextView tvMoney,
      @NonNull TextView tvShouyi, @NonNull TextView tvShouyiInfo, @NonNull TextView tvTixian) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
    this.rlTitle = rlTitle;
    this.tvJilu = tvJilu;
    this.tvMoney = tvMoney;
    this.tvShouyi = tvShouyi;
    this.tvShouyiInfo = tvShouyiInfo;
    this.tvTixian = tvTixian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShouYiBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the result is a detached tree whose root lacks the LayoutParams its
    // XML layout_ attributes would give.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShouYiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_my_shou_yi, parent, false);
    // When this is true, parent must be non-null, because addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShouYiBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    missingId: {
      // This lookup order decides which id is reported when several are missing: only the first
      // one is named.
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = rootView.findViewById(id);
      if (refresh == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_jilu;
      TextView tvJilu = rootView.findViewById(id);
      if (tvJilu == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = rootView.findViewById(id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_shouyi;
      TextView tvShouyi = rootView.findViewById(id);
      if (tvShouyi == null) {
        break missingId;
      }

      id = R.id.tv_shouyi_info;
      TextView tvShouyiInfo = rootView.findViewById(id);
      if (tvShouyiInfo == null) {
        break missingId;
      }

      id = R.id.tv_tixian;
      TextView tvTixian = rootView.findViewById(id);
      if (tvTixian == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other type throws ClassCastException here.
      return new ActivityMyShouYiBinding((RelativeLayout) rootView, ivBack, recyclerview, refresh,
          rlTitle, tvJilu, tvMoney, tvShouyi, tvShouyiInfo, tvTixian);
    }
    // Example: if the first four lookups succeed and tv_jilu returns null, id equals R.id.tv_jilu,
    // getResourceName turns it into package:id/tv_jilu, and concat appends that name to the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
