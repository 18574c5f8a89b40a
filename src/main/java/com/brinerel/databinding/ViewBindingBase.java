package com.brinerel.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base for layouts whose binding exposes no named child views, only the root passed through.
 */
public abstract class ViewBindingBase extends ViewDataBinding {

 /**
   * This constructor will be called by subclasses.
   *
   * {@code _bindingComponent} is the binding component to use for buildingBindings
   * {@code _root} the view to bind to
   * {@code _localFieldCount} the number of fields supported by fieldBinding
   */
  public ViewBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
