/*
 * Builds typed references to the views of the activity_login layout. Either inflate overload turns
 * the layout into a view tree and hands its root to bind. bind looks up each required child by ID
 * in a fixed order and stops at the first one it cannot find, throwing an exception that names
 * that ID. On success every public field holds a view from that one tree, and getRoot returns the
 * tree's root, which rlRoot also holds.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

/**
 * Holds one reference per view with an ID in the layout; all are final and set once by the private
 * constructor, so an instance only comes from bind.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The top of the bound tree; bind casts it to RelativeLayout, so a layout whose root is another
   * type fails there with a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etRePwd;

  @NonNull
  public final EditText etRePwd2;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivWechatLogin;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llPwd;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final RelativeLayout rlPwd1;

  @NonNull
  public final RelativeLayout rlPwd2;

  /**
   * Not looked up by ID: bind assigns the root view itself, so this field and getRoot return the
   * same object.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvGetCode;

  /**
   * Declared as a Button, so the view with ID tv_login must be a Button or its assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final Button tvLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Only stores the references; bind has already checked that each one is non-null, which is what
   * the NonNull annotations rely on.
   */
  private ActivityLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox checkbox, @NonNull EditText etCode, @NonNull EditText etPassword,
      @NonNull EditText etPhone, @NonNull EditText etRePwd, @NonNull EditText etRePwd2,
      @NonNull ImageView ivBack, @NonNull ImageView ivBackground,
      @NonNull ImageView ivWechatLogin, @NonNull LinearLayout llCode,
      @NonNull LinearLayout llPwd, @NonNull RelativeLayout rlPhone,
      @NonNull RelativeLayout rlPwd1, @NonNull RelativeLayout rlPwd2,
      @NonNull RelativeLayout rlRoot, @NonNull TextView tvForgetPwd,
      @NonNull TextView tvGetCode, @NonNull Button tvLogin, @NonNull TextView tvRegister,
      @NonNull TextView tvTitle, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.etRePwd = etRePwd;
    this.etRePwd2 = etRePwd2;
    this.ivBack = ivBack;
    this.ivBackground = ivBackground;
    this.ivWechatLogin = ivWechatLogin;
    this.llCode = llCode;
    this.llPwd = llPwd;
    this.rlPhone = rlPhone;
    this.rlPwd1 = rlPwd1;
    this.rlPwd2 = rlPwd2;
    this.rlRoot = rlRoot;
    this.tvForgetPwd = tvForgetPwd;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
    this.tvTitle = tvTitle;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached to one.
   */
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing the attach flag to false lets the inflater build layout
    // parameters from the parent but return the inflated root itself rather than the parent, which
    // bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // Attaching is done by hand after inflation; when attachToParent is true the parent must be
    // non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it still holds the ID of the view that
    // was not found.
    int id;
    // Breaking out of this labelled block is the only path to the exception below; reaching the
    // return means every lookup succeeded. For example, if et_code is absent, checkbox is found,
    // id becomes R.id.et_code, the lookup yields null and control jumps past the return.
    missingId: {
      id = R.id.checkbox;
      AppCompatCheckBox checkbox = rootView.findViewById(id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = rootView.findViewById(id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = rootView.findViewById(id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_re_pwd;
      EditText etRePwd = rootView.findViewById(id);
      if (etRePwd == null) {
        break missingId;
      }

      id = R.id.et_re_pwd2;
      EditText etRePwd2 = rootView.findViewById(id);
      if (etRePwd2 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_background;
      ImageView ivBackground = rootView.findViewById(id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.iv_wechat_login;
      ImageView ivWechatLogin = rootView.findViewById(id);
      if (ivWechatLogin == null) {
        break missingId;
      }

      id = R.id.ll_code;
      LinearLayout llCode = rootView.findViewById(id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.ll_pwd;
      LinearLayout llPwd = rootView.findViewById(id);
      if (llPwd == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = rootView.findViewById(id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.rl_pwd1;
      RelativeLayout rlPwd1 = rootView.findViewById(id);
      if (rlPwd1 == null) {
        break missingId;
      }

      id = R.id.rl_pwd2;
      RelativeLayout rlPwd2 = rootView.findViewById(id);
      if (rlPwd2 == null) {
        break missingId;
      }

      // The root needs no lookup, so id is left unchanged; if the root is not a RelativeLayout the
      // cast fails with a ClassCastException rather than the missing-view exception.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = rootView.findViewById(id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = rootView.findViewById(id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      Button tvLogin = rootView.findViewById(id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = rootView.findViewById(id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = rootView.findViewById(id);
      if (tvXieyi == null) {
        break missingId;
      }

      // Passes the root twice, once as rootView and once as rlRoot, in the constructor's parameter
      // order.
      return new ActivityLoginBinding((RelativeLayout) rootView, checkbox, etCode, etPassword,
          etPhone, etRePwd, etRePwd2, ivBack, ivBackground, ivWechatLogin, llCode, llPwd, rlPhone,
          rlPwd1, rlPwd2, rlRoot, tvForgetPwd, tvGetCode, tvLogin, tvRegister, tvTitle, tvXieyi);
    }
    // getResourceName turns the numeric ID into its full package:type/name form, so the message
    // names the layout's ID instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
