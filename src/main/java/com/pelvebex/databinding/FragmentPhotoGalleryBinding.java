/*
 * Declares the two views of fragment_photo_gallery, a WebView and its SwipeRefreshLayout, and the
 * static factories that inflate or bind that layout. Nothing in it is bindable, so callers work
 * with the two fields directly. Overloads without a component supply DataBindingUtil's default
 * one.
 */
package com.pelvebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvebex.R;

public abstract class FragmentPhotoGalleryBinding extends ViewDataBinding {
  protected FragmentPhotoGalleryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView dataWV, SwipeRefreshLayout refreshSRL) {
    super(_bindingComponent, _root, _localFieldCount);
    // Both views are non-null. refreshSRL is the layout root and dataWV sits inside it.
    this.dataWV = dataWV;
    this.refreshSRL = refreshSRL;
  }

  @NonNull
  public final WebView dataWV;

  @NonNull
  public final SwipeRefreshLayout refreshSRL;

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return ViewDataBinding.<FragmentPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_photo_gallery, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPhotoGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentPhotoGalleryBinding>inflateInternal(inflater, R.layout.fragment_photo_gallery, null, false, component);
  }

  public static FragmentPhotoGalleryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPhotoGalleryBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding created for a view tree of this layout that is already inflated.
    return (FragmentPhotoGalleryBinding)bind(component, view, R.layout.fragment_photo_gallery);
  }
}
