/*
 * Binds a layout with a single view and no variables. The constructor maps one slot, clears that
 * view's binding tag and tags the root; the dirty flag only records whether a rebind is pending,
 * and executeBindings clears it.
 */
package com.brinerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class SingleViewBinding extends ViewBindingBase {

  public long dirtyFlags = -1L;

  // views
  @NonNull
  public final View content;

  public SingleViewBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    super(bindingComponent, root, 0);
    // Unlike the other bindings here, mapping runs after the super constructor, which works
    // because no view reference is passed up to ViewBindingBase.
    content = (View) mapBindings(bindingComponent, root, 1, null, null)[0];
    content.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        this.dirtyFlags = 0;
    }
  }
}
