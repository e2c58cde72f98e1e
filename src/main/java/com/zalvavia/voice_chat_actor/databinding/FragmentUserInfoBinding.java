/*
 * Gives typed access to the thirteen views of the fragment_user_info layout, rooted in a
 * RelativeLayout. These are a BlurView, seven LinearLayouts, two RecyclerViews, two TagFlowLayouts
 * and a TextView. The inflate overloads build the view tree and pass it to bind. bind looks up
 * each id in a fixed order and throws on the first one absent, so any binding it returns has all
 * fields set. Nothing here configures the views; blur setup, adapters and tag contents are left to
 * the code holding the binding.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import eightbitlab.com.blurview.BlurView;

public final class FragmentUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Stored as found: bind calls none of the BlurView's setup methods.
   */
  @NonNull
  public final BlurView blurView;

  /**
   * llGift and llGiftMore, like llVisit and llVisitorMore, are separate views with separate ids.
   * No click listener is attached to any of them here.
   */
  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llGiftMore;

  @NonNull
  public final LinearLayout llJineng;

  @NonNull
  public final LinearLayout llQianming;

  @NonNull
  public final LinearLayout llVisit;

  @NonNull
  public final LinearLayout llVisitorMore;

  @NonNull
  public final LinearLayout llXinxi;

  /**
   * recyclerviewGift and recyclerviewVisitor are two independent lists. Each needs its own adapter
   * and layout manager from the caller.
   */
  @NonNull
  public final RecyclerView recyclerviewGift;

  @NonNull
  public final RecyclerView recyclerviewVisitor;

  /**
   * tagInfo and tagJineng are distinct TagFlowLayouts, and bind sets no adapter on either.
   */
  @NonNull
  public final TagFlowLayout tagInfo;

  @NonNull
  public final TagFlowLayout tagJineng;

  @NonNull
  public final TextView tvQianming;

  /**
   * Private, so only bind creates instances, and only after all thirteen lookups succeed. The
   * arguments are stored unchecked.
   */
  private FragmentUserInfoBinding(@NonNull RelativeLayout rootView, @NonNull BlurView blurView,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llGiftMore,
      @NonNull LinearLayout llJineng, @NonNull LinearLayout llQianming,
      @NonNull LinearLayout llVisit, @NonNull LinearLayout llVisitorMore,
      @NonNull LinearLayout llXinxi, @NonNull RecyclerView recyclerviewGift,
      @NonNull RecyclerView recyclerviewVisitor, @NonNull TagFlowLayout tagInfo,
      @NonNull TagFlowLayout tagJineng, @NonNull TextView tvQianming) {
    this.rootView = rootView;
    this.blurView = blurView;
    this.llGift = llGift;
    this.llGiftMore = llGiftMore;
    this.llJineng = llJineng;
    this.llQianming = llQianming;
    this.llVisit = llVisit;
    this.llVisitorMore = llVisitorMore;
    this.llXinxi = llXinxi;
    this.recyclerviewGift = recyclerviewGift;
    this.recyclerviewVisitor = recyclerviewVisitor;
    this.tagInfo = tagInfo;
    this.tagJineng = tagJineng;
    this.tvQianming = tvQianming;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Always the same root object, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no container builds the root's layout params, and the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater returning the layout root rather than parent; attaching is done by
    // addView below.
    View root = inflater.inflate(R.layout.fragment_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws after attachToParent was true, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentUserInfoBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Lookups run in the order below and break out at the first null, leaving id set to that
    // lookup. Example: a tree without tag_info passes the first 10 lookups, then breaks with id =
    // R.id.tag_info.
    missingId: {
      // This id is mixed-case blurView, unlike the underscore ids below, so the layout must
      // declare it with that exact spelling.
      id = R.id.blurView;
      // findViewById searches rootView and all its descendants, so these views may be nested at
      // any depth.
      BlurView blurView = rootView.findViewById(id);
      if (blurView == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = rootView.findViewById(id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_gift_more;
      LinearLayout llGiftMore = rootView.findViewById(id);
      if (llGiftMore == null) {
        break missingId;
      }

      id = R.id.ll_jineng;
      LinearLayout llJineng = rootView.findViewById(id);
      if (llJineng == null) {
        break missingId;
      }

      id = R.id.ll_qianming;
      LinearLayout llQianming = rootView.findViewById(id);
      if (llQianming == null) {
        break missingId;
      }

      id = R.id.ll_visit;
      LinearLayout llVisit = rootView.findViewById(id);
      if (llVisit == null) {
        break missingId;
      }

      id = R.id.ll_visitor_more;
      LinearLayout llVisitorMore = rootView.findViewById(id);
      if (llVisitorMore == null) {
        break missingId;
      }

      id = R.id.ll_xinxi;
      LinearLayout llXinxi = rootView.findViewById(id);
      if (llXinxi == null) {
        break missingId;
      }

      id = R.id.recyclerview_gift;
      RecyclerView recyclerviewGift = rootView.findViewById(id);
      if (recyclerviewGift == null) {
        break missingId;
      }

      id = R.id.recyclerview_visitor;
      RecyclerView recyclerviewVisitor = rootView.findViewById(id);
      if (recyclerviewVisitor == null) {
        break missingId;
      }

      id = R.id.tag_info;
      TagFlowLayout tagInfo = rootView.findViewById(id);
      if (tagInfo == null) {
        break missingId;
      }

      id = R.id.tag_jineng;
      TagFlowLayout tagJineng = rootView.findViewById(id);
      if (tagJineng == null) {
        break missingId;
      }

      id = R.id.tv_qianming;
      TextView tvQianming = rootView.findViewById(id);
      if (tvQianming == null) {
        break missingId;
      }

      // The cast is checked at run time: a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentUserInfoBinding((RelativeLayout) rootView, blurView, llGift, llGiftMore,
          llJineng, llQianming, llVisit, llVisitorMore, llXinxi, recyclerviewGift,
          recyclerviewVisitor, tagInfo, tagJineng, tvQianming);
    }
    // Reached only through a break. The name comes back as a package:id/name string, so the
    // tag_info case ends in id/tag_info.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means a caller never holds a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
