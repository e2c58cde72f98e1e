/*
 * Binds the R.layout.item_message layout: a RelativeLayout root plus nine views found by ID, two
 * of them nested RelativeLayouts. inflate creates the view tree and calls bind. bind looks up each
 * ID under the root; it stops and throws at the first one absent, or else passes all nine views
 * and the root to the private constructor. Callers then read the public final fields directly
 * instead of calling findViewById again.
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

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete RelativeLayout type, so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivNotification;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llGuanfangxiaoxi;

  @NonNull
  public final RelativeLayout rlMessageItem;

  @NonNull
  public final RelativeLayout rlNotification;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMsgNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSystemTime;

  private ItemMessageBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivNotification, @NonNull ImageView ivSex,
      @NonNull LinearLayout llGuanfangxiaoxi, @NonNull RelativeLayout rlMessageItem,
      @NonNull RelativeLayout rlNotification, @NonNull TextView tvContent,
      @NonNull TextView tvMsgNum, @NonNull TextView tvName, @NonNull TextView tvSystemTime) {
    this.rootView = rootView;
    this.ivNotification = ivNotification;
    this.ivSex = ivSex;
    this.llGuanfangxiaoxi = llGuanfangxiaoxi;
    this.rlMessageItem = rlMessageItem;
    this.rlNotification = rlNotification;
    this.tvContent = tvContent;
    this.tvMsgNum = tvMsgNum;
    this.tvName = tvName;
    this.tvSystemTime = tvSystemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the view is not attached, and the layout_
    // attributes on its root get no LayoutParams from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true with a null parent reaches parent.addView and throws
    // NullPointerException, so that combination needs a parent.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // findViewById searches rootView and its descendants, so a matching ID anywhere in the tree
    // passes a check. The order here decides which ID the exception names when several are absent:
    // missing both tv_content and tv_name reports tv_content.
    missingId: {
      id = R.id.iv_notification;
      SimpleDraweeView ivNotification = rootView.findViewById(id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = rootView.findViewById(id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_guanfangxiaoxi;
      LinearLayout llGuanfangxiaoxi = rootView.findViewById(id);
      if (llGuanfangxiaoxi == null) {
        break missingId;
      }

      id = R.id.rl_message_item;
      RelativeLayout rlMessageItem = rootView.findViewById(id);
      if (rlMessageItem == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_num;
      TextView tvMsgNum = rootView.findViewById(id);
      if (tvMsgNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_system_time;
      TextView tvSystemTime = rootView.findViewById(id);
      if (tvSystemTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout, even when every ID
      // was found.
      return new ItemMessageBinding((RelativeLayout) rootView, ivNotification, ivSex,
          llGuanfangxiaoxi, rlMessageItem, rlNotification, tvContent, tvMsgNum, tvName,
          tvSystemTime);
    }
    // id still holds the failed lookup's ID because it was declared outside the labeled block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
