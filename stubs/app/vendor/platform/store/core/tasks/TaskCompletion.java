// Stand-in for Play Core's TaskCompletionSource (renamed internals).
package app.vendor.platform.store.core.tasks;

public class TaskCompletion {
    public final PlayTask<Void> task = new PlayTask<>();
}
