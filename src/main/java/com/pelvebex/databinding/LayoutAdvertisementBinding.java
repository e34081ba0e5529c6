/*
 * Abstract binding for layout_advertisement. It exposes the ad image view and the root
 * LinearLayout and holds the bindable AdData variable, whose setter a subclass implements. Its
 * static inflate and bind helpers all end in ViewDataBinding's inflateInternal or bind with the
 * layout id.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.data.model.AdData;

public abstract class LayoutAdvertisementBinding extends ViewDataBinding {
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView adIV;
    @NonNull
    public final android.widget.LinearLayout parentLL;
    /**
     * Read by the subclass during a binding pass; only setAdData also marks the binding dirty and
     * schedules a pass, so a direct write to this field is not shown until the next rebind.
     */
    @Bindable
    protected AdData mAdData;
    protected LayoutAdvertisementBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.appcompat.widget.AppCompatImageView adIV, android.widget.LinearLayout parentLL
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.adIV = adIV;
        this.parentLL = parentLL;
    }
    /**
     * Implementations store the value and schedule a rebind; null is accepted.
     */
    public abstract void setAdData(@Nullable AdData AdData);
    @Nullable
    public AdData getAdData() {
        // Returns the last value given to setAdData, or null if none was set.
        return mAdData;
    }

    @NonNull
    public static LayoutAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (LayoutAdvertisementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.layout_advertisement, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller places the returned root.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutAdvertisementBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return (LayoutAdvertisementBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.layout_advertisement, null, false, component);
    }
    public static LayoutAdvertisementBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LayoutAdvertisementBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The view must come from layout_advertisement for the cast to hold.
        return (LayoutAdvertisementBinding)bind(component, view, com.pelvebex.R.layout.layout_advertisement);
    }
}
