/*
 * Declares typed handles for one learn-more page: an image, a bold title and a description. It
 * also has static factories that inflate that page's layout or wrap a view that already exists.
 * All factories reach ViewDataBinding.inflateInternal or bind with R.layout.fragment_learn_more,
 * and the runtime picks the concrete subclass from that id. Overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;
import com.pelvebex.util.custom.CustomTextView;
import com.pelvebex.util.custom.CustomTextViewBold;

/**
 * Binding for fragment_learn_more: one learn-more page with an image, a title and a
 * description. No variables.
 */
public abstract class FragmentLearnMoreBinding extends ViewDataBinding {
  /**
   * The three views are passed in alphabetical order by field name, not in layout order;
   * subclasses must match this order.
   */
  protected FragmentLearnMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView descriptionTV, AppCompatImageView learnIV, CustomTextViewBold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTV = descriptionTV;
    this.learnIV = learnIV;
    this.titleTV = titleTV;
  }

  /**
   * Final and non-null, assigned once in the constructor.
   */
  @NonNull
  public final CustomTextView descriptionTV;

  @NonNull
  public final AppCompatImageView learnIV;

  @NonNull
  public final CustomTextViewBold titleTV;

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_learn_more, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLearnMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the root is returned detached, and its XML layout params are
    // not applied by LayoutInflater.
    return ViewDataBinding.<FragmentLearnMoreBinding>inflateInternal(inflater, R.layout.fragment_learn_more, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of creating new views.
   */
  public static FragmentLearnMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLearnMoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_learn_more.
    return (FragmentLearnMoreBinding)bind(component, view, R.layout.fragment_learn_more);
  }
}
