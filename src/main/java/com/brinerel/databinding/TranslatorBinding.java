/*
 * Binds the translator screen layout, which declares no variables. The public constructor maps
 * twenty slots, the root layout plus nineteen tagged ids, and the private constructor hands them
 * to TranslatorBindingBase in that class's parameter order. The dirty flag only records a pending
 * rebind until executeBindings zeroes it.
 */
package com.brinerel.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.brinerel.R;

public class TranslatorBinding extends TranslatorBindingBase {

  @Nullable
  public static final SparseIntArray viewIds = new SparseIntArray();

  static {
    // Ids fill slots 1 to 19; slot 0 is left for the view read as rootLayout, and the slot count
    // 20 passed to mapBindings must stay one above the highest slot here.
    viewIds.put(R.id.fromCard, 1);
    viewIds.put(R.id.fromChip, 2);
    viewIds.put(R.id.fromChipCircle, 3);
    viewIds.put(R.id.fromLang, 4);
    viewIds.put(R.id.fromArrowDown, 5);
    viewIds.put(R.id.fromClear, 6);
    viewIds.put(R.id.fromCopy, 7);
    viewIds.put(R.id.fromText, 8);
    viewIds.put(R.id.centerButtons, 9);
    viewIds.put(R.id.shuffleBtn, 10);
    viewIds.put(R.id.randomBtn, 11);
    viewIds.put(R.id.toCard, 12);
    viewIds.put(R.id.toChip, 13);
    viewIds.put(R.id.toChipCircle, 14);
    viewIds.put(R.id.toLang, 15);
    viewIds.put(R.id.toArrowDown, 16);
    viewIds.put(R.id.toCopy, 17);
    viewIds.put(R.id.toText, 18);
    viewIds.put(R.id.loadingLayout, 19);
  }

  public long dirtyFlags = -1L;

  @NonNull
  public final ConstraintLayout rootLayout;

  public TranslatorBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewIds));
  }

  // views are mapped once and handed over before the super constructor runs
  private TranslatorBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: centerButtons comes
    // first from slot 9, then fromArrowDown from slot 5, and so on. A wrong index with the same
    // view type compiles and binds the wrong view, while a different type throws
    // ClassCastException.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[9], (ImageView) bindings[5], (CardView) bindings[1], (ConstraintLayout) bindings[2], (View) bindings[3], (ImageView) bindings[6], (ImageView) bindings[7], (TextView) bindings[4], (EditText) bindings[8], (RelativeLayout) bindings[19], (ImageView) bindings[11], (ImageView) bindings[10], (ImageView) bindings[16], (CardView) bindings[12], (ConstraintLayout) bindings[13], (View) bindings[14], (ImageView) bindings[17], (TextView) bindings[15], (EditText) bindings[18]);
    rootLayout = (ConstraintLayout) bindings[0];
    rootLayout.setTag(null);
    setRootTag(root);
    // Leaves dirtyFlags at 1, so hasPendingBindings is true until the first executeBindings.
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
    // Accepts any id and value without storing them; the result is always true.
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
