/*
 * Holds a RecyclerView and a title text view for fragment_push_notification, and offers static
 * factories that inflate or bind that layout. Every overload ends in inflateInternal or bind with
 * that layout id. Overloads without a component use DataBindingUtil's default one.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvebex.R;
import com.pelvebex.util.custom.CustomTextView;

public abstract class FragmentPushNotificationBinding extends ViewDataBinding {
  /**
   * Receives the views the subclass found in the inflated tree and keeps them as final fields for
   * direct access.
   */
  protected FragmentPushNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView categoryRV, CustomTextView titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryRV = categoryRV;
    this.titleTV = titleTV;
  }

  /**
   * Both fields are non-null once the binding is built.
   */
  @NonNull
  public final RecyclerView categoryRV;

  @NonNull
  public final CustomTextView titleTV;

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the new view is added to it.
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPushNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPushNotificationBinding>inflateInternal(inflater, R.layout.fragment_push_notification, null, false, component);
  }

  public static FragmentPushNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPushNotificationBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for a view of this layout that is already inflated.
    return (FragmentPushNotificationBinding)bind(component, view, R.layout.fragment_push_notification);
  }
}
