package app.translate.generated.click;

import android.view.View;

/**
 * Click listener as the data binding compiler generates it: hands its source id and the clicked
 * view back to the binding.
 */
public final class ChipClickHandler implements View.OnClickListener {
    public final ClickListenerOwner listener;
    public final int sourceId;

    public ChipClickHandler(ClickListenerOwner listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        listener._internalCallbackOnClick(sourceId, view);
    }

    public interface ClickListenerOwner {
        void _internalCallbackOnClick(int sourceId, View view);
    }
}
