package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvebex.R;

/**
 * View references for dialog_news_limit: cancel and logo images, and limit, login and subscribe
 * texts. There are no bindable variables, so callers set text and clicks on these fields directly.
 */
public abstract class DialogNewsLimitBinding extends ViewDataBinding {
  protected DialogNewsLimitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView cancelIV, AppCompatTextView limitTV, AppCompatTextView loginTV,
      AppCompatImageView logoIV, AppCompatTextView subscribeTV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIV = cancelIV;
    this.limitTV = limitTV;
    this.loginTV = loginTV;
    this.logoIV = logoIV;
    this.subscribeTV = subscribeTV;
  }

  public final AppCompatImageView cancelIV;

  public final AppCompatTextView limitTV;

  public final AppCompatTextView loginTV;

  public final AppCompatImageView logoIV;

  public final AppCompatTextView subscribeTV;

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the view is added to root.
   */
  public static DialogNewsLimitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_news_limit, root, attachToRoot, component)
   */
  @Deprecated
  public static DialogNewsLimitBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogNewsLimitBinding>inflateInternal(inflater, R.layout.dialog_news_limit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the view is not attached and parent layout params are not applied.
   */
  public static DialogNewsLimitBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.dialog_news_limit, null, false, component)
   */
  @Deprecated
  public static DialogNewsLimitBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogNewsLimitBinding>inflateInternal(inflater, R.layout.dialog_news_limit, null, false, component);
  }

  /**
   * For a view already inflated from dialog_news_limit, bound with the default component.
   */
  public static DialogNewsLimitBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static DialogNewsLimitBinding bind(View view, Object component) {
    // The cast holds only if the view was inflated from dialog_news_limit.
    return (DialogNewsLimitBinding)bind(component, view, R.layout.dialog_news_limit);
  }
}
