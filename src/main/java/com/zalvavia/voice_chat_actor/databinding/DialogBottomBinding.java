/*
 * Gives typed access to the dialog_bottom layout: a RelativeLayout root and three TextViews,
 * tvCancel, tvJubao and tvLahei. Every way of getting an instance goes through bind. bind looks up
 * the IDs in the order tv_cancel, tv_jubao, tv_lahei and stops at the first one that is absent.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

public final class DialogBottomBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvJubao;

  @NonNull
  public final TextView tvLahei;

  /**
   * Private so that instances come only from bind, which passes the views only after all three
   * lookups succeed.
   */
  private DialogBottomBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvJubao, @NonNull TextView tvLahei) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvJubao = tvJubao;
    this.tvLahei = tvLahei;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params here. Attaching is done separately so that the
    // returned view is the new root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_jubao;
      TextView tvJubao = rootView.findViewById(id);
      if (tvJubao == null) {
        break missingId;
      }

      id = R.id.tv_lahei;
      TextView tvLahei = rootView.findViewById(id);
      if (tvLahei == null) {
        break missingId;
      }

      return new DialogBottomBinding((RelativeLayout) rootView, tvCancel, tvJubao, tvLahei);
    }
    // For example, a layout without tv_jubao ends here with id equal to R.id.tv_jubao, and the
    // message ends in id/tv_jubao. tv_lahei is never checked in that case.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
