/*
 * Reacts to the language list on the settings screen. A non-empty list counts as one readiness
 * condition, while an empty list leads to the error screen.
 */
package app.translate;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.brinerel.R;
import com.brinerel.SettingFragment;

import java.util.List;
import java.util.Objects;

public final class SettingListObserver implements Observer {
    public final SettingFragment fragment;

    public SettingListObserver(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        Objects.requireNonNull(fragment);
        if (!list.isEmpty()) {
            fragment.languageReady = true;
            // This observer only sets languageReady. Whether the screen is left is up to
            // navigateIfReady.
            fragment.navigateIfReady();
            return;
        }
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_settingFragment_to_errorFragment);
        // The NavController is found from the fragment's rootView, which must be inside a
        // navigation host.
        Navigation.findNavController(fragment.rootView).navigate(directions);
    }
}
