/*
 * Holds typed references to the views of one inflated layout: a LinearLayout root with an action
 * button, a progress bar, a message text view and two AddressConflictsSelection widgets. inflate
 * builds the view tree and hands its root to bind. bind looks up each child by resource id and
 * fails at the first one that is absent. The resulting object only stores the views it was given
 * and returns the root from getRoot.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.presentation.components.selection.AddressConflictsSelection;

/**
 * Binding for a layout with two address conflict selections, a button, a message and a
 * progress bar.
 */
public final class AddressConflictsBinding implements ViewBinding {
  /**
   * Root of the layout; bind gets it by casting the view it receives, not by an id lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final AddressConflictsSelection firstSelection;

  @NonNull
  public final AddressConflictsSelection secondSelection;

  /**
   * Stores the views as given and checks nothing; bind is the path that verifies each view was
   * found.
   */
  public AddressConflictsBinding(@NonNull LinearLayout rootView, @NonNull Button actionButton,
      @NonNull ProgressBar progressBar, @NonNull TextView messageView,
      @NonNull AddressConflictsSelection firstSelection,
      @NonNull AddressConflictsSelection secondSelection) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.progressBar = progressBar;
    this.messageView = messageView;
    this.firstSelection = firstSelection;
    this.secondSelection = secondSelection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Looks up the five children in a fixed order inside the labeled block. The first lookup that
   * returns null breaks out with id still set to that view's id, so later views are never
   * searched. Example: if the button exists but the progress bar does not, id holds the progress
   * bar's id and the exception names that resource. A root that is not a LinearLayout fails the
   * cast with ClassCastException.
   */
  @NonNull
  public static AddressConflictsBinding bind(
      @NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = 2131362298;
      Button actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = 2131363725;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = 2131364267;
      TextView messageView = ViewBindings.findChildViewById(rootView, id);
      if (messageView == null) {
        break missingId;
      }

      id = 2131364709;
      AddressConflictsSelection firstSelection = ViewBindings.findChildViewById(rootView, id);
      if (firstSelection == null) {
        break missingId;
      }

      id = 2131364710;
      AddressConflictsSelection secondSelection = ViewBindings.findChildViewById(rootView, id);
      if (secondSelection == null) {
        break missingId;
      }

      return new AddressConflictsBinding((LinearLayout) rootView, actionButton, progressBar, messageView, firstSelection, secondSelection);
    }
    // getResourceName turns the numeric id into a readable resource name for the message, and
    // throws if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static AddressConflictsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater build layout params that suit it, while false keeps the new
   * root detached. The root is added afterwards only when attachToParent is true, so parent must
   * then be non-null.
   */
  @NonNull
  public static AddressConflictsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558626, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
