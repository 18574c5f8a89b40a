/*
 * Handles translation responses. When the body reports code 200, the first translated string is
 * posted to the view model; any other code signals error navigation.
 */
package app.translate;

import com.brinerel.TranslateResponse;

import java.net.HttpURLConnection;

public class TranslateCallback extends ApiCallback<TranslateResponse> {

    public final TranslateViewModel viewModel;

    public TranslateCallback(TranslateViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(TranslateResponse response) {
        // This checks the code inside the body, separate from the HTTP status that ApiCallback has
        // already checked.
        if (response.getCode() == HttpURLConnection.HTTP_OK) {
            viewModel.translatedText.postValue(response.getText().get(0));
        } else {
            onError();
        }
    }

    @Override
    public void onError() {
        viewModel.navigateToError.postValue(true);
    }
}
