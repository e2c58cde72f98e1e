package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

/**
 * Views of R.layout.activity_selector_sex: the two sex pictures with their check marks, the invite
 * code field and the next button.
 */
public final class ActivitySelectorSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final SimpleDraweeView ivBoy;

  @NonNull
  public final ImageView ivCheckBoy;

  @NonNull
  public final ImageView ivCheckGirl;

  @NonNull
  public final SimpleDraweeView ivGirl;

  @NonNull
  public final TextView ivNext;

  private ActivitySelectorSexBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull SimpleDraweeView ivBoy, @NonNull ImageView ivCheckBoy,
      @NonNull ImageView ivCheckGirl, @NonNull SimpleDraweeView ivGirl, @NonNull TextView ivNext) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.ivBoy = ivBoy;
    this.ivCheckBoy = ivCheckBoy;
    this.ivCheckGirl = ivCheckGirl;
    this.ivGirl = ivGirl;
    this.ivNext = ivNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectorSexBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectorSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_selector_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectorSexBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    missingId: {
      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_boy;
      SimpleDraweeView ivBoy = rootView.findViewById(id);
      if (ivBoy == null) {
        break missingId;
      }

      id = R.id.iv_check_boy;
      ImageView ivCheckBoy = rootView.findViewById(id);
      if (ivCheckBoy == null) {
        break missingId;
      }

      id = R.id.iv_check_girl;
      ImageView ivCheckGirl = rootView.findViewById(id);
      if (ivCheckGirl == null) {
        break missingId;
      }

      id = R.id.iv_girl;
      SimpleDraweeView ivGirl = rootView.findViewById(id);
      if (ivGirl == null) {
        break missingId;
      }

      id = R.id.iv_next;
      TextView ivNext = rootView.findViewById(id);
      if (ivNext == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, as the layout's root is; any other type throws
      // ClassCastException.
      return new ActivitySelectorSexBinding((LinearLayout) rootView, etCode, ivBoy, ivCheckBoy,
          ivCheckGirl, ivGirl, ivNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
