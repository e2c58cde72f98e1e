package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

/**
 * Views of R.layout.fragment_conversation_list: the conversation list and the SwipeRefreshLayout
 * around it.
 */
public final class FragmentConversationListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SwipeRefreshLayout fragmentConversationSrlPullrefresh;

  @NonNull
  public final RecyclerView fragmentConversationSrlView;

  private FragmentConversationListBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeRefreshLayout fragmentConversationSrlPullrefresh,
      @NonNull RecyclerView fragmentConversationSrlView) {
    this.rootView = rootView;
    this.fragmentConversationSrlPullrefresh = fragmentConversationSrlPullrefresh;
    this.fragmentConversationSrlView = fragmentConversationSrlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root's XML layout_ attributes are ignored.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConversationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_conversation_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConversationListBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    missingId: {
      id = R.id.fragment_conversation_srl_pullrefresh;
      SwipeRefreshLayout fragmentConversationSrlPullrefresh = rootView.findViewById(id);
      if (fragmentConversationSrlPullrefresh == null) {
        break missingId;
      }

      id = R.id.fragment_conversation_srl_view;
      RecyclerView fragmentConversationSrlView = rootView.findViewById(id);
      if (fragmentConversationSrlView == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, as the layout's root is; any other type throws
      // ClassCastException.
      return new FragmentConversationListBinding((LinearLayout) rootView,
          fragmentConversationSrlPullrefresh, fragmentConversationSrlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
