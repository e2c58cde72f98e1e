package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

/**
 * Helper class designed to inflate and bind the views for the activity_my_conversation layout
 * file.
 *
 * @see #inflate
 * @see <a href="https://developer.android.com/reference/android/view/View.html#attr_android:id">android:id</a>
 */
public final class ActivityMyConversationBinding implements ViewBinding {

  /**
   * Unlike the other screens, this root is a LinearLayout, and getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The image button to initiate a call.
   * <p>
   * The associated XML ID is {@link R.id#btn_call btn_call}.
   */
  @NonNull
  public final ImageButton btnCall;

  /**
   * The image view which acts as the back button.
   * <p>
   * The associated XML ID is {@link R.id#iv_back iv_back}.
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * The relative layout to house the title toolbar elements.
   * <p>
   * The associated XML ID is {@link R.id#rl_title rl_title}.
   */
  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * The text view to hold the text for the title of the page.
   * <p>
   * The associated XML ID is {@link R.id#tv_title tv_title}.
   */
  @NonNull
  public final TextView tvTitle;

  private ActivityMyConversationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton btnCall, @NonNull ImageView ivBack, @NonNull RelativeLayout rlTitle,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCall = btnCall;
    this.ivBack = ivBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this class using an empty parent.
   *
   * @param inflater The inflater used to create the view.
   * @return The new instance of this class.
   */
  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class using the given parent and automatically adding it to the
   * parent if required.
   *
   * @param inflater The inflater used to create the view.
   * @param parent The parent to optionally attach the view to.
   * @param attachToParent Whether the view should be added to the parent.
   * @return The new instance of this class.
   */
  @NonNull
  public static ActivityMyConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, with the parent supplying only layout params. It is
    // added below if requested, and bind always sees the layout root.
    View root = inflater.inflate(R.layout.activity_my_conversation, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, or a NullPointerException is
      // thrown here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given view tree and instantiates a new instance of this class.
   *
   * @param rootView The root view of the view tree.
   * @return The new instance of this class.
   */
  @NonNull
  public static ActivityMyConversationBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the exception after the block names the first view
    // that was not found.
    int id;
    missingId: {
      id = R.id.btn_call;
      ImageButton btnCall = rootView.findViewById(id);
      if (btnCall == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root type throws ClassCastException here, after
      // all four child lookups have succeeded.
      return new ActivityMyConversationBinding((LinearLayout) rootView, btnCall, ivBack, rlTitle,
          tvTitle);
    }
    // Reached only through a break. The resource name of the stored ID becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
