/*
 * Abstract base that holds final references to the translator screen's views, filled once by its
 * constructor from arguments a subclass supplies; it keeps no other state and has no binding
 * logic.
 */
package com.brinerel.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class TranslatorBindingBase extends ViewDataBinding {

  /**
   * Each field is assigned exactly once in the constructor below, from the parameter of the same
   * name.
   */
  @NonNull
  public final ImageView fromArrowDown;

  @NonNull
  public final EditText fromText;

  @NonNull
  public final TextView fromLang;

  @NonNull
  public final ImageView fromCopy;

  @NonNull
  public final ImageView fromClear;

  @NonNull
  public final View fromChipCircle;

  @NonNull
  public final ConstraintLayout fromChip;

  @NonNull
  public final ImageView toArrowDown;

  @NonNull
  public final EditText toText;

  @NonNull
  public final TextView toLang;

  @NonNull
  public final ImageView toCopy;

  @NonNull
  public final View toChipCircle;

  @NonNull
  public final ConstraintLayout toChip;

  @NonNull
  public final ImageView shuffleBtn;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final ImageView randomBtn;

  @NonNull
  public final ConstraintLayout centerButtons;

  /**
   * Parameters are in alphabetical order and include fromCard and toCard, so subclasses must pass
   * views in exactly this order. Several neighbours share a type, such as randomBtn before
   * shuffleBtn, both ImageView, and swapping them compiles but wires the wrong button.
   */
  public TranslatorBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout centerButtons, ImageView fromArrowDown, CardView fromCard,
      ConstraintLayout fromChip, View fromChipCircle, ImageView fromClear, ImageView fromCopy,
      TextView fromLang, EditText fromText, RelativeLayout loadingLayout, ImageView randomBtn,
      ImageView shuffleBtn, ImageView toArrowDown, CardView toCard, ConstraintLayout toChip,
      View toChipCircle, ImageView toCopy, TextView toLang, EditText toText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerButtons = centerButtons;
    this.fromArrowDown = fromArrowDown;
    this.fromChip = fromChip;
    this.fromChipCircle = fromChipCircle;
    this.fromClear = fromClear;
    this.fromCopy = fromCopy;
    this.fromLang = fromLang;
    this.fromText = fromText;
    // loadingLayout is the only RelativeLayout field, and TranslatorBinding reads it from slot 19.
    this.loadingLayout = loadingLayout;
    this.randomBtn = randomBtn;
    this.shuffleBtn = shuffleBtn;
    this.toArrowDown = toArrowDown;
    this.toChip = toChip;
    this.toChipCircle = toChipCircle;
    this.toCopy = toCopy;
    this.toLang = toLang;
    this.toText = toText;
  }
}
