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

import com.zalvavia.voice_chat_actor.R;
import com.zalvavia.voice_chat_actor.view.UnreadCountTextView;

/**
 * Helper class designed to inflate and bind the views for the activity_main layout file.
 *
 * @see #inflate
 * @see <a href="https://developer.android.com/reference/android/view/View.html#attr_android:id">android:id</a>
 */
public final class ActivityMainBinding implements ViewBinding {

  /**
   * Root of the layout. The content field is a separate descendant found by ID, not this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The relative layout to house the content of the main activity.
   * <p>
   * The associated XML ID is {@link R.id#content content}.
   */
  @NonNull
  public final RelativeLayout content;

  /**
   * The image view for the explore section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#iv_explore iv_explore}.
   */
  @NonNull
  public final ImageView ivExplore;

  /**
   * The image view for the home section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#iv_home iv_home}.
   */
  @NonNull
  public final ImageView ivHome;

  /**
   * The image view for the message section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#iv_message iv_message}.
   */
  @NonNull
  public final ImageView ivMessage;

  /**
   * The image view for the personal section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#iv_personal iv_personal}.
   */
  @NonNull
  public final ImageView ivPersonal;

  /**
   * The explore layout of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#ll_explore ll_explore}.
   */
  @NonNull
  public final LinearLayout llExplore;

  /**
   * The linear layout for the home section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#ll_home ll_home}.
   */
  @NonNull
  public final LinearLayout llHome;

  /**
   * The linear layout for the message section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#ll_message ll_message}.
   */
  @NonNull
  public final LinearLayout llMessage;

  /**
   * The linear layout for the personal section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#ll_personal ll_personal}.
   */
  @NonNull
  public final LinearLayout llPersonal;

  /**
   * The message total unread count view.
   * <p>
   * The associated XML ID is {@link R.id#msg_total_unread msg_total_unread}.
   */
  @NonNull
  public final UnreadCountTextView msgTotalUnread;

  /**
   * The text view for the explore section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#tv_explore tv_explore}.
   */
  @NonNull
  public final TextView tvExplore;

  /**
   * The text view for the home section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#tv_home tv_home}.
   */
  @NonNull
  public final TextView tvHome;

  /**
   * The text view for the message section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#tv_message tv_message}.
   */
  @NonNull
  public final TextView tvMessage;

  /**
   * The associated XML ID is {@link R.id#tv_num tv_num}.
   */
  @NonNull
  public final TextView tvNum;

  /**
   * The text view for the personal section of the navigation bar.
   * <p>
   * The associated XML ID is {@link R.id#tv_personal tv_personal}.
   */
  @NonNull
  public final TextView tvPersonal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout content,
      @NonNull ImageView ivExplore, @NonNull ImageView ivHome, @NonNull ImageView ivMessage,
      @NonNull ImageView ivPersonal, @NonNull LinearLayout llExplore,
      @NonNull LinearLayout llHome, @NonNull LinearLayout llMessage,
      @NonNull LinearLayout llPersonal, @NonNull UnreadCountTextView msgTotalUnread,
      @NonNull TextView tvExplore, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvNum, @NonNull TextView tvPersonal) {
    this.rootView = rootView;
    this.content = content;
    this.ivExplore = ivExplore;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivPersonal = ivPersonal;
    this.llExplore = llExplore;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llPersonal = llPersonal;
    this.msgTotalUnread = msgTotalUnread;
    this.tvExplore = tvExplore;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvNum = tvNum;
    this.tvPersonal = tvPersonal;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this class using an empty parent.
   *
   * @param inflater The inflater used to create the view.
   * @return The new instance of this class.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, with the parent used only to build layout params.
    // This keeps the returned view the layout root, even when a parent is given.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true. A null parent throws a
      // NullPointerException here.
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
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Always set just before each lookup, so after a break it names the view that was missing.
    // With fifteen lookups, only the first absent ID in this order is reported.
    int id;
    // Any null lookup leaves this block early. Falling off the end is impossible because the block
    // ends in a return.
    missingId: {
      id = R.id.content;
      RelativeLayout content = rootView.findViewById(id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_explore;
      ImageView ivExplore = rootView.findViewById(id);
      if (ivExplore == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = rootView.findViewById(id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = rootView.findViewById(id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = rootView.findViewById(id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ll_explore;
      LinearLayout llExplore = rootView.findViewById(id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = rootView.findViewById(id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = rootView.findViewById(id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = rootView.findViewById(id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.msg_total_unread;
      // The view with this ID must be an UnreadCountTextView. A plain TextView with the same ID
      // throws ClassCastException rather than the missing-ID exception.
      UnreadCountTextView msgTotalUnread = rootView.findViewById(id);
      if (msgTotalUnread == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = rootView.findViewById(id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = rootView.findViewById(id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = rootView.findViewById(id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = rootView.findViewById(id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = rootView.findViewById(id);
      if (tvPersonal == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout. The lookups above
      // search the root and its descendants, so they do not check the root's type.
      return new ActivityMainBinding((RelativeLayout) rootView, content, ivExplore, ivHome,
          ivMessage, ivPersonal, llExplore, llHome, llMessage, llPersonal, msgTotalUnread,
          tvExplore, tvHome, tvMessage, tvNum, tvPersonal);
    }
    // Converts the stored numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
