/*
 * Gives typed access to an inflated layout whose root is a ConstraintLayout holding one
 * BannerAdView. Both inflate overloads build the view tree and pass it to bind, which looks up the
 * banner child by id and throws if it is absent, so a returned binding always holds a non-null
 * banner view.
 */
package com.zenvitec.buzzbanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.avatye.cashblock.unit.adcash.view.BannerAdView;
import com.zenvitec.buzzbanner.R;

public final class BuzzBannerViewLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BannerAdView bannerAdView;

  private BuzzBannerViewLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull BannerAdView bannerAdView) {
    this.rootView = rootView;
    this.bannerAdView = bannerAdView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BuzzBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BuzzBannerViewLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params; attaching is done by hand below so bind sees the
    // inflated root rather than the parent.
    View root = inflater.inflate(R.layout.buzz_banner_view_layout, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BuzzBannerViewLayoutBinding bind(@NonNull View rootView) {
    // Falls through to the error below when a required child view is absent.
    int id;
    missingId: {
      id = R.id.bannerAdView;
      BannerAdView bannerAdView = ViewBindings.findChildViewById(rootView, id);
      if (bannerAdView == null) {
        break missingId;
      }

      // The cast requires the given root to be a ConstraintLayout, or it throws
      // ClassCastException.
      return new BuzzBannerViewLayoutBinding((ConstraintLayout) rootView, bannerAdView);
    }
    // Turns the numeric id into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
