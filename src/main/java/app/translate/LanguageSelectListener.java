package app.translate;

import com.brinerel.Language;

public interface LanguageSelectListener {
    /**
     * Called with the chosen language and its index in the list.
     */
    void onLanguageSelected(Language language, Integer index);
}
