/*
 * Gives the sign-up fragment typed access to the name, email and password fields, the show/hide
 * toggle and the sign-up button of R.layout.fragment_signup. A fragment obtains an instance by
 * inflating that layout through an inflate overload, or by calling bind on a view inflated from
 * it. Each overload without a component looks up DataBindingUtil.getDefaultComponent() and hands
 * it to the deprecated overload with a component parameter. The click handler is set through the
 * abstract setHandleClick and read back through getHandleClick.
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
import com.pelvebex.util.custom.LightTextView;

/**
 * Binding for fragment_signup: name, email and password fields, the show/hide toggle and the
 * sign-up button, with a ClickHandler for showTV and signUpBT.
 */
public abstract class FragmentSignupBinding extends ViewDataBinding {
  /**
   * The superclass call has to come first; the five view fields are final, so each keeps the view
   * it is given here for the binding's lifetime.
   */
  protected FragmentSignupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditText emailET, CustomEditText nameET, CustomEditText passwordET,
      LightTextView showTV, CustomButton signUpBT) {
    super(_bindingComponent, _root, _localFieldCount);
    this.emailET = emailET;
    this.nameET = nameET;
    this.passwordET = passwordET;
    this.showTV = showTV;
    this.signUpBT = signUpBT;
  }

  @NonNull
  public final CustomEditText emailET;

  @NonNull
  public final CustomEditText nameET;

  @NonNull
  public final CustomEditText passwordET;

  @NonNull
  public final LightTextView showTV;

  @NonNull
  public final CustomButton signUpBT;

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
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The non-deprecated inflate(inflater) forwards here with DataBindingUtil.getDefaultComponent()
   * as component; the root is null and attachToRoot is false, so the caller must attach the
   * returned view itself.
   */
  @NonNull
  @Deprecated
  public static FragmentSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSignupBinding>inflateInternal(inflater, R.layout.fragment_signup, null, false, component);
  }

  public static FragmentSignupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSignupBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_signup.
    return (FragmentSignupBinding)bind(component, view, R.layout.fragment_signup);
  }
}
