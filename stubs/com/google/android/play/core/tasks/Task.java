// Stand-in for the Play Core task type (the served review library returns another task type).
package com.google.android.play.core.tasks;

public abstract class Task<ResultT> {
    public abstract Task<ResultT> addOnCompleteListener(OnCompleteListener listener);
}
