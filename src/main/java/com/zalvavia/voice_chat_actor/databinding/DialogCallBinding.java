/*
 * Binds the dialog_call layout, a RelativeLayout root with one SimpleDraweeView, one ImageView and
 * five TextViews, so code can reach each view as a field. inflate creates the tree and hands it to
 * bind, and bind also accepts a root inflated elsewhere. bind calls the private constructor only
 * after all seven ID lookups succeed. A missing view therefore shows up at binding time as a
 * NullPointerException, not later at first use.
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
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

public final class DialogCallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as SimpleDraweeView, so the element with ID iv_avatar must be that class or a subclass.
   * findViewById's generic result is cast to this type when it is assigned in bind.
   */
  @NonNull
  public final SimpleDraweeView ivAvatar;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvCall;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvPrivce;

  @NonNull
  public final TextView tvRecharge;

  private DialogCallBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivAvatar,
      @NonNull ImageView ivClose, @NonNull TextView tvCall, @NonNull TextView tvName,
      @NonNull TextView tvNote, @NonNull TextView tvPrivce, @NonNull TextView tvRecharge) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.tvCall = tvCall;
    this.tvName = tvName;
    this.tvNote = tvNote;
    this.tvPrivce = tvPrivce;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): there is no parent to supply layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_call, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCallBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each failed check breaks out with id left at the ID just tried, and the code after the block
    // turns that ID into a name.
    missingId: {
      id = R.id.iv_avatar;
      SimpleDraweeView ivAvatar = rootView.findViewById(id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_call;
      TextView tvCall = rootView.findViewById(id);
      if (tvCall == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = rootView.findViewById(id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_privce;
      TextView tvPrivce = rootView.findViewById(id);
      if (tvPrivce == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = rootView.findViewById(id);
      if (tvRecharge == null) {
        break missingId;
      }

      // Reached only when all seven views were found; the RelativeLayout cast is the last check
      // that can fail.
      return new DialogCallBinding((RelativeLayout) rootView, ivAvatar, ivClose, tvCall, tvName,
          tvNote, tvPrivce, tvRecharge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
