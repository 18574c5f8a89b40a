/*
 * Animator listener whose end callback only passes through to AnimatorListenerAdapter, and whose
 * constructor keeps nothing from its argument.
 */
package app.translate;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.brinerel.TranslateFragment;

public class TranslateAnimatorListener extends AnimatorListenerAdapter {
    public TranslateAnimatorListener(TranslateFragment translateFragment) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
    }
}
