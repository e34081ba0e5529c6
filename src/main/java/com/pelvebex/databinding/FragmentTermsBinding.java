/*
 * Abstract binding for fragment_terms that holds its single WebView and offers static inflate and
 * bind helpers, where each short overload delegates to one that takes an explicit binding
 * component.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;

/**
 * Binding for fragment_terms: a WebView showing a static page. No variables.
 */
public abstract class FragmentTermsBinding extends ViewDataBinding {
  /**
   * Local field count is passed through to ViewDataBinding; dataWV is assigned once here and never
   * changes.
   */
  protected FragmentTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView dataWV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dataWV = dataWV;
  }

  /**
   * The concrete binding fills this from slot 1 of its mapped views, cast to WebView.
   */
  @NonNull
  public final WebView dataWV;

  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root has no parent and the
   * caller must add it.
   */
  @NonNull
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsBinding>inflateInternal(inflater, R.layout.fragment_terms, null, false, component);
  }

  /**
   * Binds an already inflated view instead of creating one, using the default component.
   */
  public static FragmentTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_terms.
    return (FragmentTermsBinding)bind(component, view, R.layout.fragment_terms);
  }
}
