/*
 * Declares the binding type for the adapter_drawer layout, exposing drawerView, iconIV and
 * textView plus one bindable DrawerData variable. Subclasses implement setDrawerData to store the
 * value and schedule a rebind. getDrawerData returns the value last set, or null. The static
 * inflate and bind overloads pass the adapter_drawer layout id to the data binding library and
 * cast the result. They use the default component when none is given.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.ui.main.DrawerData;

public abstract class AdapterDrawerBinding extends ViewDataBinding {
    @NonNull
    public final android.view.View drawerView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView iconIV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView textView;
    /**
     * Written by the subclass setter; the Bindable mark lets changes be announced under
     * BR.drawerData.
     */
    @Bindable
    protected DrawerData mDrawerData;
    protected AdapterDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.view.View drawerView, androidx.appcompat.widget.AppCompatImageView iconIV, com.pelvebex.util.custom.CustomTextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.drawerView = drawerView;
        this.iconIV = iconIV;
        this.textView = textView;
    }
    /**
     * Implementations must mark the binding dirty so the view refreshes on the next pass; null is
     * allowed.
     */
    public abstract void setDrawerData(@Nullable DrawerData DrawerData);
    @Nullable
    public DrawerData getDrawerData() {
        return mDrawerData;
    }

    @NonNull
    public static AdapterDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterDrawerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.adapter_drawer, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterDrawerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return (AdapterDrawerBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.adapter_drawer, null, false, component);
    }
    /**
     * Reuses a view already inflated from adapter_drawer instead of creating a new one.
     */
    public static AdapterDrawerBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterDrawerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AdapterDrawerBinding)bind(component, view, com.pelvebex.R.layout.adapter_drawer);
    }
}
