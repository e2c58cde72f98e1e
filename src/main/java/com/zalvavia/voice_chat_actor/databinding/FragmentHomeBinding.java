/*
 * Gives typed access to the views of fragment_home. The inflate overloads inflate the layout, add
 * it to parent only when asked, and pass the root to bind. bind finds the indicator, the four
 * ImageViews, the title RelativeLayout and the ViewPager2 by id, in that order. Only when all
 * seven are found does bind cast the root and call the private constructor, so every field of a
 * binding is set and never changes. A missing view ends in a NullPointerException naming its id.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvavia.voice_chat_actor.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Views of R.layout.fragment_home: the tab indicator and the shortcut buttons in the title bar
 * area, and the pager of the home tabs.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivLvsegongyue;

  @NonNull
  public final ImageView ivMindWall;

  @NonNull
  public final ImageView ivRanking;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind, which has already checked each view against null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivLvsegongyue, @NonNull ImageView ivMindWall, @NonNull ImageView ivRanking,
      @NonNull ImageView ivSearch, @NonNull RelativeLayout rlTitle, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivLvsegongyue = ivLvsegongyue;
    this.ivMindWall = ivMindWall;
    this.ivRanking = ivRanking;
    this.ivSearch = ivSearch;
    this.rlTitle = rlTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached inflate with no parent; the caller must add getRoot() to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater never attaches the view; attaching is done by hand
    // below, and bind receives the inflated root rather than parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; a null one throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // id is overwritten before each lookup, so on break it names the first missing view.
    int id;
    // Each failed lookup breaks out of this block to the throw after it, skipping the lookups that
    // follow; the return inside is the only way out on success.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_lvsegongyue;
      ImageView ivLvsegongyue = rootView.findViewById(id);
      if (ivLvsegongyue == null) {
        break missingId;
      }

      id = R.id.iv_mind_wall;
      ImageView ivMindWall = rootView.findViewById(id);
      if (ivMindWall == null) {
        break missingId;
      }

      id = R.id.iv_ranking;
      ImageView ivRanking = rootView.findViewById(id);
      if (ivRanking == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, the type getRoot returns; another root type throws
      // ClassCastException.
      return new FragmentHomeBinding((RelativeLayout) rootView, indicator, ivLvsegongyue,
          ivMindWall, ivRanking, ivSearch, rlTitle, viewPager);
    }
    // id still holds the lookup that failed, for example R.id.iv_ranking if the first three views
    // were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
