/*
 * Declares the base binding for the adapter_personalize layout. It holds one bindable
 * PersonalizeData variable, type, and provides static helpers that inflate that layout or attach
 * to an existing view of it. Subclasses implement setType, and getType returns the stored field,
 * which is null until a value is set.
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
import com.pelvebex.ui.main.dialog.dialogClick.personalize.PersonalizeData;

public abstract class AdapterPersonalizeBinding extends ViewDataBinding {
    /**
     * Backing field for the type variable; it is protected so the implementing class can read it
     * when binding.
     */
    @Bindable
    protected PersonalizeData mType;
    /**
     * Takes no view fields, so only the observed-field count is passed on to the base class.
     */
    protected AdapterPersonalizeBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setType(@Nullable PersonalizeData Type);
    @Nullable
    public PersonalizeData getType() {
        return mType;
    }
    /**
     * Uses the default DataBindingComponent; attachToRoot decides whether the new view is added to
     * root.
     */
    @NonNull
    public static AdapterPersonalizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPersonalizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterPersonalizeBinding>inflateInternal(inflater, R.layout.adapter_personalize, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent, leaving the returned view unattached.
     */
    @NonNull
    public static AdapterPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPersonalizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterPersonalizeBinding>inflateInternal(inflater, R.layout.adapter_personalize, null, false, component);
    }
    /**
     * Wraps an already inflated adapter_personalize view instead of creating a new one.
     */
    @NonNull
    public static AdapterPersonalizeBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AdapterPersonalizeBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterPersonalizeBinding)bind(component, view, R.layout.adapter_personalize);
    }
}
