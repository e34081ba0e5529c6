/*
 * Abstract binding for the fragment_news_detail layout. It holds final references to the layout's
 * views, an included advertisement binding and a bindable CategoryData. Its static inflate and
 * bind methods all reach ViewDataBinding.inflateInternal or bind with that layout id. A concrete
 * subclass passes the views into the protected constructor and implements setPostData.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.data.model.CategoryData;

public abstract class FragmentNewsDetailBinding extends ViewDataBinding {
    /**
     * This is a binding of the included advertisement layout, not a View, so its own views are
     * reached through it.
     */
    @NonNull
    public final com.pelvebex.databinding.LayoutAdvertisementBinding adLayout;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView authorTV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextViewBold categoryTV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView chipRV;
    @NonNull
    public final android.widget.LinearLayout chipsRL;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverIV;
    @NonNull
    public final android.webkit.WebView descWV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView descriptionTV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextViewBold newsTV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView postTV;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView relatedRV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView revTV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView titleTV;
    @Bindable
    protected CategoryData mPostData;
    /**
     * Each view argument is stored as-is in a final field, and _localFieldCount tells
     * ViewDataBinding how many observable fields the subclass tracks.
     */
    protected FragmentNewsDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvebex.databinding.LayoutAdvertisementBinding adLayout, com.pelvebex.util.custom.CustomTextView authorTV
        , com.pelvebex.util.custom.CustomTextViewBold categoryTV, androidx.recyclerview.widget.RecyclerView chipRV
        , android.widget.LinearLayout chipsRL, androidx.appcompat.widget.AppCompatImageView coverIV
        , android.webkit.WebView descWV, com.pelvebex.util.custom.CustomTextView descriptionTV
        , com.pelvebex.util.custom.CustomTextViewBold newsTV, com.pelvebex.util.custom.CustomTextView postTV
        , androidx.recyclerview.widget.RecyclerView relatedRV, com.pelvebex.util.custom.CustomTextView revTV
        , com.pelvebex.util.custom.CustomTextView titleTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adLayout = adLayout;
        this.authorTV = authorTV;
        this.categoryTV = categoryTV;
        this.chipRV = chipRV;
        this.chipsRL = chipsRL;
        this.coverIV = coverIV;
        this.descWV = descWV;
        this.descriptionTV = descriptionTV;
        this.newsTV = newsTV;
        this.postTV = postTV;
        this.relatedRV = relatedRV;
        this.revTV = revTV;
        this.titleTV = titleTV;
    }
    /**
     * Abstract, so the concrete binding decides how a new CategoryData is stored and applied; null
     * is accepted.
     */
    public abstract void setPostData(@Nullable CategoryData PostData);
    @Nullable
    public CategoryData getPostData() {
        return mPostData;
    }

    /**
     * Uses the app-wide default binding component; root may be null only when attachToRoot is
     * false.
     */
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The layout id fixes which XML is inflated, and the cast relies on that layout producing
        // this binding type.
        return (FragmentNewsDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.fragment_news_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, so the root is not attached and its declared layout params are
        // not resolved against a parent.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentNewsDetailBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (FragmentNewsDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.fragment_news_detail, null, false, component);
    }
    /**
     * The view must be the root of a fragment_news_detail inflation.
     */
    public static FragmentNewsDetailBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentNewsDetailBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (FragmentNewsDetailBinding)bind(component, view, com.pelvebex.R.layout.fragment_news_detail);
    }
}
