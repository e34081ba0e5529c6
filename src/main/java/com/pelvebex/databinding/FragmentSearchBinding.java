/*
 * Abstract binding for fragment_search that holds final references to its seven views. Its static
 * inflate and bind methods each resolve to inflateInternal or bind with R.layout.fragment_search.
 * A concrete subclass supplies the views through the protected constructor.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvebex.R;
import com.pelvebex.util.custom.CustomEditText;
import com.pelvebex.util.custom.CustomTextView;

/**
 * Binding for fragment_search: the search bar (back, field, search icon), the result list
 * with its refresh layout and load-more bar, and a no-result text. No variables.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
  /**
   * Parameters are in alphabetical name order, not layout order. backIV and searchIV share a type,
   * so passing those two in swapped positions would still compile; every other view has a distinct
   * type.
   */
  protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIV, RecyclerView listRV, ProgressBar loadMorePB,
      CustomTextView noDataL, SwipeRefreshLayout refreshSRL, CustomEditText searchET,
      AppCompatImageView searchIV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIV = backIV;
    this.listRV = listRV;
    this.loadMorePB = loadMorePB;
    this.noDataL = noDataL;
    this.refreshSRL = refreshSRL;
    this.searchET = searchET;
    this.searchIV = searchIV;
  }

  @NonNull
  public final AppCompatImageView backIV;

  @NonNull
  public final RecyclerView listRV;

  @NonNull
  public final ProgressBar loadMorePB;

  @NonNull
  public final CustomTextView noDataL;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  @NonNull
  public final CustomEditText searchET;

  @NonNull
  public final AppCompatImageView searchIV;

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so nothing is attached and the root's layout params are not
   * resolved against one.
   */
  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as the three-argument form with a null root and attachToRoot set to false.
   */
  @NonNull
  @Deprecated
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
  }

  public static FragmentSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_search.
    return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
  }
}
