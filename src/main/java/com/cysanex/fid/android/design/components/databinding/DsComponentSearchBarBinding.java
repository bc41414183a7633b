/*
 * Binds the ds_component_search_bar layout: an EditText for input, clear, mic and scan ImageViews,
 * and the Barrier and Group helpers, all under a ConstraintLayout root. inflate creates the view
 * detached, optionally adds it to a parent, then bind looks up the six ids alphabetically,
 * throwing with the resource name of the first missing one.
 */
package com.cysanex.fid.android.design.components.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.R;

public final class DsComponentSearchBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout Barrier placed from the views it references; it is a required view like the
   * others.
   */
  @NonNull
  public final Barrier searchBarBarrier;

  /**
   * Typed ImageView, so any ImageView subclass under this id also binds.
   */
  @NonNull
  public final ImageView searchBarClearInputButton;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so changing it
   * may hide several of the fields below at once.
   */
  @NonNull
  public final Group searchBarGroup;

  @NonNull
  public final EditText searchBarInput;

  @NonNull
  public final ImageView searchBarMicButton;

  @NonNull
  public final ImageView searchBarScanButton;

  private DsComponentSearchBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier searchBarBarrier, @NonNull ImageView searchBarClearInputButton,
      @NonNull Group searchBarGroup, @NonNull EditText searchBarInput,
      @NonNull ImageView searchBarMicButton, @NonNull ImageView searchBarScanButton) {
    this.rootView = rootView;
    this.searchBarBarrier = searchBarBarrier;
    this.searchBarClearInputButton = searchBarClearInputButton;
    this.searchBarGroup = searchBarGroup;
    this.searchBarInput = searchBarInput;
    this.searchBarMicButton = searchBarMicButton;
    this.searchBarScanButton = searchBarScanButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DsComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached result: no parent, so attaching it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DsComponentSearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ds_component_search_bar, parent, false);
    // Adding happens before bind, so if bind throws the root is already in parent; attachToParent
    // true with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DsComponentSearchBarBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Order is alphabetical: search_bar_barrier is checked first, so a missing Barrier is
      // reported ahead of a missing input field.
      id = R.id.search_bar_barrier;
      Barrier searchBarBarrier = ViewBindings.findChildViewById(rootView, id);
      if (searchBarBarrier == null) {
        break missingId;
      }

      id = R.id.search_bar_clear_input_button;
      ImageView searchBarClearInputButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarClearInputButton == null) {
        break missingId;
      }

      id = R.id.search_bar_group;
      Group searchBarGroup = ViewBindings.findChildViewById(rootView, id);
      if (searchBarGroup == null) {
        break missingId;
      }

      id = R.id.search_bar_input;
      EditText searchBarInput = ViewBindings.findChildViewById(rootView, id);
      if (searchBarInput == null) {
        break missingId;
      }

      id = R.id.search_bar_mic_button;
      ImageView searchBarMicButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarMicButton == null) {
        break missingId;
      }

      id = R.id.search_bar_scan_button;
      ImageView searchBarScanButton = ViewBindings.findChildViewById(rootView, id);
      if (searchBarScanButton == null) {
        break missingId;
      }

      // The root cast runs after the six lookups, so a non-ConstraintLayout root fails with
      // ClassCastException rather than a missing-view error.
      return new DsComponentSearchBarBinding((ConstraintLayout) rootView, searchBarBarrier,
          searchBarClearInputButton, searchBarGroup, searchBarInput, searchBarMicButton,
          searchBarScanButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
