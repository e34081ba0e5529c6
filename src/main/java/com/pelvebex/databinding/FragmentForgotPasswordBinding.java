/*
 * Gives a fragment typed access to the forgot-password layout's email field and submit button,
 * plus the click handler those views use. An instance comes from an inflate overload, which
 * inflates R.layout.fragment_forgot_password, or from bind on a view already inflated from that
 * layout. Overloads without a component fetch DataBindingUtil.getDefaultComponent() and forward it
 * to the deprecated overloads that take one. A subclass implements setHandleClick to pass the
 * handler in, and getHandleClick reads it back.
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
import com.pelvebex.util.custom.CustomButton;
import com.pelvebex.util.custom.CustomEditText;

/**
 * Binding for fragment_forgot_password: an email field and a submit button whose clicks go to
 * a ClickHandler.
 */
public abstract class FragmentForgotPasswordBinding extends ViewDataBinding {
  /**
   * Java requires the superclass call to come first; each view reference is then stored once in a
   * final field and can't be replaced.
   */
  protected FragmentForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText emailET, CustomButton submitBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.submitBT = submitBT;
  }

  @NonNull
  public final CustomEditText emailET;

  @NonNull
  public final CustomButton submitBT;

  /**
   * Listeners read it at click time, so a handler set after binding still receives clicks.
   */
  @Bindable
  protected ClickHandler mHandleClick;

  public abstract void setHandleClick(@Nullable ClickHandler HandleClick);

  @Nullable
  public ClickHandler getHandleClick() {
    return mHandleClick;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a container itself.
   */
  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentForgotPasswordBinding>inflateInternal(inflater, R.layout.fragment_forgot_password, null, false, component);
  }

  public static FragmentForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_forgot_password.
    return (FragmentForgotPasswordBinding)bind(component, view, R.layout.fragment_forgot_password);
  }
}
