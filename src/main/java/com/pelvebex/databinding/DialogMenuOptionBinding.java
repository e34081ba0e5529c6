/*
 * Declares the binding for a menu dialog with five text entries. It stores the entries as final
 * fields, keeps a nullable ClickHandler that the subclass forwards every tap to, and offers static
 * helpers that inflate layout dialog_menu_option or bind an existing view. Each helper without a
 * component argument passes DataBindingUtil's default component to the overload that takes one,
 * and that overload calls the ViewDataBinding helper with the layout id.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;
import com.pelvebex.util.ClickHandler;
import com.pelvebex.util.custom.CustomTextView;

public abstract class DialogMenuOptionBinding extends ViewDataBinding {
  protected DialogMenuOptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView notificationTV, CustomTextView personalizeTV, CustomTextView savedTV,
      CustomTextView settingTV, CustomTextView shareTV) {
    // The five entries are stored once; they are final and never swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.notificationTV = notificationTV;
    this.personalizeTV = personalizeTV;
    this.savedTV = savedTV;
    this.settingTV = settingTV;
    this.shareTV = shareTV;
  }

  public final CustomTextView notificationTV;

  public final CustomTextView personalizeTV;

  public final CustomTextView savedTV;

  public final CustomTextView settingTV;

  public final CustomTextView shareTV;

  /**
   * Marked bindable so that notifyPropertyChanged for handleClick reaches listeners; it is null
   * until setHandleClick runs, and while it is null the subclass ignores taps.
   */
  @Bindable
  protected ClickHandler mHandleClick;

  public abstract void setHandleClick(@Nullable ClickHandler handleClick);

  @Nullable
  public ClickHandler getHandleClick() {
    // Returns the last handler stored, which may be null.
    return mHandleClick;
  }

  public static DialogMenuOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_menu_option, root, attachToRoot, component)
   */
  @Deprecated
  public static DialogMenuOptionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogMenuOptionBinding>inflateInternal(inflater, R.layout.dialog_menu_option, root, attachToRoot, component);
  }

  public static DialogMenuOptionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_menu_option, null, false, component)
   */
  @Deprecated
  public static DialogMenuOptionBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<DialogMenuOptionBinding>inflateInternal(inflater, R.layout.dialog_menu_option, null, false, component);
  }

  public static DialogMenuOptionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogMenuOptionBinding bind(View view, Object component) {
    // The result is cast to this type, so the view must come from dialog_menu_option.
    return (DialogMenuOptionBinding)bind(component, view, R.layout.dialog_menu_option);
  }
}
