// Stand-in for Play Core's task implementation (renamed internals): completed by setResult; its
// listeners run once it is complete.
package app.vendor.platform.store.core.tasks;

import com.google.android.play.core.tasks.Task;

import java.util.ArrayList;
import java.util.List;

public class PlayTask<ResultT> extends Task<ResultT> {
    private final List<TaskCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;

    public void setResult(ResultT result) {
        this.result = result;
        this.complete = true;
        for (TaskCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }

    public boolean isSuccessful() {
        return complete;
    }

    public ResultT getResult() {
        return result;
    }

    @Override
    public Task<ResultT> addOnCompleteListener(TaskCompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
