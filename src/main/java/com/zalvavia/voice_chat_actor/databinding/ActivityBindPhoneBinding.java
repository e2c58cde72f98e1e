/*
 * Binds the phone number form's layout to typed fields: the number, new number, code and etRePwd
 * fields, the get-code and commit controls, the back button and the title bar. Building goes one
 * way only, from inflate to bind, and bind either returns a binding with every field set or throws
 * for the first id it does not find. Nothing is shared between instances; each one keeps just the
 * views of the root it was built from.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

/**
 * Views of R.layout.activity_bind_phone, the bind or change phone number form. rlPhoneNew holds
 * the new-number field and is hidden in bind mode.
 */
public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * Private and typed as RelativeLayout; getRoot is the only way out.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnCommit is a Button, unlike tvGetCode, which takes clicks as a plain TextView.
   */
  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPhoneNew;

  @NonNull
  public final EditText etRePwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlPhoneNew;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so every instance comes from bind, with all ten views already checked for null.
   */
  private ActivityBindPhoneBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull EditText etPhoneNew,
      @NonNull EditText etRePwd, @NonNull ImageView ivBack, @NonNull RelativeLayout rlPhoneNew,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvGetCode, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.etPhoneNew = etPhoneNew;
    this.etRePwd = etRePwd;
    this.ivBack = ivBack;
    this.rlPhoneNew = rlPhoneNew;
    this.rlTitle = rlTitle;
    this.tvGetCode = tvGetCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root is inflated with no parent layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    // A true attachToParent needs a non-null parent; addView on a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    // The labelled block lets a single break skip the return. If et_phone_new is absent,
    // btnCommit, etCode and etPhone were found but are dropped, id holds R.id.et_phone_new, and
    // the lookups after it are never made.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_phone_new;
      EditText etPhoneNew = rootView.findViewById(id);
      if (etPhoneNew == null) {
        break missingId;
      }

      id = R.id.et_re_pwd;
      EditText etRePwd = rootView.findViewById(id);
      if (etRePwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_phone_new;
      RelativeLayout rlPhoneNew = rootView.findViewById(id);
      if (rlPhoneNew == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all ten views were found; the cast assumes the layout's root is a
      // RelativeLayout.
      return new ActivityBindPhoneBinding((RelativeLayout) rootView, btnCommit, etCode, etPhone,
          etPhoneNew, etRePwd, ivBack, rlPhoneNew, rlTitle, tvGetCode, tvTitle);
    }
    // The full resource name is in package:type/entry form, so a missing et_code yields a message
    // ending in id/et_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
