/*
 * Abstract base for the language chip binding: it stores the container and label views passed up
 * by the subclass and declares four @Bindable variables whose abstract setters the subclass
 * implements to store the value and schedule a rebind.
 */
package com.brinerel.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.brinerel.Language;

import app.translate.LanguageSelectListener;

public abstract class LanguageChipBindingBase extends ViewDataBinding {

  @Bindable
  public Integer leftIndex;

  @Bindable
  public Integer rightIndex;

  @Bindable
  public LanguageSelectListener translation;

  @Bindable
  public Language language;

  public LanguageChipBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.label = label;
  }

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView label;

  /**
   * The setters are what mark dirty bits; assigning the public fields directly changes the value
   * without requesting a rebind.
   */
  public abstract void setLanguage(@Nullable Language language);

  public abstract void setTranslation(@Nullable LanguageSelectListener translation);

  public abstract void setRightIndex(@Nullable Integer rightIndex);

  public abstract void setLeftIndex(@Nullable Integer leftIndex);
}
