/*
 * Holds final references to the views of an ad banner layout (the root ConstraintLayout, a
 * MaxAdView, a title TextView and a plain View). The constructor sets them once, and getRoot
 * returns the root so a caller can attach it as the screen's content.
 */
package com.brinerel.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.applovin.mediation.ads.MaxAdView;

public final class AdBannerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaxAdView adView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View view;

  public AdBannerBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final FragmentContainerView fragmentContainer, @NonNull final MaxAdView adView,
      @NonNull final TextView title, @NonNull final Toolbar toolbar, @NonNull final View view) {
    this.rootView = rootView;
    this.adView = adView;
    this.title = title;
    this.view = view;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

}
