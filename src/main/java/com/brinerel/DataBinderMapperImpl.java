/*
 * Maps a layout resource id to a new binding over a view that is already inflated. It covers the
 * three layouts the app binds through data binding, passing the component through unchanged, and
 * returns null for any other id.
 */
package com.brinerel;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brinerel.databinding.ImageLayoutBinding;
import com.brinerel.databinding.LanguageChipBinding;
import com.brinerel.databinding.TranslatorBinding;

/**
 * The layout-to-binding table the data binding compiler would generate; DataBindingUtil binds
 * inflated layouts through it.
 */
public class DataBinderMapperImpl {
    public static ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        if (layoutId == R.layout.fragment_translate_native_emoji) {
            return new TranslatorBinding(component, view);
        } else if (layoutId == R.layout.recycler_view_language) {
            return new LanguageChipBinding(component, view);
        } else if (layoutId == R.layout.fragment_error) {
            return new ImageLayoutBinding(component, view);
        }
        // Null for any id not matched above.
        return null;
    }
}
