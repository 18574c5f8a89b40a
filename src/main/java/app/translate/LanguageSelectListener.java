package app.translate;

import com.brinerel.Language;

public interface LanguageSelectListener {
    /**
     * Called with the chosen language and an index.
     */
    void onLanguageSelected(Language language, Integer integer);
}
