package app.translate;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.brinerel.R;
import com.brinerel.SettingFragment;

import java.util.Objects;

/**
 * A non-empty id marks the id as ready. Null or an empty string goes to the error screen.
 */
public final class SettingStringObserver implements Observer {
    public final SettingFragment fragment;

    public SettingStringObserver(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SettingFragment settingFragment = this.fragment;
        String str = (String) obj;
        Objects.requireNonNull(settingFragment);
        // TextUtils.isEmpty treats null as empty, so null goes to the error path too.
        if (!TextUtils.isEmpty(str)) {
            int logLevel = AppConstants.LOG_LEVEL;
            settingFragment.idReady = true;
            settingFragment.navigateIfReady();
            return;
        }
        int logLevel = AppConstants.LOG_LEVEL;
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_settingFragment_to_errorFragment);
        Navigation.findNavController(settingFragment.rootView).navigate(directions);
    }
}
