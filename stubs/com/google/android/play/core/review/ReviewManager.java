// Stand-in for Play in-app review (the served library returns another task type): the Play Store
// is not here, so every request gets a review flow at once, its confirmation intent an empty one.
package com.google.android.play.core.review;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.play.core.tasks.PlayTask;
import com.google.android.play.core.tasks.Task;

public class ReviewManager extends ReviewLauncher {
    private final Context context;

    ReviewManager(Context context) {
        this.context = context;
    }

    public Task<ReviewInfo> requestReviewFlow() {
        PlayTask<ReviewInfo> task = new PlayTask<>();
        task.setResult(new ReviewInfo(PendingIntent.getActivity(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE), false));
        return task;
    }
}
