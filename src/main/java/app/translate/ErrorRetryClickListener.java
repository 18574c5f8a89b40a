/*
 * Click handler for the error screen that sends the user to the settings screen through the
 * errorFragment-to-settingFragment navigation action.
 */
package app.translate;

import android.view.View;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.Navigation;

import com.brinerel.ErrorFragment;
import com.brinerel.R;

import java.util.Objects;

public final class ErrorRetryClickListener implements View.OnClickListener {
    public final ErrorFragment fragment;

    public ErrorRetryClickListener(ErrorFragment errorFragment) {
        this.fragment = errorFragment;
    }

    @Override
    public final void onClick(View view) {
        Objects.requireNonNull(fragment);
        ActionOnlyNavDirections directions = new ActionOnlyNavDirections(R.id.action_errorFragment_to_settingFragment);
        // The NavController is looked up from the clicked view, so the view must sit inside a
        // navigation host or the lookup throws IllegalStateException.
        Navigation.findNavController(view).navigate(directions);
    }
}
