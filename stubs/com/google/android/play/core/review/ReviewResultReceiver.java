// Stand-in for Play Core's review result receiver (not served): the review dialog's answer
// completes the launch task.
package com.google.android.play.core.review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import com.google.android.play.core.tasks.TaskCompletion;

public class ReviewResultReceiver extends ResultReceiver {
    private final TaskCompletion completion;

    public ReviewResultReceiver(Handler handler, TaskCompletion completion) {
        super(handler);
        this.completion = completion;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completion.task.setResult(null);
    }
}
