/*
 * Wraps the views of the message fragment layout in one object so callers reach them as typed
 * final fields rather than by repeated id lookups. Callers get an instance from either inflate
 * overload, which builds the layout and hands its root to bind, or from bind directly on a view
 * tree that already exists. bind looks up all twelve child views in a fixed order and builds the
 * binding only when every one is present. Otherwise it throws a NullPointerException naming the
 * first id it could not find.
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

import com.zalvavia.voice_chat_actor.R;

public final class FragmentMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is typed RelativeLayout because bind casts the root it is given to
   * that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFabu;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llFollow;

  @NonNull
  public final LinearLayout llHaoyou;

  @NonNull
  public final LinearLayout llLahei;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlSystemMsg;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGuanfangxiaoxi;

  @NonNull
  public final TextView tvSystemTime;

  /**
   * Private, so bind is the only way to build an instance, and every field then holds a view that
   * findViewById actually returned.
   */
  private FragmentMessageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFabu,
      @NonNull ImageView ivNotification, @NonNull LinearLayout llFans,
      @NonNull LinearLayout llFollow, @NonNull LinearLayout llHaoyou, @NonNull LinearLayout llLahei,
      @NonNull LinearLayout llList, @NonNull LinearLayout llTop,
      @NonNull RelativeLayout rlSystemMsg, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvGuanfangxiaoxi, @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.ivFabu = ivFabu;
    this.ivNotification = ivNotification;
    this.llFans = llFans;
    this.llFollow = llFollow;
    this.llHaoyou = llHaoyou;
    this.llLahei = llLahei;
    this.llList = llList;
    this.llTop = llTop;
    this.rlSystemMsg = rlSystemMsg;
    this.rlTitle = rlTitle;
    this.tvGuanfangxiaoxi = tvGuanfangxiaoxi;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params suited to it. Attaching is always
    // refused here and done by the explicit addView below when asked, so inflation and attaching
    // stay separate steps.
    View root = inflater.inflate(R.layout.fragment_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding the lookup that
    // failed. For example, if rl_title is absent, the nine lookups before it succeed and the code
    // after the block reports rl_title. Later ids are never checked.
    missingId: {
      id = R.id.iv_fabu;
      ImageView ivFabu = rootView.findViewById(id);
      if (ivFabu == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      ImageView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = rootView.findViewById(id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_follow;
      LinearLayout llFollow = rootView.findViewById(id);
      if (llFollow == null) {
        break missingId;
      }

      id = R.id.ll_haoyou;
      LinearLayout llHaoyou = rootView.findViewById(id);
      if (llHaoyou == null) {
        break missingId;
      }

      id = R.id.ll_lahei;
      LinearLayout llLahei = rootView.findViewById(id);
      if (llLahei == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = rootView.findViewById(id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = rootView.findViewById(id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_system_msg;
      RelativeLayout rlSystemMsg = rootView.findViewById(id);
      if (rlSystemMsg == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_guanfangxiaoxi;
      TextView tvGuanfangxiaoxi = rootView.findViewById(id);
      if (tvGuanfangxiaoxi == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a RelativeLayout,
      // even when all child ids are found.
      return new FragmentMessageBinding((RelativeLayout) rootView, ivFabu, ivNotification, llFans,
          llFollow, llHaoyou, llLahei, llList, llTop, rlSystemMsg, rlTitle, tvGuanfangxiaoxi,
          tvSystemTime);
    }
    // Reached only by a break, so id is the first missing view. getResourceName turns it into a
    // readable name such as one ending in id/rl_title for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
