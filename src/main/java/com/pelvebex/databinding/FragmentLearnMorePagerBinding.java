/*
 * Declares typed handles for a learn-more pager screen: a ViewPager, a tab indicator and a next
 * button. It also has static factories that inflate the screen or wrap an existing view. Each
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_learn_more_pager,
 * which the data binding runtime maps to the concrete subclass. Overloads without a component
 * substitute DataBindingUtil's default.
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

import com.google.android.material.tabs.TabLayout;
import com.pelvebex.R;
import com.pelvebex.util.custom.CustomButton;

/**
 * Binding for fragment_learn_more_pager: the page ViewPager, its tab indicator and the next
 * button. No variables.
 */
public abstract class FragmentLearnMorePagerBinding extends ViewDataBinding {
  /**
   * The base constructor takes indicator, pager, button; subclasses must pass views in that order.
   */
  protected FragmentLearnMorePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout indicatorTL, ViewPager learnVP, CustomButton nextBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicatorTL = indicatorTL;
    this.learnVP = learnVP;
    this.nextBT = nextBT;
  }

  /**
   * Final and non-null after construction; no binding code here sets listeners on these views.
   */
  @NonNull
  public final TabLayout indicatorTL;

  @NonNull
  public final ViewPager learnVP;

  @NonNull
  public final CustomButton nextBT;

  @NonNull
  public static FragmentLearnMorePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMorePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentLearnMorePagerBinding>inflateInternal(inflater, R.layout.fragment_learn_more_pager, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnMorePagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component overload with the default component: no parent, not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMorePagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater returns the root detached and drops the layout params
    // declared on it.
    return ViewDataBinding.<FragmentLearnMorePagerBinding>inflateInternal(inflater, R.layout.fragment_learn_more_pager, null, false, component);
  }

  /**
   * For a view tree that is already inflated; no new views are created.
   */
  public static FragmentLearnMorePagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnMorePagerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_learn_more_pager.
    return (FragmentLearnMorePagerBinding)bind(component, view, R.layout.fragment_learn_more_pager);
  }
}
