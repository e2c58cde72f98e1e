/*
 * Wraps the notification_music layout, exposing an icon ImageView, a TextView held in the field
 * ivNotificationTitle, and an inner RelativeLayout. The inflate overloads hand the created tree to
 * bind. bind resolves the three children in declaration order and throws, naming the first one
 * missing, so a returned binding never has a null field.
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

import com.zalvavia.voice_chat_actor.R;

public final class NotificationMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView ivNotificationTitle;

  @NonNull
  public final RelativeLayout rlNotification;

  private NotificationMusicBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull TextView ivNotificationTitle, @NonNull RelativeLayout rlNotification) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivNotificationTitle = ivNotificationTitle;
    this.rlNotification = rlNotification;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotificationMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.notification_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotificationMusicBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found.
    int id;
    missingId: {
      // Setting id before each search is what lets the code after the block report the right view.
      // If only rl_notification is missing, the first two checks pass, id ends as
      // R.id.rl_notification, and the exception names it.
      id = R.id.iv_icon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_notification_title;
      TextView ivNotificationTitle = rootView.findViewById(id);
      if (ivNotificationTitle == null) {
        break missingId;
      }

      id = R.id.rl_notification;
      RelativeLayout rlNotification = rootView.findViewById(id);
      if (rlNotification == null) {
        break missingId;
      }

      return new NotificationMusicBinding((RelativeLayout) rootView, ivIcon, ivNotificationTitle,
          rlNotification);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the message shows a
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
