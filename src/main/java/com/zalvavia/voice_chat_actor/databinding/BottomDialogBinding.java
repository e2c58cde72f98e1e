/*
 * Binds the bottom_dialog layout, whose root is a LinearLayout, to four views found by ID: two
 * LinearLayouts and two TextViews. A caller gets an instance either from inflate, which creates
 * the tree, or from bind on an existing tree. bind checks all four lookups before building the
 * binding, so no field is null.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found through the ID background inside the tree. It has the same LinearLayout type as rootView
   * but is looked up by ID, not taken from rootView.
   */
  @NonNull
  public final LinearLayout background;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView title;

  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout background,
      @NonNull TextView cancel, @NonNull LinearLayout container, @NonNull TextView title) {
    this.rootView = rootView;
    this.background = background;
    this.cancel = cancel;
    this.container = container;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is false the parent is used only for layout params. When it is true the
   * parent must be non-null, because the root is added through parent.addView.
   */
  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.background;
      LinearLayout background = rootView.findViewById(id);
      if (background == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = rootView.findViewById(id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = rootView.findViewById(id);
      if (container == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Only a LinearLayout root passes this cast, which matches the type of rootView and the
      // return type of getRoot.
      return new BottomDialogBinding((LinearLayout) rootView, background, cancel, container, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
