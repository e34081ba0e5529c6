/*
 * Declares the view fields and the two bindable variables, position and newsData, for the
 * adapter_latest_news layout. It also offers static helpers that inflate the layout or attach to
 * an existing view of it. Subclasses implement the setters, and the getters return whatever was
 * last stored, including null.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;

public abstract class AdapterLatestNewsBinding extends ViewDataBinding {
    /**
     * Nested bindings for the included ad, gallery card and saved card layouts; they are final and
     * set once by the subclass constructor.
     */
    @NonNull
    public final com.pelvebex.databinding.LayoutAdvertisementBinding adPost;
    @NonNull
    public final android.widget.RelativeLayout adView;
    @NonNull
    public final com.pelvebex.databinding.AdapterGalleryBinding coverPost;
    @NonNull
    public final com.pelvebex.databinding.AdapterSavedBinding newsPost;
    @Bindable
    protected java.lang.Integer mPosition;
    @Bindable
    protected com.pelvebex.data.model.CategoryData mNewsData;
    /**
     * _localFieldCount tells the base class how many observed child slots to reserve for change
     * tracking.
     */
    protected AdapterLatestNewsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvebex.databinding.LayoutAdvertisementBinding adPost
        , android.widget.RelativeLayout adView
        , com.pelvebex.databinding.AdapterGalleryBinding coverPost
        , com.pelvebex.databinding.AdapterSavedBinding newsPost
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPost = adPost;
        this.adView = adView;
        this.coverPost = coverPost;
        this.newsPost = newsPost;
    }
    public abstract void setPosition(@Nullable java.lang.Integer Position);
    @Nullable
    public java.lang.Integer getPosition() {
        return mPosition;
    }
    public abstract void setNewsData(@Nullable com.pelvebex.data.model.CategoryData NewsData);
    @Nullable
    public com.pelvebex.data.model.CategoryData getNewsData() {
        return mNewsData;
    }
    /**
     * Uses the default DataBindingComponent; the new view is added to root only when attachToRoot
     * is true, while a non-null root still supplies layout parameters.
     */
    @NonNull
    public static AdapterLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterLatestNewsBinding>inflateInternal(inflater, R.layout.adapter_latest_news, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, so the returned view is detached and has no parent layout
     * parameters.
     */
    @NonNull
    public static AdapterLatestNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLatestNewsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterLatestNewsBinding>inflateInternal(inflater, R.layout.adapter_latest_news, null, false, component);
    }
    /**
     * Wraps a view already inflated from adapter_latest_news rather than inflating a new one,
     * using the default component.
     */
    @NonNull
    public static AdapterLatestNewsBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterLatestNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterLatestNewsBinding)bind(component, view, R.layout.adapter_latest_news);
    }
}
