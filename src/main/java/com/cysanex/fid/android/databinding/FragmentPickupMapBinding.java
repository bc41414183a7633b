/*
 * Binds the pickup map layout: a ConstraintLayout root holding a floating button, a fragment
 * container for the map and three Compose views for the carousel, header and search. Both inflate
 * methods end in bind, which checks the five children in field order and stops at the first absent
 * one. When it stops, it reports that child's resource name in a NullPointerException. A binding
 * is built only once all five children have been found.
 */
package com.cysanex.fid.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;

import com.cysanex.fid.android.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.jetbrains.annotations.Nullable;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentPickupMapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton centerOnLocationFab;

  /**
   * The binding holds only the container view; any fragment placed inside it is not reachable
   * through this field.
   */
  @NonNull
  public final FragmentContainerView map;

  @NonNull
  public final ComposeView pickupCarousel;

  @NonNull
  public final ComposeView pickupHeader;

  @NonNull
  public final ComposeView searchPickup;

  private FragmentPickupMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton centerOnLocationFab, @NonNull FragmentContainerView map,
      @NonNull ComposeView pickupCarousel, @NonNull ComposeView pickupHeader,
      @NonNull ComposeView searchPickup) {
    this.rootView = rootView;
    this.centerOnLocationFab = centerOnLocationFab;
    this.map = map;
    this.pickupCarousel = pickupCarousel;
    this.pickupHeader = pickupHeader;
    this.searchPickup = searchPickup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPickupMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPickupMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind receives and casts the
    // layout's own ConstraintLayout root.
    View root = inflater.inflate(R.layout.fragment_pickup_map, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPickupMapBinding bind(@NonNull View rootView) {
    // On a missing child view, the block is left with its id and the error below reports it.
    int id;
    missingId: {
      // For example, if both center_on_location_fab and search_pickup are absent, only
      // center_on_location_fab is reported, because it is checked first.
      FloatingActionButton centerOnLocationFab = ViewBindings.findChildViewById(rootView, R.id.center_on_location_fab);
      if (centerOnLocationFab == null) {
        id = R.id.center_on_location_fab;
        break missingId;
      }

      FragmentContainerView map = ViewBindings.findChildViewById(rootView, R.id.map);
      if (map == null) {
        id = R.id.map;
        break missingId;
      }

      ComposeView pickupCarousel = ViewBindings.findChildViewById(rootView, R.id.pickup_carousel);
      if (pickupCarousel == null) {
        id = R.id.pickup_carousel;
        break missingId;
      }

      ComposeView pickupHeader = ViewBindings.findChildViewById(rootView, R.id.pickup_header);
      if (pickupHeader == null) {
        id = R.id.pickup_header;
        break missingId;
      }

      ComposeView searchPickup = ViewBindings.findChildViewById(rootView, R.id.search_pickup);
      if (searchPickup == null) {
        id = R.id.search_pickup;
        break missingId;
      }

      // The cast throws a ClassCastException if the root is not a ConstraintLayout.
      return new FragmentPickupMapBinding((ConstraintLayout) rootView, centerOnLocationFab, map,
          pickupCarousel, pickupHeader, searchPickup);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
