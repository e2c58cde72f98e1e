/*
 * Wraps an inflated activity_ren_zheng view tree, looking up its nine child views by id once so
 * callers can read them as final fields. Both inflate overloads end in bind: the short one passes
 * no parent and no attach, and the long one inflates, adds the root to parent if asked, then
 * binds. bind checks each id in a fixed order and either builds a binding whose fields are all
 * non-null or throws, naming the first id it could not find.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

/**
 * Views of R.layout.activity_ren_zheng, the real-name form: name, id number, three photo slots,
 * the review notice and the submit button.
 */
public final class ActivityRenZhengBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is typed RelativeLayout because bind casts the bound root to that
   * type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etIdcard;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivIdCard1;

  @NonNull
  public final SimpleDraweeView ivIdCard2;

  @NonNull
  public final SimpleDraweeView ivIdCard3;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTijiao;

  @NonNull
  public final TextView tvTongguoshenhe;

  private ActivityRenZhengBinding(@NonNull RelativeLayout rootView, @NonNull EditText etIdcard,
      @NonNull EditText etName, @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivIdCard1,
      @NonNull SimpleDraweeView ivIdCard2, @NonNull SimpleDraweeView ivIdCard3,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTijiao,
      @NonNull TextView tvTongguoshenhe) {
    this.rootView = rootView;
    this.etIdcard = etIdcard;
    this.etName = etName;
    this.ivBack = ivBack;
    this.ivIdCard1 = ivIdCard1;
    this.ivIdCard2 = ivIdCard2;
    this.ivIdCard3 = ivIdCard3;
    this.rlTitle = rlTitle;
    this.tvTijiao = tvTijiao;
    this.tvTongguoshenhe = tvTongguoshenhe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRenZhengBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout params for the
    // root, so the XML root's layout attributes are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRenZhengBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_ren_zheng, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException, so
    // a parent is required whenever attaching is requested.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRenZhengBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    // Any failed lookup breaks out to the throw below and skips the constructor, so only a
    // complete set of views reaches the return.
    missingId: {
      // The lookup order decides which id is reported. For example, if both et_idcard and et_name
      // are absent, only et_idcard appears in the message.
      id = R.id.et_idcard;
      EditText etIdcard = rootView.findViewById(id);
      if (etIdcard == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = rootView.findViewById(id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_id_card1;
      SimpleDraweeView ivIdCard1 = rootView.findViewById(id);
      if (ivIdCard1 == null) {
        break missingId;
      }

      id = R.id.iv_id_card2;
      SimpleDraweeView ivIdCard2 = rootView.findViewById(id);
      if (ivIdCard2 == null) {
        break missingId;
      }

      id = R.id.iv_id_card3;
      SimpleDraweeView ivIdCard3 = rootView.findViewById(id);
      if (ivIdCard3 == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_tijiao;
      TextView tvTijiao = rootView.findViewById(id);
      if (tvTijiao == null) {
        break missingId;
      }

      id = R.id.tv_tongguoshenhe;
      TextView tvTongguoshenhe = rootView.findViewById(id);
      if (tvTongguoshenhe == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout, as the layout's root is; any other type throws
      // ClassCastException here rather than when a view is missing.
      return new ActivityRenZhengBinding((RelativeLayout) rootView, etIdcard, etName, ivBack,
          ivIdCard1, ivIdCard2, ivIdCard3, rlTitle, tvTijiao, tvTongguoshenhe);
    }
    // getResourceName turns the int id back into its full package:type/name form for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it also passes out of both inflate overloads without any
    // declaration.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
