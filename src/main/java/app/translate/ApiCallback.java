/*
 * Base Retrofit callback that turns each outcome into either onSuccess with the response body or
 * onError, and ignores outcomes of cancelled calls. Subclasses must override both hooks, because
 * the base versions throw NullPointerException.
 */
package app.translate;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallback<T> implements Callback<T> {


    @Override
    public void onFailure(@Nullable Call<T> call, @Nullable Throwable t) {
        if (call != null && !call.isCanceled()) {
            onError();
        }
    }

    @Override
    public void onResponse(@Nullable Call<T> call, @Nullable Response<T> response) {
        // A successful response can still carry a null body, which is passed on to onSuccess as
        // is.
        if (response != null && response.isSuccessful() && call != null && !call.isCanceled()) {
            onSuccess(response.body());
        } else {
            // Non-successful or null responses reach onError, but only for a live, non-null call.
            if (call != null && !call.isCanceled()) {
                onError();
            }
        }
    }

    public void onError() {
        throw new NullPointerException();
    }

    public void onSuccess(T response) {
        throw new NullPointerException();
    }
}
