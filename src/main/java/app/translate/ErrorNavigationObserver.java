/*
 * Observes a Boolean error signal for the translate screen. On true, it stores the current source
 * text on the application object and navigates to the error screen. On false, it does nothing.
 */
package app.translate;

import android.text.Editable;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.brinerel.EmojiApplication;
import com.brinerel.R;
import com.brinerel.TranslateFragment;

import java.util.Objects;

public final class ErrorNavigationObserver implements Observer {
    public final TranslateFragment fragment;

    public ErrorNavigationObserver(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // The cast assumes a Boolean is emitted, and a null value would throw when it is unboxed
        // in the if.
        Boolean bool = (Boolean) obj;
        Objects.requireNonNull(fragment);
        if (bool) {
            // The text is stored on the application object, which outlives this fragment across
            // the navigation.
            Editable text = fragment.binding.fromText.getText();
            ((EmojiApplication) fragment.requireActivity().getApplication()).editableText = text;
            Navigation.findNavController(fragment.binding.getRoot()).navigate(new ActionOnlyNavDirections(R.id.action_translateFragment_to_errorFragment));
        }
    }
}
