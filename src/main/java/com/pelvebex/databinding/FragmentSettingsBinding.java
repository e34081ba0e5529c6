/*
 * Abstract binding for fragment_settings: it holds final references to four text rows and a
 * bindable ClickHandler. Its static inflate and bind methods resolve to
 * R.layout.fragment_settings. The concrete subclass supplies the views through the protected
 * constructor and implements setHandleClick, while getHandleClick returns the stored handler.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;
import com.pelvebex.util.ClickHandler;
import com.pelvebex.util.custom.CustomTextView;

/**
 * Binding for fragment_settings: four rows (text size, push, learn more, rate), all sending
 * clicks to one ClickHandler.
 */
public abstract class FragmentSettingsBinding extends ViewDataBinding {
  /**
   * All four parameters share one type, so the compiler cannot catch views passed in the wrong
   * order. The order here is alphabetical by name.
   */
  protected FragmentSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView learnMoreTV, CustomTextView pushTV, CustomTextView rateTV,
      CustomTextView textTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.learnMoreTV = learnMoreTV;
    this.pushTV = pushTV;
    this.rateTV = rateTV;
    this.textTV = textTV;
  }

  @NonNull
  public final CustomTextView learnMoreTV;

  @NonNull
  public final CustomTextView pushTV;

  @NonNull
  public final CustomTextView rateTV;

  @NonNull
  public final CustomTextView textTV;

  /**
   * Listeners read it at click time, so a handler set after binding still receives clicks.
   */
  @Bindable
  protected ClickHandler mHandleClick;

  /**
   * In the concrete binding, setting this raises a dirty flag and schedules a rebind. Null is
   * allowed, and clicks then reach no handler.
   */
  public abstract void setHandleClick(@Nullable ClickHandler HandleClick);

  @Nullable
  public ClickHandler getHandleClick() {
    // Returns whatever was last stored, possibly null.
    return mHandleClick;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Root may be null only when attachToRoot is false.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout id decides which XML is inflated, and the cast depends on it producing this
    // binding.
    return ViewDataBinding.<FragmentSettingsBinding>inflateInternal(inflater, R.layout.fragment_settings, null, false, component);
  }

  public static FragmentSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_settings.
    return (FragmentSettingsBinding)bind(component, view, R.layout.fragment_settings);
  }
}
