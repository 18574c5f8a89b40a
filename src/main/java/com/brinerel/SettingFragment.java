/*
 * Acts as a startup screen that gets the language list and an id ready, then moves on to the
 * translate screen. onViewCreated clears two readiness flags and loads the languages either from
 * preferences or from the translation API, depending on whether the device language changed. It
 * takes the id from preferences or from a Firestore document. It then observes the view model's
 * language, id and error data through observers given this fragment; navigateIfReady moves on only
 * when both flags are true, and an error event opens the error screen.
 */
package com.brinerel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.Source;

import app.translate.AppViewModelFactory;
import app.translate.FieldValueListener;
import app.translate.LanguagesCallback;
import app.translate.SettingListObserver;
import app.translate.SettingStringObserver;
import app.translate.TranslateApi;
import app.translate.TranslateApiFactory;
import app.translate.TranslateRequestHolder;
import app.translate.TranslateViewModel;

import java.util.Locale;

public class SettingFragment extends Fragment {

    public View rootView;
    /**
     * Both start false in onViewCreated and must both be true before navigation happens.
     */
    public boolean idReady, languageReady;

    /**
     * Calling it with only one flag set does nothing, so it can be called after each piece arrives
     * and navigates only after the second one does.
     */
    public final void navigateIfReady(){
        if (languageReady && idReady){
            ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_settingFragment_to_translateFragment);
            Navigation.findNavController(rootView).navigate(directions);
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_setting, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Kept because the error observer and navigateIfReady need a view for finding the
        // NavController.
        rootView = view;
        // Reset on each new view so that a recreated view waits for fresh data again.
        languageReady = false;
        idReady = false;

        TranslateApi api = TranslateApiFactory.createApi();
        TranslateRequestHolder holder = new TranslateRequestHolder(api);
        AppViewModelFactory viewModelFactory =
                new AppViewModelFactory(requireActivity().getApplication(), holder);
        //Get a reference to the ViewModel scoped to the activity
        TranslateViewModel viewModel =
                new ViewModelProvider(requireActivity(), viewModelFactory)
                        .get(TranslateViewModel.class);

        //load saved languages, or download them again when the device language changed
        String deviceLang = Locale.getDefault().getLanguage();
        String savedLang = viewModel.preferences.prefs.getString("deviceLang","");
        // On first run the saved value is "", so a non-empty device language always triggers a
        // download; for example, saved "en" and device "de" stores "de" and requests languages for
        // "de".
        if (!savedLang.equals(deviceLang)){
            // Saved before the request completes, so a failed download is not retried on the next
            // start unless the device language changes again.
            viewModel.preferences.saveString("deviceLang", deviceLang);
            viewModel.repository.api.getLanguages(deviceLang).enqueue(new LanguagesCallback(viewModel));
        }else viewModel.languagesLiveData.postValue(viewModel.preferences.loadLanguages());

        String id = viewModel.preferences.prefs.getString("id", "");//use the saved id if there is one
        // An empty saved id, including the missing-key default, falls through to the Firestore
        // fetch.
        if (!TextUtils.isEmpty(id)){
            viewModel.id.postValue(id);
        }else {//fetch the initial data document from Firestore
            FirebaseFirestore firestore = FirebaseFirestore.getInstance();
            firestore.collection("initial")
                    .document("data")
                    .get(Source.DEFAULT)
                    .addOnCompleteListener(new FieldValueListener(viewModel));
        }

        // The observers use the view lifecycle, so they stop when the view is destroyed.
        viewModel.languages.observe(getViewLifecycleOwner(), new SettingListObserver(this));
        // This observes idData, while the saved id above is posted to id; the view model is
        // responsible for linking the two.
        viewModel.idData.observe(getViewLifecycleOwner(), new SettingStringObserver(this));
        // A failed language download goes to the error screen.
        viewModel.navigateToErrorData.observe(getViewLifecycleOwner(), failed -> Navigation.findNavController(rootView)
                .navigate(new ActionOnlyNavDirections(R.id.action_settingFragment_to_errorFragment)));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }
}
