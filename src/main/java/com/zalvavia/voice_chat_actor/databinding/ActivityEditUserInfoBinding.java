/*
 * Turns the activity_edit_user_info layout into one object holding a RelativeLayout root and
 * twenty-two views found by id. inflate creates the tree from the layout and passes its root to
 * bind, which runs a guarded search for each id in a fixed order. It builds the holder only when
 * every view is present, so each public final field is non-null for the life of the instance. The
 * views are EditTexts, ImageViews, TextViews, eight RelativeLayouts, a RecyclerView and a
 * TagFlowLayout. The first id that cannot be found is named in the thrown exception.
 */
package com.zalvavia.voice_chat_actor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.zalvavia.voice_chat_actor.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class ActivityEditUserInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final ImageView ivAudio;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView recordingIcon;

  @NonNull
  public final TextView recordingTips;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAge;

  @NonNull
  public final RelativeLayout rlAudio;

  @NonNull
  public final RelativeLayout rlAudioPlay;

  @NonNull
  public final RelativeLayout rlNiceName;

  @NonNull
  public final RelativeLayout rlSex;

  @NonNull
  public final RelativeLayout rlTag;

  @NonNull
  public final TagFlowLayout tagMyTag;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAudioPlay;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final EditText tvNickName;

  @NonNull
  public final TextView tvNickNameTv;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final RelativeLayout voiceRecordingView;

  /**
   * The order of parameters must match bind's call exactly. Eight RelativeLayout parameters and
   * several TextViews have the same type, so swapping two neighbours would compile silently and
   * mislabel views; add or reorder fields in the constructor and in the call together.
   */
  private ActivityEditUserInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText edittext, @NonNull ImageView ivAudio, @NonNull ImageView ivBack,
      @NonNull ImageView recordingIcon, @NonNull TextView recordingTips,
      @NonNull RecyclerView recyclerview, @NonNull RelativeLayout rlAddress,
      @NonNull RelativeLayout rlAge, @NonNull RelativeLayout rlAudio,
      @NonNull RelativeLayout rlAudioPlay, @NonNull RelativeLayout rlNiceName,
      @NonNull RelativeLayout rlSex, @NonNull RelativeLayout rlTag,
      @NonNull TagFlowLayout tagMyTag, @NonNull TextView tvAddress, @NonNull TextView tvAge,
      @NonNull TextView tvAudioPlay, @NonNull TextView tvCommit, @NonNull EditText tvNickName,
      @NonNull TextView tvNickNameTv, @NonNull TextView tvSex,
      @NonNull RelativeLayout voiceRecordingView) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.ivAudio = ivAudio;
    this.ivBack = ivBack;
    this.recordingIcon = recordingIcon;
    this.recordingTips = recordingTips;
    this.recyclerview = recyclerview;
    this.rlAddress = rlAddress;
    this.rlAge = rlAge;
    this.rlAudio = rlAudio;
    this.rlAudioPlay = rlAudioPlay;
    this.rlNiceName = rlNiceName;
    this.rlSex = rlSex;
    this.rlTag = rlTag;
    this.tagMyTag = tagMyTag;
    this.tvAddress = tvAddress;
    this.tvAge = tvAge;
    this.tvAudioPlay = tvAudioPlay;
    this.tvCommit = tvCommit;
    this.tvNickName = tvNickName;
    this.tvNickNameTv = tvNickNameTv;
    this.tvSex = tvSex;
    this.voiceRecordingView = voiceRecordingView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached, and its layout params are not derived from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets a given parent shape the root's layout params without attaching it; the
    // addView below attaches when asked and needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_edit_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every one of the twenty-two ids must exist in the new tree, or this throws instead of
    // returning.
    return bind(root);
  }

  @NonNull
  public static ActivityEditUserInfoBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.edittext;
      // The searches cover rootView and all its descendants, so nesting depth in the layout does
      // not matter.
      EditText edittext = rootView.findViewById(id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.iv_audio;
      ImageView ivAudio = rootView.findViewById(id);
      if (ivAudio == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recording_icon;
      ImageView recordingIcon = rootView.findViewById(id);
      if (recordingIcon == null) {
        break missingId;
      }

      id = R.id.recording_tips;
      TextView recordingTips = rootView.findViewById(id);
      if (recordingTips == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = rootView.findViewById(id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_address;
      RelativeLayout rlAddress = rootView.findViewById(id);
      if (rlAddress == null) {
        break missingId;
      }

      id = R.id.rl_age;
      RelativeLayout rlAge = rootView.findViewById(id);
      if (rlAge == null) {
        break missingId;
      }

      id = R.id.rl_audio;
      RelativeLayout rlAudio = rootView.findViewById(id);
      if (rlAudio == null) {
        break missingId;
      }

      id = R.id.rl_audio_play;
      RelativeLayout rlAudioPlay = rootView.findViewById(id);
      if (rlAudioPlay == null) {
        break missingId;
      }

      // The id is spelled rl_niceName while the field is rlNiceName; a rename in the layout has to
      // keep this reference in step.
      id = R.id.rl_niceName;
      RelativeLayout rlNiceName = rootView.findViewById(id);
      if (rlNiceName == null) {
        break missingId;
      }

      id = R.id.rl_sex;
      RelativeLayout rlSex = rootView.findViewById(id);
      if (rlSex == null) {
        break missingId;
      }

      id = R.id.rl_tag;
      RelativeLayout rlTag = rootView.findViewById(id);
      if (rlTag == null) {
        break missingId;
      }

      id = R.id.tag_my_tag;
      TagFlowLayout tagMyTag = rootView.findViewById(id);
      if (tagMyTag == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = rootView.findViewById(id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_audio_play;
      TextView tvAudioPlay = rootView.findViewById(id);
      if (tvAudioPlay == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      TextView tvCommit = rootView.findViewById(id);
      if (tvCommit == null) {
        break missingId;
      }

      // A view with this id that is a TextView but not an EditText would throw ClassCastException
      // on this assignment, before the null check runs.
      id = R.id.tv_nickName;
      EditText tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_nickName_tv;
      TextView tvNickNameTv = rootView.findViewById(id);
      if (tvNickNameTv == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      TextView tvSex = rootView.findViewById(id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.voice_recording_view;
      RelativeLayout voiceRecordingView = rootView.findViewById(id);
      if (voiceRecordingView == null) {
        break missingId;
      }

      // Only reached when all twenty-two searches found a view; a top view that is not a
      // RelativeLayout throws ClassCastException on the cast.
      return new ActivityEditUserInfoBinding((RelativeLayout) rootView, edittext, ivAudio, ivBack,
          recordingIcon, recordingTips, recyclerview, rlAddress, rlAge, rlAudio, rlAudioPlay,
          rlNiceName, rlSex, rlTag, tagMyTag, tvAddress, tvAge, tvAudioPlay, tvCommit, tvNickName,
          tvNickNameTv, tvSex, voiceRecordingView);
    }
    // Example: if everything up to rl_tag is present but tag_my_tag is not, id holds
    // R.id.tag_my_tag, the eight later ids are never searched, and the message names that one
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
