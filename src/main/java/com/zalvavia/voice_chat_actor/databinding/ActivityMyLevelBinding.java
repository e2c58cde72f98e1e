/*
 * Binds the activity_my_level layout to typed fields. Either inflate overload builds the view tree
 * and passes its root to bind. bind looks up eight child views by ID in field order and, on the
 * first that is missing, throws an exception naming that ID; otherwise all of them plus the root
 * are stored in a new instance that getRoot exposes.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

public final class ActivityMyLevelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvJingyan;

  @NonNull
  public final TextView tvLevel;

  /**
   * Declared as a TextView, so the view with ID tv_level_iv must be a TextView or its assignment
   * in bind fails.
   */
  @NonNull
  public final TextView tvLevelIv;

  @NonNull
  public final TextView tvQuanyi;

  private ActivityMyLevelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivLevel, @NonNull ProgressBar progress, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvJingyan, @NonNull TextView tvLevel, @NonNull TextView tvLevelIv,
      @NonNull TextView tvQuanyi) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivLevel = ivLevel;
    this.progress = progress;
    this.rlTitle = rlTitle;
    this.tvJingyan = tvJingyan;
    this.tvLevel = tvLevel;
    this.tvLevelIv = tvLevelIv;
    this.tvQuanyi = tvQuanyi;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, because the root is added to it by hand after
   * inflation.
   */
  @NonNull
  public static ActivityMyLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag passed to the inflater is always false so it returns the new root, which
    // bind requires, rather than the parent.
    View root = inflater.inflate(R.layout.activity_my_level, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyLevelBinding bind(@NonNull View rootView) {
    int id;
    // The label marks the failure path: any break skips the return and reaches the exception, with
    // id holding the last ID tried.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      // Looked up as a ProgressBar; a view with this ID of an unrelated type would fail the
      // assignment with a ClassCastException.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_jingyan;
      TextView tvJingyan = rootView.findViewById(id);
      if (tvJingyan == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = rootView.findViewById(id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_level_iv;
      TextView tvLevelIv = rootView.findViewById(id);
      if (tvLevelIv == null) {
        break missingId;
      }

      id = R.id.tv_quanyi;
      TextView tvQuanyi = rootView.findViewById(id);
      if (tvQuanyi == null) {
        break missingId;
      }

      return new ActivityMyLevelBinding((RelativeLayout) rootView, ivBack, ivLevel, progress,
          rlTitle, tvJingyan, tvLevel, tvLevelIv, tvQuanyi);
    }
    // For example, if only tv_quanyi is missing, the seven earlier lookups succeed, id ends as
    // R.id.tv_quanyi, and the message carries that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
