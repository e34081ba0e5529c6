/*
 * Gives the text-size fragment typed access to the title of R.layout.fragment_text_size and its
 * five size options, along with two bindable values: the click handler and the selected size type.
 * Instances come from the inflate overloads, which inflate that layout, or from bind on a view
 * already inflated from it. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() on to the deprecated ones that take it. A subclass
 * implements setHandleClick and setType to take in new values, and the getters return the stored
 * fields.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;
import com.pelvebex.util.ClickHandler;
import com.pelvebex.util.custom.CustomTextViewBold;

/**
 * Binding for fragment_text_size: a title and five text size options. Each option reports
 * its size type (0 to 4) to the ClickHandler, and the option equal to type is checked.
 */
public abstract class FragmentTextSizeBinding extends ViewDataBinding {
  /**
   * The superclass call must come first; the five options and the title are then each stored once
   * in final fields, in alphabetical order of their names.
   */
  protected FragmentTextSizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton extraLargeRB, RadioButton largeRB, RadioButton mediumRB, RadioButton regularRB,
      RadioButton smallRB, CustomTextViewBold titleTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.extraLargeRB = extraLargeRB;
    this.largeRB = largeRB;
    this.mediumRB = mediumRB;
    this.regularRB = regularRB;
    this.smallRB = smallRB;
    this.titleTV = titleTV;
  }

  @NonNull
  public final RadioButton extraLargeRB;

  @NonNull
  public final RadioButton largeRB;

  @NonNull
  public final RadioButton mediumRB;

  @NonNull
  public final RadioButton regularRB;

  @NonNull
  public final RadioButton smallRB;

  @NonNull
  public final CustomTextViewBold titleTV;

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
   * The selected text size type, Const.TEXT_SIZE_SMALL (0) to TEXT_SIZE_EXTRA_LARGE (4).
   */
  @Bindable
  protected int mType;

  public abstract void setType(int Type);

  /**
   * Returns the stored mType; as an int field it starts at 0, the small size, until another value
   * is stored, so the small option matches before any type is set.
   */
  public int getType() {
    return mType;
  }

  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTextSizeBinding>inflateInternal(inflater, R.layout.fragment_text_size, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root view must still be
   * added to a container by the caller.
   */
  @NonNull
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTextSizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTextSizeBinding>inflateInternal(inflater, R.layout.fragment_text_size, null, false, component);
  }

  public static FragmentTextSizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTextSizeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must have been inflated from fragment_text_size.
    return (FragmentTextSizeBinding)bind(component, view, R.layout.fragment_text_size);
  }
}
