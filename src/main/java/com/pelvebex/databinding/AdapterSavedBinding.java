/*
 * Declares the binding for a saved-item row. It holds the seven row views as final fields, keeps
 * the nullable CategoryData shown in them, and offers static helpers that inflate layout
 * adapter_saved or bind a view that has already been inflated. Each inflate and bind overload
 * without a component argument passes DataBindingUtil's default component to the overload that
 * takes one, and that overload calls the ViewDataBinding helper with the layout id. Subclasses
 * implement setNewsData, where the item is stored and a rebind is requested.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;
import com.pelvebex.data.model.CategoryData;
import com.pelvebex.util.custom.CustomTextView;
import com.pelvebex.util.custom.LightTextView;

public abstract class AdapterSavedBinding extends ViewDataBinding {
  protected AdapterSavedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView coverIV, AppCompatImageView dotIV, AppCompatImageView saveIV,
      AppCompatImageView shareIV, LightTextView timeTV, CustomTextView titleTV,
      LightTextView typeTV) {
    // The subclass locates the views and passes them in; they are stored once here and never
    // replaced.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverIV = coverIV;
    this.dotIV = dotIV;
    this.saveIV = saveIV;
    this.shareIV = shareIV;
    this.timeTV = timeTV;
    this.titleTV = titleTV;
    this.typeTV = typeTV;
  }

  public final AppCompatImageView coverIV;

  public final AppCompatImageView dotIV;

  public final AppCompatImageView saveIV;

  public final AppCompatImageView shareIV;

  public final LightTextView timeTV;

  public final CustomTextView titleTV;

  public final LightTextView typeTV;

  /**
   * Marked bindable so that notifyPropertyChanged for newsData reaches listeners; it stays null
   * until setNewsData runs.
   */
  @Bindable
  protected CategoryData mNewsData;

  public abstract void setNewsData(@Nullable CategoryData newsData);

  @Nullable
  public CategoryData getNewsData() {
    // Returns whatever the last setNewsData stored, which may be null.
    return mNewsData;
  }

  public static AdapterSavedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_saved, root, attachToRoot, component)
   */
  @Deprecated
  public static AdapterSavedBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterSavedBinding>inflateInternal(inflater, R.layout.adapter_saved, root, attachToRoot, component);
  }

  public static AdapterSavedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_saved, null, false, component)
   */
  @Deprecated
  public static AdapterSavedBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned row to a
    // parent itself.
    return ViewDataBinding.<AdapterSavedBinding>inflateInternal(inflater, R.layout.adapter_saved, null, false, component);
  }

  public static AdapterSavedBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterSavedBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must come from adapter_saved; a view from
    // another layout cannot yield this binding.
    return (AdapterSavedBinding)bind(component, view, R.layout.adapter_saved);
  }
}
