/*
 * Runs a two-way translator screen between a chosen language and emoji. Edits in the input box
 * pass a few guards, then a network translate request goes out through the activity-scoped view
 * model while a loading overlay fades in. The direction lives in a preference flag:
 * updateLanguageMode flips it and then sets the chips, hints, typefaces and buttons to match.
 * Results, language changes and error navigation reach the fragment through observers registered
 * in onActivityCreated. binding is created in onCreateView and nulled in onDestroyView, so every
 * method that touches it must run between those two calls.
 */
package com.brinerel;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.Task;
import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.ArrowPositionRules;
import com.skydoves.balloon.Balloon;
import com.skydoves.balloon.BalloonAnimation;
import com.skydoves.balloon.BalloonSizeSpec;

import app.translate.AppOpenAdManager;
import app.translate.AppViewModelFactory;
import app.translate.ClearClickListener;
import app.translate.Emoji;
import app.translate.ErrorNavigationObserver;
import app.translate.FragmentListener;
import app.translate.LanguageObserver;
import app.translate.ReviewCompleteListener;
import app.translate.SelectLanguageClickListener;
import app.translate.TranslateAnimatorListener;
import app.translate.TranslateApi;
import app.translate.TranslateApiFactory;
import app.translate.TranslateCallback;
import app.translate.TranslateRequestHolder;
import app.translate.TranslateResultObserver;
import app.translate.TranslateViewModel;
import com.brinerel.databinding.TranslatorBindingBase;

import java.util.Locale;
import java.util.Random;

import retrofit2.Call;

public class TranslateFragment extends Fragment implements TextWatcher, View.OnClickListener, FragmentListener {
    /**
     * Current language; null until applyLanguage runs. onTextChanged stops before translating
     * while it is null, and updateLanguageMode and translateText dereference it without a check.
     */
    public Language language;

    /**
     * Time in milliseconds of the last edit that reached the request step; a new edit within 700
     * ms of it cancels the pending call first.
     */
    public long lastInputTime = 0;
    /**
     * Set by a direction swap so the next edit is translated even if its trimmed text matches
     * inputText; it is reset at the end of every edit that gets past the repeat check.
     */
    public boolean forceRefresh;

    public TranslateViewModel viewModel;
    public TranslatorBindingBase binding;

    /**
     * inputText is the last query sent or cleared, compared on each edit to drop repeats;
     * outputText is what onInterstitialClosed writes into the output box.
     */
    public String inputText = "", outputText = "";
    /**
     * Cached once in onCreate, so the random-input picker indexes the same array on every click.
     */
    public Emoji[] emojiValues;
    public View.OnClickListener clickListener;

    @Override
    public void afterTextChanged(Editable editable) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        String query = charSequence.toString();

        // When the activity has set skipNextTextChange, only this one edit is ignored and the flag
        // is reset, so the following edit is handled normally.
        if (((MainActivity) requireActivity()).skipNextTextChange) {
            ((MainActivity) requireActivity()).skipNextTextChange = false;
            return;
        }

        if (TextUtils.isEmpty(charSequence)) {
            // Each change to an empty box counts as a clear. The count is persisted, so the review
            // flow is requested only on the clear that raises it to exactly 5, not on any later
            // one.
            int inputClearCount = viewModel.preferences.prefs.getInt("inputClearCount", 0);
            inputClearCount++;
            viewModel.preferences.saveInt("inputClearCount", inputClearCount);
            if (inputClearCount == 5) {
                // Ask for a Play Store review once the input has been cleared five times.
                AppOpenAdManager adManager = ((EmojiApplication) viewModel.getApplication()).adManager;
                ReviewManager reviewManager = ReviewManagerFactory.create(adManager.application);
                Task<ReviewInfo> request = reviewManager.requestReviewFlow();
                request.addOnCompleteListener(new ReviewCompleteListener(adManager, reviewManager));
            }
            // The clear button is hidden for empty input and shown again on the first non-empty
            // edit; this runs before the language check, so it works with no language set.
            if (binding.fromClear.getVisibility() == View.VISIBLE) {
                binding.fromClear.setVisibility(View.GONE);
            }
        } else if (!TextUtils.isEmpty(charSequence) && binding.fromClear.getVisibility() == View.GONE) {
            binding.fromClear.setVisibility(View.VISIBLE);
        }

        if (language == null) {
            return;
        }
        // Blank or whitespace-only input empties the output and inputText, so typing the earlier
        // text again afterwards is not treated as a repeat.
        if (TextUtils.isEmpty(query.trim())) {
            binding.toText.setText("");
            inputText = "";
        }

        // Trimmed comparison: "hi" followed by "hi " returns here and sends nothing, unless a swap
        // has set forceRefresh.
        if (query.trim().equals(inputText.trim()) && !forceRefresh) {
            return;
        }

        long currentTime = System.currentTimeMillis();

        inputText = query;

        // Example: edits at 1000 ms and 1500 ms are 500 ms apart, under 700, so the first request
        // is cancelled before the second is sent; edits 800 ms apart leave the earlier call
        // running.
        if (currentTime - lastInputTime < 700L) {
            Call<TranslateResponse> call = viewModel.repository.call;
            if (call != null) {
                call.cancel();
            }
        }

        // An empty query normally returns at the repeat check, because the blank branch above
        // already set inputText to "". The else branch is therefore reached only when forceRefresh
        // is set; it cancels any pending call and clears the output.
        if (!TextUtils.isEmpty(inputText)) {
            translateText();
        } else {
            Call<TranslateResponse> call = viewModel.repository.call;
            if (call != null) {
                call.cancel();
            }
            binding.toText.setText("");
        }

        // Only edits that reach this point move the 700 ms window; skipped or repeated edits leave
        // it unchanged.
        lastInputTime = currentTime;
        forceRefresh = false;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        emojiValues = Emoji.values();
        TranslateApi translateApi = TranslateApiFactory.createApi();
        TranslateRequestHolder requestHolder = new TranslateRequestHolder(translateApi);
        // ViewModelProvider uses this factory only when the activity has no TranslateViewModel
        // yet, so the request holder built here goes unused if one already exists.
        AppViewModelFactory translateViewModelFactory = new AppViewModelFactory(
                requireActivity().getApplication(),
                requestHolder);
        viewModel = new ViewModelProvider(requireActivity(), translateViewModelFactory).get(TranslateViewModel.class);

        ((MainActivity) requireActivity()).currentFragment = this;

        // A single listener instance is shared by whichever chip currently picks the language;
        // updateLanguageMode moves it between fromChip and toChip.
        clickListener = new SelectLanguageClickListener(this);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Sets hints and the chip listener for the stored direction. Unlike updateLanguageMode, it
        // does not remove the listener from the other chip.
        if (viewModel.isFromHumanToEmoji()) {
            binding.fromText.setHint(getString(R.string.enter_n_here,
                    getString(R.string.text).toLowerCase(Locale.getDefault())));
            binding.toText.setHint(getString(R.string.n_will_appear_here,
                    getString(R.string.emoji).toLowerCase(Locale.getDefault())));
            binding.fromChip.setOnClickListener(clickListener);
        } else {
            binding.fromText.setHint(getString(R.string.enter_n_here,
                    getString(R.string.emoji).toLowerCase(Locale.getDefault())));
            binding.toText.setHint(getString(R.string.n_will_appear_here,
                    getString(R.string.text).toLowerCase(Locale.getDefault())));
            binding.toChip.setOnClickListener(clickListener);
        }
        binding.shuffleBtn.setOnClickListener(this);
        binding.fromClear.setOnClickListener(new ClearClickListener(this));
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Runs after onCreate and onCreateView, so viewModel and binding both exist. The observers
        // are tied to the view lifecycle, so they stop when the view, and with it binding, is
        // destroyed.
        applyLanguage(viewModel.preferences.getSelectedLanguage());
        viewModel.selectedLanguageData.observe(getViewLifecycleOwner(), new LanguageObserver(this));
        viewModel.translatedTextData.observe(getViewLifecycleOwner(), new TranslateResultObserver(this));
        viewModel.navigateToErrorData.observe(getViewLifecycleOwner(), new ErrorNavigationObserver(this));
    }

    @Override
    public void onClick(View view) {
        // Both copy buttons put their box's text on the clipboard and, when ads are enabled, ask
        // the activity for an interstitial.
        if (view.getId() == R.id.fromCopy) {
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("translating text", binding.fromText.getText()));
            MainActivity activity = (MainActivity) requireActivity();
            if (activity.adsEnabled) {
                activity.showInterstitial(0);
            }
        } else if (view.getId() == R.id.toCopy) {
            ClipboardManager clipboard = (ClipboardManager) requireActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("translated text", binding.toText.getText()));
            MainActivity activity = (MainActivity) requireActivity();
            if (activity.adsEnabled) {
                activity.showInterstitial(0);
            }
        } else if (view.getId() == R.id.shuffleBtn) {
            updateLanguageMode(true);
        } else if (view.getId() == R.id.randomBtn) {
            // Joins five picks. The first is one of three: two fixed values or emojiValues at an
            // index from 207 to 499, since nextInt(293) yields 0 to 292. Then come one of nine,
            // one of sixteen, and two from the whole enum. Setting the text fires onTextChanged,
            // which translates it.
            binding.fromText.setText(new Emoji[]{
                    Emoji.RANDOM_FIRST_1,
                    Emoji.RANDOM_FIRST_2,
                    emojiValues[new Random().nextInt(293) + 207]
            }[new Random().nextInt(3)].toString()
                    + new Emoji[]{Emoji.RANDOM_SECOND_1, Emoji.RANDOM_SECOND_2, Emoji.RANDOM_SECOND_3,
                    Emoji.RANDOM_SECOND_4, Emoji.RANDOM_SECOND_5, Emoji.RANDOM_SECOND_6, Emoji.RANDOM_SECOND_7,
                    Emoji.RANDOM_SECOND_8, Emoji.RANDOM_SECOND_9}[new Random().nextInt(9)].toString()
                    + new Emoji[]{Emoji.RANDOM_THIRD_1, Emoji.RANDOM_THIRD_2, Emoji.RANDOM_THIRD_3,
                    Emoji.RANDOM_THIRD_4, Emoji.RANDOM_THIRD_5, Emoji.RANDOM_THIRD_6, Emoji.RANDOM_THIRD_7,
                    Emoji.RANDOM_THIRD_8, Emoji.RANDOM_THIRD_9, Emoji.RANDOM_THIRD_10, Emoji.RANDOM_THIRD_11,
                    Emoji.RANDOM_THIRD_12, Emoji.RANDOM_THIRD_13, Emoji.RANDOM_THIRD_14, Emoji.RANDOM_THIRD_15,
                    Emoji.RANDOM_THIRD_16}[new Random().nextInt(16)].toString()
                    + emojiValues[new Random().nextInt(emojiValues.length)].toString()
                    + emojiValues[new Random().nextInt(emojiValues.length)].toString()
            );
        }
    }

    /**
     * With swap true, the stored direction flag is flipped (it reads as true when absent) and
     * forceRefresh is set, so the text moved at the end is translated even if unchanged; false
     * only reapplies the UI for the current direction.
     */
    public final void updateLanguageMode(boolean swap) {
        if (swap) {
            boolean fromHumanToEmoji = viewModel.preferences.prefs.getBoolean("isFromHumanLangToEmoji", true);
            viewModel.preferences.prefs.edit().putBoolean("isFromHumanLangToEmoji", !fromHumanToEmoji).apply();
            forceRefresh = true;
        }

        // For key "sjn" only, the custom typeface goes on the box holding that language's text and
        // the default on the emoji box; every other language uses the default on both.
        if (language.getKey().equals("sjn")) {
            if (!viewModel.isFromHumanToEmoji()) {
                binding.fromText.setTypeface(((EmojiApplication) requireActivity().getApplication()).defaultTypeface);
                binding.toText.setTypeface(((EmojiApplication) requireActivity().getApplication()).customTypeface);
            } else {
                binding.fromText.setTypeface(((EmojiApplication) requireActivity().getApplication()).customTypeface);
                binding.toText.setTypeface(((EmojiApplication) requireActivity().getApplication()).defaultTypeface);
            }
        } else {
            binding.fromText.setTypeface(((EmojiApplication) requireActivity().getApplication()).defaultTypeface);
            binding.toText.setTypeface(((EmojiApplication) requireActivity().getApplication()).defaultTypeface);
        }
        // Each branch sets visibility, hints, labels and chip listeners, and removes the listener
        // from the emoji-side chip so only the language side opens the picker.
        if (viewModel.isFromHumanToEmoji()) {
            binding.randomBtn.setVisibility(View.GONE);
            binding.centerButtons.setVisibility(View.VISIBLE);
            binding.toArrowDown.setVisibility(View.GONE);
            binding.fromText.setHint(getString(R.string.enter_n_here,
                    getString(R.string.text).toLowerCase(Locale.getDefault())));
            binding.toText.setHint(getString(R.string.n_will_appear_here,
                    getString(R.string.emoji).toLowerCase(Locale.getDefault())));
            binding.fromLang.setText(language.getName());
            binding.toLang.setText(getString(R.string.emoji));
            binding.fromChip.setOnClickListener(clickListener);
            binding.toChip.setOnClickListener(null);
        } else {
            binding.randomBtn.setVisibility(View.VISIBLE);
            binding.centerButtons.setVisibility(View.GONE);
            binding.toArrowDown.setVisibility(View.VISIBLE);
            binding.fromText.setHint(getString(R.string.enter_n_here,
                    getString(R.string.emoji).toLowerCase(Locale.getDefault())));
            binding.toText.setHint(getString(R.string.n_will_appear_here,
                    getString(R.string.text).toLowerCase(Locale.getDefault())));
            binding.fromLang.setText(getString(R.string.emoji));
            binding.toLang.setText(language.getName());
            binding.fromChip.setOnClickListener(null);
            binding.toChip.setOnClickListener(clickListener);
        }

        // Runs last so the moved text goes out under the new direction; setText fires
        // onTextChanged, where forceRefresh bypasses the repeat check.
        if (swap) {
            binding.fromText.setText(binding.toText.getText());
        }
    }

    public final void applyLanguage(Language language) {
        // Stored before any setText below, because onTextChanged returns early while language is
        // null.
        this.language = language;

        boolean hasEditableText = false;
        Editable tmp;
        // Text held on the application object is applied once and then cleared. Its setText
        // already goes through onTextChanged, so the explicit translateText below is skipped in
        // that case.
        if (!TextUtils.isEmpty(tmp = ((EmojiApplication) requireActivity().getApplication()).editableText)) {
            hasEditableText = true;
            ((EmojiApplication) requireActivity().getApplication()).editableText = null;

            binding.fromText.setText(tmp);
        }

        // Only the label on the language side is set here; the emoji side's label is left
        // unchanged.
        if (viewModel.isFromHumanToEmoji()) {
            binding.fromLang.setText(language.getName());
        } else {
            binding.toLang.setText(language.getName());
        }

        // If either label is still empty, updateLanguageMode(false) fills both labels, hints,
        // typefaces and chip listeners without flipping the direction.
        if (TextUtils.isEmpty(binding.fromLang.getText()) || TextUtils.isEmpty(binding.toLang.getText())) {
            updateLanguageMode(false);
        }
        if (!hasEditableText && !TextUtils.isEmpty(binding.fromText.getText())) {
            translateText();
        }

        // The pending action is read and cleared together, so it runs once. For "introduceDice",
        // an emoji-to-text switch is made first when needed, because randomBtn is visible only in
        // that direction.
        String tmpAction = ((EmojiApplication) requireActivity().getApplication()).pendingAction;
        ((EmojiApplication) requireActivity().getApplication()).pendingAction = null;
        if (tmpAction != null && tmpAction.equals("introduceDice")) {
            if (viewModel.isFromHumanToEmoji()) {
                updateLanguageMode(true);
            }
            Balloon balloon = new Balloon.Builder(requireActivity())
                    .setArrowSize(10)
                    .setArrowOrientation(ArrowOrientation.TOP)
                    .setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
                    .setArrowPosition(0.5f)
                    .setWidth(BalloonSizeSpec.WRAP)
                    .setHeight(BalloonSizeSpec.WRAP)
                    .setPaddingLeft(12)
                    .setPaddingRight(12)
                    .setPaddingTop(8)
                    .setPaddingBottom(8)
                    .setTextSize(15f)
                    .setCornerRadius(10f)
                    .setAlpha(0.9f)
                    .setText(getResources().getString(R.string.introduceDiceMsg, "\ud83c\udf89"))
                    .setTextColor(ContextCompat.getColor(requireActivity(), R.color.white))
                    .setBackgroundColor(ContextCompat.getColor(requireActivity(), R.color.colorPrimary))
                    .setBalloonAnimation(BalloonAnimation.FADE)
                    .setLifecycleOwner(getViewLifecycleOwner())
                    .build();

            // Shows the balloon below the dice button once it can be displayed there.
            balloon.showAlignBottom(binding.randomBtn);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_translate_native_emoji, container, false);
        binding.setLifecycleOwner(requireActivity());

        // The fragment itself watches the input box and handles copy and dice clicks in onClick;
        // the shuffle and clear listeners are attached later, in onViewCreated.
        binding.fromText.addTextChangedListener(this);
        binding.fromCopy.setOnClickListener(this);
        binding.toCopy.setOnClickListener(this);

        binding.randomBtn.setOnClickListener(this);
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // Released so the destroyed view is not held; code that reaches binding after this point
        // fails.
        binding = null;
    }

    public final void translateText() {
        // The fade-in starts only when the overlay is fully transparent, so back-to-back requests
        // do not restart it.
        if (!(binding.loadingLayout.getAlpha() > 0)) {
            binding.loadingLayout.setAlpha(0f);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            binding.loadingLayout.animate()
                    .alpha(1f)
                    .setDuration(300)
                    .setListener(new TranslateAnimatorListener(this));
        }

        // Direction string: for key "fr" this is "fr-emj" when translating to emoji and "emj-fr"
        // the other way.
        String lang = viewModel.isFromHumanToEmoji() ? language.getKey() + "-emj" : "emj-" + language.getKey();
        // Stored preference "id", or "" when absent, with "-0-0" appended.
        String userId = viewModel.preferences.prefs.getString("id", "") + "-0-0";
        TranslateRequestHolder requestHolder = viewModel.repository;
        // Kept on the shared holder so later edits in onTextChanged can cancel this call; the
        // callback receives the view model.
        requestHolder.call = requestHolder.api.translate(userId, lang, inputText);
        requestHolder.call.enqueue(new TranslateCallback(viewModel));
    }

    @Override
    public void onInterstitialClosed() {
        // Shows the result kept while the ad was on screen, unless the input was cleared since.
        hideProgress();
        if (!TextUtils.isEmpty(binding.fromText.getText())) {
            binding.toText.setText(outputText);
        }
    }

    public final void hideProgress() {
        // setListener replaces the fade-in listener. The overlay becomes GONE only after the 300
        // ms fade ends. The overlay is kept here, because the view may be destroyed before then.
        View loadingLayout = binding.loadingLayout;
        loadingLayout.animate()
                .alpha(0f)
                .setDuration(300)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        loadingLayout.clearAnimation();
                        loadingLayout.setVisibility(View.GONE);
                    }
                });
    }
}
