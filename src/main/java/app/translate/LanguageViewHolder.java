/*
 * Row holder that keeps the data binding for a language chip so the adapter can set its variables;
 * the binding's root view becomes the row's itemView.
 */
package app.translate;

import androidx.recyclerview.widget.RecyclerView;

import com.brinerel.databinding.LanguageChipBindingBase;

public class LanguageViewHolder extends RecyclerView.ViewHolder {

    public LanguageChipBindingBase binding;

    public LanguageViewHolder(LanguageChipBindingBase binding) {
        super(binding.getRoot());
        this.binding = binding;
    }
}
