/*
 * Completion handler for an in-app review info request that launches the review dialog over the ad
 * manager's current activity. On success it builds an intent for PlayCoreDialogWrapperActivity
 * carrying reviewInfo.a(), the host window's system UI flags and a result receiver, then starts it
 * through startActivityChecked.
 */
package app.translate;

import android.app.Activity;
import android.content.Intent;

import com.google.android.play.core.common.PlayCoreDialogWrapperActivity;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewLauncher;
import com.google.android.play.core.review.ReviewResultReceiver;
import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.PlayTask;
import com.google.android.play.core.tasks.TaskCompletion;
import com.safedk.android.utils.Logger;

import java.util.Objects;

public final class ReviewCompleteListener implements OnCompleteListener {
    public final AppOpenAdManager adManager;
    public final ReviewLauncher reviewLauncher;

    public ReviewCompleteListener(AppOpenAdManager appOpenAdManager, ReviewLauncher launcher) {
        this.adManager = appOpenAdManager;
        this.reviewLauncher = launcher;
    }

    @Override
    public final void onComplete(PlayTask task) {
        Objects.requireNonNull(adManager);
        // A failed request, or the absence of a current activity, ends here with no dialog.
        if (task.isSuccessful()) {
            ReviewInfo reviewInfo = (ReviewInfo) task.getResult();
            Activity activity = adManager.currentActivity;
            if (activity != null) {
                Objects.requireNonNull(reviewLauncher);
                // When reviewInfo.b() is true, no activity is started.
                if (reviewInfo.b()) {
                    new PlayTask().setResult(null);
                } else {
                    Intent intent = new Intent(activity, PlayCoreDialogWrapperActivity.class);
                    intent.putExtra("confirmation_intent", reviewInfo.a());
                    intent.putExtra("window_flags", activity.getWindow().getDecorView().getWindowSystemUiVisibility());
                    TaskCompletion completion = new TaskCompletion();
                    // The receiver reports back on the launcher's handler into a new
                    // TaskCompletion, which this listener does not keep.
                    intent.putExtra("result_receiver", new ReviewResultReceiver(reviewLauncher.handler, completion));
                    startActivityChecked(activity, intent);
                }
            }
        }
    }

    /**
     * Logs the call, then starts the activity. A null intent is skipped after logging.
     */
    public static void startActivityChecked(Activity activity, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
