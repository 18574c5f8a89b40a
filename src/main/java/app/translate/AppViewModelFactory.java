/*
 * A ViewModel factory that builds TranslateViewModel from the Application and
 * TranslateRequestHolder given to its constructor.
 */
package app.translate;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {
    public final Application application;
    public final TranslateRequestHolder repository;

    public AppViewModelFactory(@NonNull Application application, TranslateRequestHolder translateRequestHolder) {
        this.repository = translateRequestHolder;
        this.application = application;
    }

    @Override
    @NonNull
    public <T extends ViewModel> T create(@NonNull Class<T> cls) {
        // cls is not consulted, so every call returns a new TranslateViewModel that shares the
        // same application and repository.
        return (T) new TranslateViewModel(this.application, this.repository);
    }
}
