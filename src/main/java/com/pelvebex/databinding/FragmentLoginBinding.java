/*
 * Gives the login fragment typed access to the six views of R.layout.fragment_login: the email and
 * password fields, the show/hide toggle, the login button, and the forgot-password and register
 * links. Instances come from the inflate overloads, which inflate that layout, or from bind on a
 * view already inflated from it. The component-free overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that accept a component. The click
 * handler goes in through the abstract setHandleClick and comes back out through getHandleClick.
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
import com.pelvebex.util.custom.CustomTextView;
import com.pelvebex.util.custom.LightTextView;

/**
 * Binding for fragment_login: email and password fields, the show/hide toggle, the login button
 * and the forgot-password and register links, with a ClickHandler for showTV and loginBT.
 */
public abstract class FragmentLoginBinding extends ViewDataBinding {
  /**
   * The superclass call must run before the six final view fields are assigned; the arguments
   * arrive in alphabetical order of the view names, not screen order.
   */
  protected FragmentLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText emailET, CustomTextView forgotTV, CustomButton loginBT,
      CustomEditText passwordET, CustomTextView registerTV, LightTextView showTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.forgotTV = forgotTV;
    this.loginBT = loginBT;
    this.passwordET = passwordET;
    this.registerTV = registerTV;
    this.showTV = showTV;
  }

  @NonNull
  public final CustomEditText emailET;

  @NonNull
  public final CustomTextView forgotTV;

  @NonNull
  public final CustomButton loginBT;

  @NonNull
  public final CustomEditText passwordET;

  @NonNull
  public final CustomTextView registerTV;

  @NonNull
  public final LightTextView showTV;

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

  /**
   * With a non-null root and attachToRoot false, the root view takes its layout params from that
   * parent without being added to it; with true it is added as well.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, root, attachToRoot, component);
  }

  /**
   * Root is null and attachToRoot is false here, so the returned view has no parent until the
   * caller attaches it.
   */
  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentLoginBinding>inflateInternal(inflater, R.layout.fragment_login, null, false, component);
  }

  public static FragmentLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_login.
    return (FragmentLoginBinding)bind(component, view, R.layout.fragment_login);
  }
}
