/*
 * Handles the supported-languages response. Null or empty lists count as errors. Otherwise it
 * picks a selection, saves the list and then publishes it. The pick is the saved language if the
 * server still lists it, then the device locale's language, then "en".
 */
package app.translate;

import com.brinerel.Language;
import com.brinerel.SupportedLanguagesResponse;

import java.util.Locale;

public class LanguagesCallback extends ApiCallback<SupportedLanguagesResponse> {

    public final TranslateViewModel viewModel;

    public LanguagesCallback(TranslateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(SupportedLanguagesResponse response) {
        if (response == null || response.getLangs() == null || response.getLangs().isEmpty()) {
            onError();
        } else {
            Language selected = viewModel.preferences.getSelectedLanguage();
            int index;

            // The contains and indexOf calls depend on Language equality. Example: with list [de,
            // en, fr], saved language "es" and device locale "fr", the saved language is missing,
            // the locale language matches, and index 2 is selected.
            if (!response.getLangs().contains(selected)) {
                Language defaultSystem = new Language(Locale.getDefault().getLanguage());
                int systemLangIndex = response.getLangs().indexOf(defaultSystem);

                if (response.getLangs().contains(defaultSystem)) {
                    viewModel.selectLanguage(response.getLangs().get(systemLangIndex), systemLangIndex);
                } else {
                    Language defaultLanguage = new Language("en");
                    index = response.getLangs().indexOf(defaultLanguage);
                    viewModel.selectLanguage(response.getLangs().get(index), index);
                }
            } else {
                index = response.getLangs().indexOf(selected);
                viewModel.selectLanguage(response.getLangs().get(index), index);
            }

            // The selection is saved before the list is saved and posted, so list observers see an
            // up-to-date selection.
            viewModel.preferences.saveLangs(response.getLangs());
            viewModel.languagesLiveData.postValue(response.getLangs());
        }
    }

    @Override
    public void onError() {
        // Posts true so that observers of navigateToError can move to the error screen; postValue
        // works from the callback thread.
        viewModel.navigateToError.postValue(true);
    }
}
