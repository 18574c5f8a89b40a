/*
 * Click handler that navigates from the translate screen to the language selection screen. It uses
 * the nav controller found from the clicked view.
 */
package app.translate;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.brinerel.R;
import com.brinerel.TranslateFragment;

import java.util.Objects;

public final class SelectLanguageClickListener implements View.OnClickListener {
    public final TranslateFragment fragment;

    public SelectLanguageClickListener(TranslateFragment translateFragment) {
        this.fragment = translateFragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        NavDirections navDirections = new ActionOnlyNavDirections(R.id.action_translateFragment_to_selectLanguageFragment);
        // Looking up the controller from the clicked view requires that view to sit inside a
        // navigation host, or the lookup throws.
        Navigation.findNavController(view).navigate(navDirections);
    }
}
