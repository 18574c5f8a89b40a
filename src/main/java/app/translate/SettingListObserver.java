package app.translate;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.brinerel.R;
import com.brinerel.SettingFragment;

import java.util.List;
import java.util.Objects;

/**
 * A non-empty language list marks languages as ready. An empty one goes to the error screen.
 */
public final class SettingListObserver implements Observer {
    public final SettingFragment fragment;

    public SettingListObserver(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingFragment settingFragment = this.fragment;
        List list = (List) obj;
        Objects.requireNonNull(settingFragment);
        if (!list.isEmpty()) {
            list.size();
            int logLevel = AppConstants.LOG_LEVEL;
            settingFragment.languageReady = true;
            // Runs every time a non-empty list arrives. The id observer sets the other flag that
            // this setup reads.
            settingFragment.navigateIfReady();
            return;
        }
        int logLevel = AppConstants.LOG_LEVEL;
        // rootView must already be attached to the navigation graph for this navigation to work.
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_settingFragment_to_errorFragment);
        Navigation.findNavController(settingFragment.rootView).navigate(directions);
    }
}
