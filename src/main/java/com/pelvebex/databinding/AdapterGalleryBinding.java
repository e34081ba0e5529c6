/*
 * Declares the binding type for the adapter_gallery layout. It has eleven view fields, one of them
 * a nested LayoutAdvertisementBinding for an included layout, and two bindable variables: a
 * position and a CategoryData. Subclasses implement setPosition and setNewsData to store the
 * values and schedule rebinds, and the getters return the last stored values or null. The static
 * inflate and bind overloads pass the adapter_gallery layout id to the data binding library and
 * cast the result. They use DataBindingUtil's default component when none is given.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.data.model.CategoryData;

public abstract class AdapterGalleryBinding extends ViewDataBinding {
    /**
     * This is a binding object, not a view; the included layout's views are reached through its
     * own fields.
     */
    @NonNull
    public final com.pelvebex.databinding.LayoutAdvertisementBinding adPost;
    @NonNull
    public final android.widget.RelativeLayout adView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView coverIV;
    @NonNull
    public final com.pelvebex.util.custom.LightTextView descTV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView dotIV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView playIV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView saveIV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView shareIV;
    @NonNull
    public final com.pelvebex.util.custom.LightTextView timeTV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView titleTV;
    @NonNull
    public final com.pelvebex.util.custom.LightTextView typeTV;
    /**
     * A boxed Integer, so it is null until a position is set; unboxing it to int while it is null
     * throws NullPointerException.
     */
    @Bindable
    protected Integer mPosition;
    /**
     * Written through setNewsData in the subclass; the Bindable mark lets changes be announced to
     * listeners on this binding.
     */
    @Bindable
    protected CategoryData mNewsData;
    /**
     * Receives views the subclass has already found and cast; the local field count is passed
     * through for observable tracking.
     */
    protected AdapterGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvebex.databinding.LayoutAdvertisementBinding adPost, android.widget.RelativeLayout adView
        , androidx.appcompat.widget.AppCompatImageView coverIV, com.pelvebex.util.custom.LightTextView descTV
        , androidx.appcompat.widget.AppCompatImageView dotIV, androidx.appcompat.widget.AppCompatImageView playIV
        , androidx.appcompat.widget.AppCompatImageView saveIV, androidx.appcompat.widget.AppCompatImageView shareIV
        , com.pelvebex.util.custom.LightTextView timeTV, com.pelvebex.util.custom.CustomTextView titleTV
        , com.pelvebex.util.custom.LightTextView typeTV
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adPost = adPost;
        this.adView = adView;
        this.coverIV = coverIV;
        this.descTV = descTV;
        this.dotIV = dotIV;
        this.playIV = playIV;
        this.saveIV = saveIV;
        this.shareIV = shareIV;
        this.timeTV = timeTV;
        this.titleTV = titleTV;
        this.typeTV = typeTV;
    }
    /**
     * Implementations store the value and schedule a rebind; null is allowed.
     */
    public abstract void setPosition(@Nullable Integer Position);
    @Nullable
    public Integer getPosition() {
        return mPosition;
    }
    /**
     * Implementations store the item and schedule a rebind; null is allowed.
     */
    public abstract void setNewsData(@Nullable CategoryData NewsData);
    @Nullable
    public CategoryData getNewsData() {
        return mNewsData;
    }

    @NonNull
    public static AdapterGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.adapter_gallery, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterGalleryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return (AdapterGalleryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.adapter_gallery, null, false, component);
    }
    /**
     * Attaches to a view already inflated from adapter_gallery instead of inflating a new one.
     */
    public static AdapterGalleryBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterGalleryBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AdapterGalleryBinding)bind(component, view, com.pelvebex.R.layout.adapter_gallery);
    }
}
