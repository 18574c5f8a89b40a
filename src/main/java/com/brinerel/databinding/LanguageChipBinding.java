/*
 * Binds a language chip, a LinearLayout container with a label TextView, to four variables:
 * leftIndex, rightIndex, a selection listener and a Language. Each setter stores its value, sets
 * its own dirty bit and requests a rebind. executeBindings then snapshots and clears the bits and
 * updates only what changed: the background from the two indices, the label from the language
 * name, and the click listener on a full invalidate.
 */
package com.brinerel.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.brinerel.Language;
import com.brinerel.R;

import app.translate.LanguageSelectListener;
import app.translate.generated.click.ChipClickHandler;

import java.util.Objects;

public class LanguageChipBinding extends LanguageChipBindingBase implements ChipClickHandler.ClickListenerOwner {

  public long mDirtyFlags = -1L;

  @Nullable
  public final View.OnClickListener mCallback1;


  public LanguageChipBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
  }

  // views are mapped once and handed over before the super constructor runs
  private LanguageChipBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
    super(bindingComponent, root, 0, (LinearLayout) bindings[0], (TextView) bindings[1]);
    container.setTag(null);
    label.setTag(null);
    setRootTag(root);
    // Created before invalidateAll so that the first pass, flagged 0x10, can attach it to the
    // container; the handler receives this binding as owner and source id 1.
    mCallback1 = new ChipClickHandler(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x10 means everything; the setter bits are 0x1 rightIndex, 0x2 translation, 0x4
        // language and 0x8 leftIndex.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Ids 1 to 4 map to language, translation, rightIndex and leftIndex; any other id returns
    // false, and a value of the wrong type throws ClassCastException at the cast.
    if (3 == variableId) {
      setRightIndex((Integer) variable);
    }
    else if (2 == variableId) {
      setTranslation((LanguageSelectListener) variable);
    }
    else if (1 == variableId) {
      setLanguage((Language) variable);
    }
    else if (4 == variableId) {
      setLeftIndex((Integer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLeftIndex(@Nullable final Integer leftIndex) {
    this.leftIndex = leftIndex;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setRightIndex(@Nullable final Integer rightIndex) {
    this.rightIndex = rightIndex;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }

  @Override
  public void setTranslation(@Nullable final LanguageSelectListener translation) {
    this.translation = translation;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLanguage(@Nullable final Language language) {
    this.language = language;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags;
    // Reading and zeroing the bits in one locked step means a setter running during this pass
    // marks a fresh bit for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    final Integer rightIndex = this.rightIndex;
    final Language language = this.language;
    final Integer leftIndex = this.leftIndex;
    String languageName = null;
    // Mask 0x19 covers rightIndex, leftIndex or a full invalidate, the only changes that affect
    // the background.
    final long backgroundFlags = dirtyFlags & 0x19L;
    Drawable background;
    if (backgroundFlags != 0) {
      // the chip is highlighted when both indices are equal
      final boolean selected = Objects.equals(rightIndex, leftIndex);
      if (backgroundFlags != 0) {
        dirtyFlags |= selected ? 0x40L : 0x20L;
      }
      Context context;
      int drawableId;
      // Two null indices also count as equal, so a chip with neither index set gets
      // chip_rounded_bg, while leftIndex 2 with rightIndex 3 gets chip_rounded_bg_list.
      if (selected) {
        context = container.getContext();
        drawableId = R.drawable.chip_rounded_bg;
      } else {
        context = container.getContext();
        drawableId = R.drawable.chip_rounded_bg_list;
      }
      background = AppCompatResources.getDrawable(context, drawableId);
    } else {
      background = null;
    }
    // Mask 0x14 covers language or a full invalidate; with a null language the label is set to
    // null text.
    final long languageFlags = 0x14L & dirtyFlags;
    if (languageFlags != 0 && language != null) {
      languageName = language.getName();
    }
    if ((0x19L & dirtyFlags) != 0) {
      ViewBindingAdapter.setBackground(this.container, background);
    }
    if ((dirtyFlags & 0x10L) != 0) {
      this.container.setOnClickListener(mCallback1);
    }
    if (languageFlags != 0) {
      TextViewBindingAdapter.setText(this.label, languageName);
    }
  }

  /**
   * Reads the fields into locals first; the listener is called only when both translation and
   * rightIndex are non-null, and language may still be passed as null.
   */
  @Override
  public void _internalCallbackOnClick(final int sourceId , final View callbackArg_0) {
    // localize variables for thread safety
    final Integer rightIndex = this.rightIndex;
    // translation != null
    final boolean translationJavaLangObjectNull = (translation) != (null);
    final Language language = this.language;

    // rightIndex != null
    final boolean rightIndexJavaLangObjectNull = (rightIndex) != (null);

    if (translationJavaLangObjectNull) {
      if (rightIndexJavaLangObjectNull) {
        this.translation.onLanguageSelected(language, rightIndex);
      }
    }
  }
}
