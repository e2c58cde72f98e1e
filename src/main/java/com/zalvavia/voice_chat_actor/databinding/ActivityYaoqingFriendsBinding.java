/*
 * Holds typed references to the views of the activity_yaoqing_friends layout so callers can reach
 * them without repeated lookups. Both inflate overloads end in bind, and bind can also be called
 * on a root inflated elsewhere. bind resolves all eleven IDs before the private constructor runs,
 * so a built instance has no null field. If the layout's IDs or root type change, bind has to
 * change with them.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;

public final class ActivityYaoqingFriendsBinding implements ViewBinding {
  /**
   * Held privately and exposed only through getRoot, which is the view a caller adds to a window
   * or container.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView btnCopy;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lijiyaoqing;

  @NonNull
  public final LinearLayout llCenterBg;

  @NonNull
  public final RadioButton rbMyYaoqing;

  @NonNull
  public final RadioButton rbRank;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RadioGroup rgAll;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvTitle;

  private ActivityYaoqingFriendsBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView btnCopy, @NonNull ImageView ivBack, @NonNull TextView lijiyaoqing,
      @NonNull LinearLayout llCenterBg, @NonNull RadioButton rbMyYaoqing,
      @NonNull RadioButton rbRank, @NonNull RecyclerView recyclerview,
      @NonNull RadioGroup rgAll, @NonNull RelativeLayout rlTitle, @NonNull TextView tvCode,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCopy = btnCopy;
    this.ivBack = ivBack;
    this.lijiyaoqing = lijiyaoqing;
    this.llCenterBg = llCenterBg;
    this.rbMyYaoqing = rbMyYaoqing;
    this.rbRank = rbRank;
    this.recyclerview = recyclerview;
    this.rgAll = rgAll;
    this.rlTitle = rlTitle;
    this.tvCode = tvCode;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYaoqingFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root has no parent and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYaoqingFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here: a non-null parent still supplies layout params, and the
    // call returns the new root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_yaoqing_friends, parent, false);
    if (attachToParent) {
      // Attaching is done here rather than by the inflater, so passing true for attachToParent
      // requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYaoqingFriendsBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets each failed lookup break out while id still holds the ID that was not
    // found. Only the all-found path returns from inside the block, so reaching the code after it
    // means a view is missing. For example, if btn_copy and tv_title are both absent, the error
    // names btn_copy because it is checked first.
    missingId: {
      id = R.id.btn_copy;
      CardView btnCopy = rootView.findViewById(id);
      if (btnCopy == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.lijiyaoqing;
      TextView lijiyaoqing = rootView.findViewById(id);
      if (lijiyaoqing == null) {
        break missingId;
      }

      id = R.id.ll_center_bg;
      LinearLayout llCenterBg = rootView.findViewById(id);
      if (llCenterBg == null) {
        break missingId;
      }

      id = R.id.rb_my_yaoqing;
      RadioButton rbMyYaoqing = rootView.findViewById(id);
      if (rbMyYaoqing == null) {
        break missingId;
      }

      id = R.id.rb_rank;
      RadioButton rbRank = rootView.findViewById(id);
      if (rbRank == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rg_all;
      RadioGroup rgAll = rootView.findViewById(id);
      if (rgAll == null) {
        break missingId;
      }

      id = R.id.rl_title;
      RelativeLayout rlTitle = rootView.findViewById(id);
      if (rlTitle == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = rootView.findViewById(id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException even when every ID was found.
      return new ActivityYaoqingFriendsBinding((RelativeLayout) rootView, btnCopy, ivBack,
          lijiyaoqing, llCenterBg, rbMyYaoqing, rbRank, recyclerview, rgAll, rlTitle, tvCode,
          tvTitle);
    }
    // getResourceName turns the numeric ID into its package-qualified name. A missing tv_code, for
    // example, is reported under a name ending in id/tv_code.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
