/*
 * Rebuilds the language list each time new data arrives, marking the index saved in preferences
 * and scrolling to it.
 */
package app.translate;

import androidx.lifecycle.Observer;

import com.brinerel.SelectLanguageFragment;

import java.util.List;

public final class LanguageListObserver implements Observer {
    public final SelectLanguageFragment fragment;

    public LanguageListObserver(SelectLanguageFragment selectLanguageFragment) {
        this.fragment = selectLanguageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        List list = (List) obj;
        // Falls back to 0 when no index was saved. The same value is both the adapter's selection
        // and the scroll target.
        int i = fragment.viewModel.preferences.prefs.getInt("selectedIndex", 0);
        fragment.recyclerView.setAdapter(new LanguageAdapter(list, i, fragment));
        fragment.recyclerView.scrollToPosition(i);
    }
}
