/*
 * Abstract ViewDataBinding base that passes the binding component, root view and local field count
 * up to the library class and keeps the one ImageView a subclass hands in.
 */
package com.brinerel.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ImageBindingBase extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  public ImageBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
