package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;

/**
 * View references for adapter_push_notification. No bindable variable is declared, so callers
 * drive the typeTV switch directly.
 */
public abstract class AdapterPushNotificationBinding extends ViewDataBinding {
  protected AdapterPushNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat typeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.typeTV = typeTV;
  }

  public final SwitchCompat typeTV;

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root.
   */
  public static AdapterPushNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_push_notification, root, attachToRoot, component)
   */
  @Deprecated
  public static AdapterPushNotificationBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<AdapterPushNotificationBinding>inflateInternal(inflater, R.layout.adapter_push_notification, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and parent layout params are not applied.
   */
  public static AdapterPushNotificationBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.adapter_push_notification, null, false, component)
   */
  @Deprecated
  public static AdapterPushNotificationBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<AdapterPushNotificationBinding>inflateInternal(inflater, R.layout.adapter_push_notification, null, false, component);
  }

  /**
   * For a view already inflated from adapter_push_notification, bound with the default component.
   */
  public static AdapterPushNotificationBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static AdapterPushNotificationBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from adapter_push_notification.
    return (AdapterPushNotificationBinding)bind(component, view, R.layout.adapter_push_notification);
  }
}
