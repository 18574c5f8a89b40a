// Stand-in for Play Core's TaskCompletionSource (not served).
package com.google.android.play.core.tasks;

public class TaskCompletion {
    public final PlayTask<Void> task = new PlayTask<>();
}
