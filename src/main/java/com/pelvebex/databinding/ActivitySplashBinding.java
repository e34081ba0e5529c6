/*
 * Binding for activity_splash, which exposes no views and no variables, so the constructor only
 * forwards its arguments to ViewDataBinding. The inflate and bind overloads resolve through the
 * mapper, which requires the root tag "layout/activity_splash_0". Without a component they use
 * DataBindingUtil's default one.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ActivitySplashBinding extends ViewDataBinding {
    protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.activity_splash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySplashBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflated with no parent and not attached, so the caller adds the returned root view
        // itself.
        return (ActivitySplashBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.activity_splash, null, false, component);
    }
    public static ActivitySplashBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivitySplashBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The mapper returns ActivitySplashBindingImpl for this layout id, which is what lets the
        // cast succeed.
        return (ActivitySplashBinding)bind(component, view, com.pelvebex.R.layout.activity_splash);
    }
}
