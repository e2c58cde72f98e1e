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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.voice_chat_actor.R;

/**
 * A view binding class for the layout file {@code activity_vip_center.xml}.
 * It is used to bind the views defined in the layout file to your activity or fragment.
 */
public final class ActivityVipCenterBinding implements ViewBinding {
    /**
     * The root view of the layout file.
     */
    private final RelativeLayout rootView;

    /** 
     * An instance of the {@link SimpleDraweeView} class.
     */
    public final SimpleDraweeView ivAvatar;

    /**
     * An instance of the {@link ImageView} class.
     */
    public final ImageView ivBack;

    /**
     * An instance of the {@link ImageView} class.
     */
    public final ImageView ivIsVip;

    /**
     * An instance of the {@link LinearLayout} class.
     */
    public final LinearLayout llName;

    /**
     * An instance of the {@link RecyclerView} class.
     */
    public final RecyclerView recyclerview1;

    /**
     * An instance of the {@link RecyclerView} class.
     */
    public final RecyclerView recyclerview2;

    /**
     * An instance of the {@link RelativeLayout} class.
     */
    public final RelativeLayout rlAvatar;

    /**
     * An instance of the {@link RelativeLayout} class.
     */
    public final RelativeLayout rlTitle;

    /**
     * An instance of the {@link TextView} class.
     */
    public final TextView tvName;

    /**
     * An instance of the {@link TextView} class.
     */
    public final TextView tvOpenVip;

    /**
     * An instance of the {@link TextView} class.
     */
    public final TextView tvVipTime;

    /**
     * Constructor for the ActivityVipCenterBinding class.
     * @param rootView The root view of the layout file.
     * @param ivAvatar An instance of the {@link SimpleDraweeView} class.
     * @param ivBack An instance of the {@link ImageView} class.
     * @param ivIsVip An instance of the {@link ImageView} class.
     * @param llName An instance of the {@link LinearLayout} class.
     * @param recyclerview1 An instance of the {@link RecyclerView} class.
     * @param recyclerview2 An instance of the {@link RecyclerView} class.
     * @param rlAvatar An instance of the {@link RelativeLayout} class.
     * @param rlTitle An instance of the {@link RelativeLayout} class.
     * @param tvName An instance of the {@link TextView} class.
     * @param tvOpenVip An instance of the {@link TextView} class.
     * @param tvVipTime An instance of the {@link TextView} class.
     */
    private ActivityVipCenterBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivAvatar,
                                     @NonNull ImageView ivBack, @NonNull ImageView ivIsVip,
                                     @NonNull LinearLayout llName, @NonNull RecyclerView recyclerview1,
                                     @NonNull RecyclerView recyclerview2, @NonNull RelativeLayout rlAvatar,
                                     @NonNull RelativeLayout rlTitle, @NonNull TextView tvName,
                                     @NonNull TextView tvOpenVip, @NonNull TextView tvVipTime
    ) {
        // Fields are set once here and never reassigned, so each reference stays pointed at the
        // view bind() found for the life of this binding.
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.ivBack = ivBack;
        this.ivIsVip = ivIsVip;
        this.llName = llName;
        this.recyclerview1 = recyclerview1;
        this.recyclerview2 = recyclerview2;
        this.rlAvatar = rlAvatar;
        this.rlTitle = rlTitle;
        this.tvName = tvName;
        this.tvOpenVip = tvOpenVip;
        this.tvVipTime = tvVipTime;
    }

    /**
     * Returns the root view of the layout file.
     * @return The root view of the layout file.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout file and returns the generated {@link ActivityVipCenterBinding} instance.
     * @param inflater The LayoutInflater instance.
     * @return The generated {@link ActivityVipCenterBinding} instance.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root element's layout_* attributes have no container to resolve
        // against, and the view is returned unattached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout file and returns the generated {@link ActivityVipCenterBinding} instance.
     * @param inflater The LayoutInflater instance.
     * @param parent The parent view.
     * @param attachToParent Whether to attach the inflated view to the parent view.
     * @return The generated {@link ActivityVipCenterBinding} instance.
     */
    @NonNull
    public static ActivityVipCenterBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so inflate returns the layout's own root rather than the
        // parent, which is what bind() expects; a non-null parent still supplies matching layout
        // params.
        View root = inflater.inflate(R.layout.activity_vip_center, parent, false);
        // If this is true the parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the root view of the layout file to the generated {@link ActivityVipCenterBinding} instance.
     * @param rootView The root view of the layout file.
     * @return The generated {@link ActivityVipCenterBinding} instance.
     */
    @NonNull
    public static ActivityVipCenterBinding bind(@NonNull View rootView) {
        // id always holds the ID of the latest lookup, so after a break it names the view that was
        // not found.
        int id;
        // Views are checked in this fixed order and a break jumps straight past the return to the
        // exception, so only the first absent view is reported even when several are missing.
        missingId: {
            id = R.id.iv_avatar;
            SimpleDraweeView ivAvatar = rootView.findViewById(id);
            if (ivAvatar == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_is_vip;
            ImageView ivIsVip = rootView.findViewById(id);
            if (ivIsVip == null) {
                break missingId;
            }

            id = R.id.ll_name;
            LinearLayout llName = rootView.findViewById(id);
            if (llName == null) {
                break missingId;
            }

            id = R.id.recyclerview1;
            RecyclerView recyclerview1 = rootView.findViewById(id);
            if (recyclerview1 == null) {
                break missingId;
            }

            id = R.id.recyclerview2;
            RecyclerView recyclerview2 = rootView.findViewById(id);
            if (recyclerview2 == null) {
                break missingId;
            }

            id = R.id.rl_avatar;
            RelativeLayout rlAvatar = rootView.findViewById(id);
            if (rlAvatar == null) {
                break missingId;
            }

            id = R.id.rl_title;
            RelativeLayout rlTitle = rootView.findViewById(id);
            if (rlTitle == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = rootView.findViewById(id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_open_vip;
            TextView tvOpenVip = rootView.findViewById(id);
            if (tvOpenVip == null) {
                break missingId;
            }

            id = R.id.tv_vip_time;
            TextView tvVipTime = rootView.findViewById(id);
            if (tvVipTime == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, for example when a
            // view inflated from another layout is passed in.
            return new ActivityVipCenterBinding((RelativeLayout) rootView, ivAvatar, ivBack, ivIsVip,
                    llName, recyclerview1, recyclerview2, rlAvatar, rlTitle, tvName,
                    tvOpenVip, tvVipTime);
        }
        // getResourceName turns the numeric ID into its readable resource name so the message
        // shows which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
