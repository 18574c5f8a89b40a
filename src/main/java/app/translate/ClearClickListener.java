/*
 * Click handler that resets the fragment's stored input to an empty string and blanks both the
 * source and the translated text views.
 */
package app.translate;

import android.view.View;

import com.brinerel.TranslateFragment;

public final class ClearClickListener implements View.OnClickListener {
    public final TranslateFragment fragment;

    public ClearClickListener(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        fragment.inputText = "";
        fragment.binding.fromText.setText("");
        fragment.binding.toText.setText("");
    }
}
