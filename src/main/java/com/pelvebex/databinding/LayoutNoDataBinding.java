/*
 * Gives typed access to the three views of layout_no_data and creates them. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with R.layout.layout_no_data, and each bind overload
 * ends in ViewDataBinding.bind with that layout. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the deprecated overloads that take one.
 * The concrete subclass passes the found views to the protected constructor, which keeps them in
 * final fields.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;
import com.pelvebex.util.custom.CustomTextView;

/**
 * Binding for layout_no_data, the empty-list view included by fragment_list: the root
 * RelativeLayout with a tab label and a message. No variables.
 */
public abstract class LayoutNoDataBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the binding watches; the subclass passes 0
   * because the layout has no variables.
   */
  protected LayoutNoDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout noDataRL, CustomTextView noDataTV, CustomTextView tabTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.noDataRL = noDataRL;
    this.noDataTV = noDataTV;
    this.tabTV = tabTV;
  }

  @NonNull
  public final RelativeLayout noDataRL;

  @NonNull
  public final CustomTextView noDataTV;

  @NonNull
  public final CustomTextView tabTV;

  /**
   * When attachToRoot is true, the inflated root is added to root, and root is then returned as
   * the parent of the binding's root.
   */
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout params in the XML are only applied once the root is
   * added to a view group.
   */
  @NonNull
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoDataBinding>inflateInternal(inflater, R.layout.layout_no_data, null, false, component);
  }

  /**
   * Hands off with the default component; the cast in the other overload holds only for views of
   * this layout.
   */
  public static LayoutNoDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from layout_no_data.
    return (LayoutNoDataBinding)bind(component, view, R.layout.layout_no_data);
  }
}
