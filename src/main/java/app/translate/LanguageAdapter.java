/*
 * RecyclerView adapter that inflates one language chip per list entry. Each row is bound to its
 * language, its own position, the shared select listener and the selected index fixed at
 * construction.
 */
package app.translate;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.brinerel.Language;
import com.brinerel.R;

import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter{

    public final List<Language> languages;

    public final LanguageSelectListener listener;

    /**
     * This field is final, so every row receives the same value given to the constructor.
     */
    public final int selectedIndex;

    public LanguageAdapter(List<Language> languages, int selectedIndex, LanguageSelectListener listener) {
        this.languages = languages;
        this.selectedIndex = selectedIndex;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView attaches the row view itself.
        return new LanguageViewHolder(DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.recycler_view_language, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder creates only LanguageViewHolder instances.
        LanguageViewHolder languageViewHolder = (LanguageViewHolder) viewHolder;
        languageViewHolder.binding.setLanguage(languages.get(position));
        // Each row gets its own position next to the selected index. For example, row 3 with
        // selectedIndex 5 gets rightIndex 3 and leftIndex 5.
        languageViewHolder.binding.setRightIndex(position);
        languageViewHolder.binding.setTranslation(listener);
        languageViewHolder.binding.setLeftIndex(selectedIndex);
    }

    @Override
    public int getItemCount() {
        // The count follows the list that was passed in, so changes to that list need a matching
        // notify call for RecyclerView to redraw.
        return languages.size();
    }
}
