// Stand-in for Play Core's OnCompleteListener (renamed internals).
package app.vendor.platform.store.core.tasks;

public interface TaskCompleteListener {
    void onComplete(PlayTask task);
}
