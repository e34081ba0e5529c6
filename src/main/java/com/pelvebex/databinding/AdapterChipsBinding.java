/*
 * Declares the binding type for the adapter_chips layout, exposing its text view and
 * RelativeLayout root as final fields. The static inflate overloads create a new view tree, and
 * the bind overloads attach to one that already exists. All of them pass the adapter_chips layout
 * id to the data binding library and cast the result. Overloads given no component use
 * DataBindingUtil's default component.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class AdapterChipsBinding extends ViewDataBinding {
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView chipTextView;
    @NonNull
    public final android.widget.RelativeLayout mainRL;
    /**
     * Receives views the subclass has already found and cast; the local field count is passed
     * through for observable tracking.
     */
    protected AdapterChipsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.pelvebex.util.custom.CustomTextView chipTextView, android.widget.RelativeLayout mainRL
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chipTextView = chipTextView;
        this.mainRL = mainRL;
    }

    @NonNull
    public static AdapterChipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AdapterChipsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.adapter_chips, root, attachToRoot, component);
    }
    @NonNull
    public static AdapterChipsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterChipsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the returned root gets no layout params from a container.
        return (AdapterChipsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.adapter_chips, null, false, component);
    }
    /**
     * The view must come from the adapter_chips layout; this reuses its tree instead of inflating
     * a new one.
     */
    public static AdapterChipsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static AdapterChipsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (AdapterChipsBinding)bind(component, view, com.pelvebex.R.layout.adapter_chips);
    }
}
