/*
 * Gives typed access to the recycler_shimmer layout: a MaterialButton, a ListItemRecyclerView, two
 * ComposeViews, a ShimmerFrameLayout and two ViewStubs under a ConstraintLayout root. inflate
 * builds the tree and passes it straight to bind. bind resolves all seven children by id in field
 * order and returns a holder only when each lookup succeeds. Otherwise it throws with the resource
 * name of the first id not found.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.list.ListItemRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.button.MaterialButton;

public final class RecyclerShimmerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final MaterialButton actionButton;

  @NonNull
  public final ListItemRecyclerView list;

  @NonNull
  public final ComposeView firstCompose;

  @NonNull
  public final ComposeView secondCompose;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * A ViewStub is replaced in the hierarchy once it is inflated. After that, this field still
   * points at the removed stub, and the inflated content must be reached through what the stub's
   * inflate call returns.
   */
  @NonNull
  public final ViewStub firstStub;

  @NonNull
  public final ViewStub secondStub;

  public RecyclerShimmerBinding(@NonNull ConstraintLayout root,
      @NonNull MaterialButton actionButton, @NonNull ListItemRecyclerView list,
      @NonNull ComposeView firstCompose, @NonNull ComposeView secondCompose,
      @NonNull ShimmerFrameLayout shimmer, @NonNull ViewStub firstStub,
      @NonNull ViewStub secondStub) {
    this.root = root;
    this.actionButton = actionButton;
    this.list = list;
    this.firstCompose = firstCompose;
    this.secondCompose = secondCompose;
    this.shimmer = shimmer;
    this.firstStub = firstStub;
    this.secondStub = secondStub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RecyclerShimmerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerShimmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done below so bind always receives
    // the layout root.
    View root = inflater.inflate(R.layout.recycler_shimmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerShimmerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if action_button, list and both compose views are
      // found but shimmer is not, the message names shimmer and neither stub is searched.
      id = R.id.action_button;
      MaterialButton actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.list;
      ListItemRecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = R.id.first_compose;
      ComposeView firstCompose = ViewBindings.findChildViewById(rootView, id);
      if (firstCompose == null) {
        break missingId;
      }

      id = R.id.second_compose;
      ComposeView secondCompose = ViewBindings.findChildViewById(rootView, id);
      if (secondCompose == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // Both stubs must still be un-inflated when bind runs, since an inflated stub is gone from
      // the tree and this lookup would return null. That holds on the inflate path, which binds
      // immediately.
      id = R.id.first_stub;
      ViewStub firstStub = ViewBindings.findChildViewById(rootView, id);
      if (firstStub == null) {
        break missingId;
      }

      id = R.id.second_stub;
      ViewStub secondStub = ViewBindings.findChildViewById(rootView, id);
      if (secondStub == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a ConstraintLayout or the
      // cast throws.
      return new RecyclerShimmerBinding((ConstraintLayout) rootView, actionButton, list,
          firstCompose, secondCompose, shimmer, firstStub, secondStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
