/*
 * Inflates the error layout through data binding, sets the retry listener on its image and returns
 * the root. The root is not attached to the container because the fragment manager adds the
 * returned view itself.
 */
package com.brinerel;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.translate.ErrorRetryClickListener;
import com.brinerel.databinding.ImageLayoutBinding;

/**
 * Error screen; its "again" image starts over from the settings screen.
 */
public class ErrorFragment extends Fragment {
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ImageLayoutBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_error, container, false);
        // The listener is handed this fragment so it can act from this screen when the image is
        // tapped.
        binding.image.setOnClickListener(new ErrorRetryClickListener(this));
        return binding.getRoot();
    }
}
