/*
 * Shows a list of languages in a RecyclerView and passes the user's choice to the
 * TranslateViewModel shared through the activity. onViewCreated sets up the list view first, and
 * onActivityCreated, which runs after it, then gets the shared view model and registers a
 * LanguageListObserver that is given this fragment. A selection goes to the view model together
 * with its index, and the fragment then leaves through back navigation. isOn marks MainActivity to
 * skip its next text change and reports false.
 */
package com.brinerel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.translate.AppViewModelFactory;
import app.translate.LanguageListObserver;
import app.translate.LanguageSelectListener;
import app.translate.Switchable;
import app.translate.TranslateApi;
import app.translate.TranslateApiFactory;
import app.translate.TranslateRequestHolder;
import app.translate.TranslateViewModel;

public class SelectLanguageFragment extends Fragment implements LanguageSelectListener, Switchable {


    public TranslateViewModel viewModel;
    public RecyclerView recyclerView;

    /**
     * Each call has a side effect: it sets the activity's skipNextTextChange flag before returning
     * false, so the cast fails if the host is not a MainActivity.
     */
    @Override
    public boolean isOn() {
        ((MainActivity) requireActivity()).skipNextTextChange = true;
        return false;
    }

    /**
     * The view model is updated before going back, so the previous screen sees the new choice when
     * it returns.
     */
    @Override
    public void onLanguageSelected(Language language, Integer index) {
        viewModel.selectLanguage(language, index);
        requireActivity().onBackPressed();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        TranslateApi api = TranslateApiFactory.createApi();
        TranslateRequestHolder holder = new TranslateRequestHolder(api);
        AppViewModelFactory viewModelFactory =
                new AppViewModelFactory(requireActivity().getApplication(), holder);
        // Shared view model scoped to the activity
        viewModel = new ViewModelProvider(requireActivity(), viewModelFactory).get(TranslateViewModel.class);

        // The observer is bound to the view lifecycle, so updates stop once the view is destroyed
        // and recyclerView is already set up when updates arrive.
        viewModel.languages.observe(getViewLifecycleOwner(), new LanguageListObserver(this));
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_select_language, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.recycler_view_languages);
        recyclerView.setLayoutManager(new LinearLayoutManager(view.getContext()));
        // Fixed size lets RecyclerView skip measuring itself again when only the adapter contents
        // change.
        recyclerView.setHasFixedSize(true);
    }
}
