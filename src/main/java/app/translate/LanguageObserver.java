/*
 * Observer that casts each emitted value to Language and passes it to the fragment's
 * applyLanguage, so changes to the selected language reach the screen.
 */
package app.translate;

import androidx.lifecycle.Observer;

import com.brinerel.Language;
import com.brinerel.TranslateFragment;

import java.util.Objects;

public final class LanguageObserver implements Observer {
    public final TranslateFragment fragment;

    public LanguageObserver(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Language language = (Language) obj;
        Objects.requireNonNull(fragment);
        fragment.applyLanguage(language);
    }
}
