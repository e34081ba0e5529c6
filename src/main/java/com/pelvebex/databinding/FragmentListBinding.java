/*
 * Declares typed handles for a list screen: a RecyclerView inside a SwipeRefreshLayout, a
 * load-more ProgressBar and a nested binding for the no-data include. It also has static factories
 * that inflate the screen or wrap an existing view. All factories end in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_list. Overloads without a
 * component use DataBindingUtil's default.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvebex.R;

/**
 * Binding for fragment_list: a RecyclerView inside a SwipeRefreshLayout, a load-more
 * ProgressBar and the included no-data layout. No variables.
 */
public abstract class FragmentListBinding extends ViewDataBinding {
  /**
   * noDataL is a binding, not a view; subclasses pass the include's binding here so callers can
   * reach its views through it.
   */
  protected FragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView listRV, ProgressBar loadMorePB, LayoutNoDataBinding noDataL,
      SwipeRefreshLayout refreshSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listRV = listRV;
    this.loadMorePB = loadMorePB;
    this.noDataL = noDataL;
    this.refreshSRL = refreshSRL;
  }

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final ProgressBar loadMorePB;

  /**
   * Nested binding for the include; its views are reached through its own fields or its root.
   */
  @NonNull
  public final LayoutNoDataBinding noDataL;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, root, attachToRoot, component);
  }

  /**
   * Delegates with the default component; the result is not attached to any parent.
   */
  @NonNull
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout params declared on the root.
    return ViewDataBinding.<FragmentListBinding>inflateInternal(inflater, R.layout.fragment_list, null, false, component);
  }

  /**
   * Wraps an already inflated view tree instead of creating new views.
   */
  public static FragmentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_list.
    return (FragmentListBinding)bind(component, view, R.layout.fragment_list);
  }
}
