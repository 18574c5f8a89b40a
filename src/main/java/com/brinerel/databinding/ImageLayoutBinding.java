/*
 * Binds a layout made of a root ConstraintLayout and one ImageView. The public constructor maps
 * tagged views into a two-slot array, and the private one unpacks it into the base class. The
 * dirty flag only records whether a rebind is pending, because executeBindings applies nothing and
 * just clears it.
 */
package com.brinerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brinerel.R;

public class ImageLayoutBinding extends ImageBindingBase {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Sends the view with id again to slot 1 of the bindings array; slot 0 is read as the root
    // layout.
    viewIds.put(R.id.again, 1);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public ImageLayoutBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, viewIds));
  }

  // views are mapped once and handed over before the super constructor runs
  private ImageLayoutBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Sets dirtyFlags to 1 so hasPendingBindings reports true until executeBindings resets it to
    // 0.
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
