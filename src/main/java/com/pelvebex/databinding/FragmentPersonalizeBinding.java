/*
 * Declares the view fields and the bindable click handler for the fragment_personalize layout,
 * along with the static factories that create it. Overloads without a component pass
 * DataBindingUtil's default component. Every path ends in inflateInternal or bind with
 * R.layout.fragment_personalize, and the resulting binding is cast to this type. The concrete
 * subclass implements setHandleClick.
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
import androidx.recyclerview.widget.RecyclerView;

import com.pelvebex.R;
import com.pelvebex.util.ClickHandler;
import com.pelvebex.util.custom.CustomButton;
import com.pelvebex.util.custom.CustomTextViewBold;
import com.pelvebex.util.custom.LightTextView;

public abstract class FragmentPersonalizeBinding extends ViewDataBinding {
  /**
   * The subclass passes views it has already found in the inflated tree. They are kept as final
   * fields so callers can reach them directly.
   */
  protected FragmentPersonalizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LightTextView descTV, CustomButton doneBT, RecyclerView personalizeRL, CustomButton skipBT,
      CustomTextViewBold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTV = descTV;
    this.doneBT = doneBT;
    this.personalizeRL = personalizeRL;
    this.skipBT = skipBT;
    this.titleTV = titleTV;
  }

  public final LightTextView descTV;

  public final CustomButton doneBT;

  public final RecyclerView personalizeRL;

  public final CustomButton skipBT;

  public final CustomTextViewBold titleTV;

  @Bindable
  protected ClickHandler mHandleClick;

  public abstract void setHandleClick(@Nullable ClickHandler HandleClick);

  @Nullable
  public ClickHandler getHandleClick() {
    return mHandleClick;
  }

  @NonNull
  public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root may be null. attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<FragmentPersonalizeBinding>inflateInternal(inflater, R.layout.fragment_personalize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPersonalizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentPersonalizeBinding>inflateInternal(inflater, R.layout.fragment_personalize, null, false, component);
  }

  public static FragmentPersonalizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPersonalizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view tree of fragment_personalize that is already inflated.
    return (FragmentPersonalizeBinding)bind(component, view, R.layout.fragment_personalize);
  }
}
