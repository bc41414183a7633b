/*
 * Gives typed access to the six child views of the search bar layout, whose root is a
 * ConstraintLayout, so callers need no separate findViewById calls. Both inflate overloads build
 * the layout and pass its root to bind. bind resolves every child by id in a fixed order and
 * constructs the binding only when all six are found. Otherwise it throws, naming the first id it
 * could not find. The fields are final and set once by the constructor, so each binding stays tied
 * to the views it was created from.
 */
package app.ui.binding4;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;
import app.design.config.R;

public final class SearchBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Barrier searchBarBarrier;

  @NonNull
  public final ImageView searchBarClearInputButton;

  @NonNull
  public final Group searchBarGroup;

  @NonNull
  public final EditText searchBarInput;

  @NonNull
  public final ImageView searchBarMicButton;

  @NonNull
  public final ImageView searchBarScanButton;

  public SearchBarBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier searchBarBarrier,
      @NonNull ImageView searchBarClearInputButton, @NonNull Group searchBarGroup,
      @NonNull EditText searchBarInput, @NonNull ImageView searchBarMicButton,
      @NonNull ImageView searchBarScanButton) {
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
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false lets the inflater derive layout params from
    // parent while leaving attachment to the next step. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.ds_component_search_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchBarBinding bind(@NonNull View rootView) {
    // Each lookup records its id; a missing view breaks out to report that id.
    int id;
    missingId: {
      id = R.id.search_bar_barrier;
      // findChildViewById returns a generic type, so a view with this id but a different class
      // fails with ClassCastException at this assignment, not with the missing-view exception.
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

      // The cast throws ClassCastException when bind is given a root that is not a
      // ConstraintLayout, even if all six children were found.
      return new SearchBarBinding((ConstraintLayout) rootView, searchBarBarrier,
          searchBarClearInputButton, searchBarGroup, searchBarInput, searchBarMicButton,
          searchBarScanButton);
    }
    // Control reaches this line only through a break, so id holds the id that failed. For example,
    // if the barrier and clear button resolve but the group does not, id is R.id.search_bar_group,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
