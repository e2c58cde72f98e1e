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
import androidx.viewpager2.widget.ViewPager2;

import com.zalvavia.voice_chat_actor.R;

/**
 * Helper class designed to inflate and bind the views for the activity_image layout file.
 *
 * @see #inflate
 * @see <a href="https://developer.android.com/reference/android/view/View.html#attr_android:id">android:id</a>
 */
public final class ActivityImageBinding implements ViewBinding {

  /**
   * Root of the inflated tree. The cast in bind fixes its type as RelativeLayout, and getRoot
   * returns this same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The image view representing the close button.
   * <p>
   * The associated XML ID is {@link R.id#iv_close iv_close}.
   */
  @NonNull
  public final ImageView ivClose;

  /**
   * The relative layout representing the top bar of the page.
   * <p>
   * The associated XML ID is {@link R.id#rl_top_layout rl_top_layout}.
   */
  @NonNull
  public final RelativeLayout rlTopLayout;

  /**
   * The text view representing the title of the page.
   * <p>
   * The associated XML ID is {@link R.id#tv_title tv_title}.
   */
  @NonNull
  public final TextView tvTitle;

  /**
   * The view pager of the page.
   * <p>
   * The associated XML ID is {@link R.id#viewpager viewpager}.
   */
  @NonNull
  public final ViewPager2 viewpager;

  private ActivityImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivClose,
      @NonNull RelativeLayout rlTopLayout, @NonNull TextView tvTitle,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlTopLayout = rlTopLayout;
    this.tvTitle = tvTitle;
    this.viewpager = viewpager;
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
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static ActivityImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching, even when a parent is given. The parent still
    // supplies the root's layout params, and the returned view is the layout root rather than the
    // parent, so bind receives the right tree.
    View root = inflater.inflate(R.layout.activity_image, parent, false);
    if (attachToParent) {
      // The parent must be non-null when attachToParent is true. Otherwise this call throws a
      // NullPointerException before any view is bound.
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
  public static ActivityImageBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so the code after the block can name the first view
    // that was not found.
    int id;
    // Each lookup breaks out of this labelled block on the first null. Only a tree containing all
    // four IDs reaches the return.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_top_layout;
      RelativeLayout rlTopLayout = rootView.findViewById(id);
      if (rlTopLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a RelativeLayout. The missing-ID
      // check does not cover the root.
      return new ActivityImageBinding((RelativeLayout) rootView, ivClose, rlTopLayout, tvTitle,
          viewpager);
    }
    // Turns the numeric ID into its "package:type/name" form so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
