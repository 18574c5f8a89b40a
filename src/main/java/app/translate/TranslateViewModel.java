/*
 * Callbacks write to the mutable and single-event holders from background threads. The read-only
 * LiveData fields point to those same objects and are assigned in the constructor. selectLanguage
 * saves both the language and its index before posting, so saved preferences are already current
 * when observers run.
 */
package app.translate;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.brinerel.Language;

import java.util.List;
import java.util.Objects;

/**
 * ViewModel holding the translation state and the selected language.
 */
public class TranslateViewModel extends AndroidViewModel {
    /**
     * Built from the application context in the constructor, so each view model has its own
     * preferences object.
     */
    public final LanguagePreferences preferences;

    public final TranslateRequestHolder repository;

    public final MutableLiveData<List<Language>> languagesLiveData = new MutableLiveData<>();

    /*
     * Translation data.
     */
    public LiveData<List<Language>> languages;
    public LiveData<String> idData;
    public LiveData<Language> selectedLanguageData;
    public LiveData<String> translatedTextData;

    public final SingleEventLiveData<String> id = new SingleEventLiveData<>();
    public final SingleEventLiveData<Language> selectedLanguage = new SingleEventLiveData<>();
    public final SingleEventLiveData<String> translatedText = new SingleEventLiveData<>();
    public final SingleEventLiveData<Boolean> navigateToError = new SingleEventLiveData<>();
    public LiveData<Boolean> navigateToErrorData;


    public TranslateViewModel(@NonNull Application application, TranslateRequestHolder repo) {
        super(application);
        this.repository = repo;
        preferences = new LanguagePreferences(application);
        languages = languagesLiveData;
        // These are aliases, not copies, so a value posted to id also reaches observers of idData.
        idData = id;
        selectedLanguageData = selectedLanguage;
        translatedTextData = translatedText;
        navigateToErrorData = navigateToError;
    }

    /**
     * The index is stored next to the language so the list position can be restored later.
     */
    public void selectLanguage(Language language, int index) {
        Objects.requireNonNull(language);
        preferences.saveSelectedLanguage(language);
        preferences.saveSelectedIndex(index);
        // postValue works from callback threads, and the value reaches observers later on the main
        // thread.
        selectedLanguage.postValue(language);
    }

    /**
     * Delegates the translation direction to the stored preference.
     */
    public boolean isFromHumanToEmoji() {
        return preferences.isFromHumanToEmoji();
    }
}
