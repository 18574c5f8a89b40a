/*
 * Reacts to a string on the settings screen. A non-empty value sets idReady and asks the fragment
 * to navigate; otherwise the error screen opens.
 */
package app.translate;

import android.text.TextUtils;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.brinerel.R;
import com.brinerel.SettingFragment;

import java.util.Objects;

public final class SettingStringObserver implements Observer {
    public final SettingFragment fragment;

    public SettingStringObserver(SettingFragment settingFragment) {
        this.fragment = settingFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        String str = (String) obj;
        Objects.requireNonNull(fragment);
        // TextUtils.isEmpty treats null and the empty string alike, so both send the user to the
        // error screen.
        if (!TextUtils.isEmpty(str)) {
            fragment.idReady = true;
            fragment.navigateIfReady();
            return;
        }
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_settingFragment_to_errorFragment);
        Navigation.findNavController(fragment.rootView).navigate(directions);
    }
}
