/*
 * Wraps the adapter_photo layout, whose RelativeLayout root holds one PhotoDraweeView, and gives
 * callers typed access to both. Both inflate overloads inflate the layout without attaching it,
 * add the root to a parent if asked, and pass it to bind. bind is also the entry point for a root
 * that already exists.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

import me.relex.photodraweeview.PhotoDraweeView;

public final class AdapterPhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PhotoDraweeView photoDraweeView;

  private AdapterPhotoBinding(@NonNull RelativeLayout rootView,
      @NonNull PhotoDraweeView photoDraweeView) {
    this.rootView = rootView;
    this.photoDraweeView = photoDraweeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPhotoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // With only one required view, the error path can only report photo_drawee_view.
      id = R.id.photo_drawee_view;
      PhotoDraweeView photoDraweeView = rootView.findViewById(id);
      if (photoDraweeView == null) {
        break missingId;
      }

      // The cast makes any root that is not a RelativeLayout fail here with ClassCastException.
      return new AdapterPhotoBinding((RelativeLayout) rootView, photoDraweeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
