/*
 * Declares typed handles for a home screen with an app bar, a tab bar and a ViewPager. It also has
 * static factories that either inflate that layout or wrap a view that is already inflated. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_home, and the
 * data binding runtime then builds the concrete subclass. Overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pelvebex.R;

/**
 * Binding for fragment_home: the tab bar in its AppBarLayout and the page ViewPager. No
 * variables.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * A subclass passes in the three views it has already found in the layout; _localFieldCount
   * tells the base class how many observables to track.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout homeBL, TabLayout homeTL, ViewPager homeVP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.homeBL = homeBL;
    this.homeTL = homeTL;
    this.homeVP = homeVP;
  }

  /**
   * Each handle is final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final AppBarLayout homeBL;

  @NonNull
  public final TabLayout homeTL;

  @NonNull
  public final ViewPager homeVP;

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the returned root is detached, and LayoutInflater does not apply the
   * layout params declared on the layout's root.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false makes inflateInternal build the views without attaching them
    // anywhere.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating a new one, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
