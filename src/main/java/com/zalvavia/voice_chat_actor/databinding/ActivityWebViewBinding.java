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

/**
 * A view binding class for the layout file {@code activity_web_view.xml}.
 * It provides access to the views in the layout file.
 */
public final class ActivityWebViewBinding implements ViewBinding {
    /**
     * The root view of the layout file.
     */
    private final RelativeLayout rootView;

    /**
     * The back button view.
     */
    public final ImageView ivBack;

    /**
     * The linear layout containing the web view.
     */
    public final LinearLayout llWebview;

    /**
     * The title text view.
     */
    public final TextView tvTitle;

    /**
     * Constructor for the ActivityWebViewBinding class.
     * 
     * @param rootView The root view of the layout file.
     * @param ivBack The back button view.
     * @param llWebview The linear layout containing the web view.
     * @param tvTitle The title text view.
     */
    private ActivityWebViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
                                   @NonNull LinearLayout llWebview, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llWebview = llWebview;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view of the layout file.
     * 
     * @return The root view of the layout file.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout file and returns an instance of the ActivityWebViewBinding class.
     * 
     * @param inflater The LayoutInflater object.
     * @return An instance of the ActivityWebViewBinding class.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_* attributes are not resolved and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout file and returns an instance of the ActivityWebViewBinding class.
     * 
     * @param inflater The LayoutInflater object.
     * @param parent The parent view group.
     * @param attachToParent Whether to attach the inflated view to the parent view group.
     * @return An instance of the ActivityWebViewBinding class.
     */
    @NonNull
    public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view as this layout's root, which bind() requires; when
        // parent is non-null it still provides layout params for the later addView.
        View root = inflater.inflate(R.layout.activity_web_view, parent, false);
        // A true flag with a null parent makes addView throw NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the views in the layout file to the corresponding views in the ActivityWebViewBinding class.
     * 
     * @param rootView The root view of the layout file.
     * @return An instance of the ActivityWebViewBinding class.
     * @throws NullPointerException If any of the required views are missing.
     */
    @NonNull
    public static ActivityWebViewBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing one is reported by its ID.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = rootView.findViewById(id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.ll_webview;
            LinearLayout llWebview = rootView.findViewById(id);
            if (llWebview == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast fails with ClassCastException unless the bound view's root is a
            // RelativeLayout.
            return new ActivityWebViewBinding((RelativeLayout) rootView, ivBack, llWebview, tvTitle);
        }
        // id is left at the lookup that failed, so this names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
