/*
 * Declares the binding for activity_main, with one public final reference per view the layout
 * exposes and a bindable click handler. Its static entry points either inflate the layout or wrap
 * a view already inflated. The overloads without a component fall back to DataBindingUtil's
 * default component. bind goes through the mapper, whose getDataBinder requires the root tag
 * "layout/activity_main_0" and returns an ActivityMainBindingImpl.
 */
package com.pelvebex.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.util.ClickHandler;

public abstract class ActivityMainBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.bottomnavigation.BottomNavigationView bottomNV;
    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.drawerlayout.widget.DrawerLayout drawer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView drawerLV;
    @NonNull
    public final android.widget.LinearLayout headLL;
    @NonNull
    public final android.widget.RelativeLayout homeRL;
    @NonNull
    public final android.widget.ImageView introIV;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView loginTV;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView logoIV;
    @NonNull
    public final com.pelvebex.util.custom.CustomButton startTrailBT;
    @NonNull
    public final com.pelvebex.util.custom.CustomTextView titleTV;
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout toolbarBL;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbarTB;
    /**
     * This constructor does not assign it, so getHandleClick returns null until it is set
     * elsewhere.
     */
    @Bindable
    protected ClickHandler mHandleClick;
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.bottomnavigation.BottomNavigationView bottomNV, android.widget.FrameLayout container
        , androidx.drawerlayout.widget.DrawerLayout drawer, androidx.recyclerview.widget.RecyclerView drawerLV
        , android.widget.LinearLayout headLL, android.widget.RelativeLayout homeRL
        , android.widget.ImageView introIV, com.pelvebex.util.custom.CustomTextView loginTV
        , androidx.appcompat.widget.AppCompatImageView logoIV, com.pelvebex.util.custom.CustomButton startTrailBT
        , com.pelvebex.util.custom.CustomTextView titleTV, com.google.android.material.appbar.AppBarLayout toolbarBL
        , androidx.appcompat.widget.Toolbar toolbarTB
        ) {
        // The views arrive already found; this constructor only stores them, so every field is
        // final and set once.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNV = bottomNV;
        this.container = container;
        this.drawer = drawer;
        this.drawerLV = drawerLV;
        this.headLL = headLL;
        this.homeRL = homeRL;
        this.introIV = introIV;
        this.loginTV = loginTV;
        this.logoIV = logoIV;
        this.startTrailBT = startTrailBT;
        this.titleTV = titleTV;
        this.toolbarBL = toolbarBL;
        this.toolbarTB = toolbarTB;
    }
    /**
     * Abstract here; the object that bind and inflate actually return is the concrete class built
     * by the mapper.
     */
    public abstract void setHandleClick(@Nullable ClickHandler HandleClick);
    @Nullable
    public ClickHandler getHandleClick() {
        return mHandleClick;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, using the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the mapper builds ActivityMainBindingImpl for
        // R.layout.activity_main. A root tag other than "layout/activity_main_0" makes the mapper
        // throw IllegalArgumentException first.
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.activity_main, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes a null root with attachToRoot false, so the view is inflated without a parent and
        // the caller attaches it.
        return (ActivityMainBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.pelvebex.R.layout.activity_main, null, false, component);
    }
    public static ActivityMainBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view that already exists, so its tag must already be "layout/activity_main_0".
        // An untagged view throws RuntimeException in the mapper.
        return (ActivityMainBinding)bind(component, view, com.pelvebex.R.layout.activity_main);
    }
}
