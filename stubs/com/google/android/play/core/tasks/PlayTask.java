// Stand-in for Play Core's task implementation (not served): completed by setResult; its listeners
// run once it is complete.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public class PlayTask<ResultT> extends Task<ResultT> {
    private final List<OnCompleteListener> listeners = new ArrayList<>();
    private boolean complete;
    private ResultT result;

    public void setResult(ResultT result) {
        this.result = result;
        this.complete = true;
        for (OnCompleteListener listener : listeners) {
            listener.onComplete(this);
        }
        listeners.clear();
    }

    public boolean isSuccessful() {
        return complete;
    }

    /**
     * Gives null before completion, unlike Play Core, which throws IllegalStateException.
     */
    public ResultT getResult() {
        return result;
    }

    @Override
    public Task<ResultT> addOnCompleteListener(OnCompleteListener listener) {
        if (complete) {
            listener.onComplete(this);
        } else {
            listeners.add(listener);
        }
        return this;
    }
}
