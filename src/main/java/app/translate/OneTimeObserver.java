/*
 * Wraps an observer so it receives a change only while the SingleEventLiveData's pending flag is
 * set.
 */
package app.translate;

import androidx.lifecycle.Observer;

public final class OneTimeObserver implements Observer {
    public final SingleEventLiveData liveData;
    public final Observer observer;

    public OneTimeObserver(SingleEventLiveData singleEventLiveData, Observer observer) {
        this.liveData = singleEventLiveData;
        this.observer = observer;
    }

    @Override
    public final void onChanged(Object obj) {
        // compareAndSet clears the flag atomically, so when several wrappers share one liveData,
        // only the first to run delivers each event.
        if (liveData.pending.compareAndSet(true, false)) {
            observer.onChanged(obj);
        }
    }
}
