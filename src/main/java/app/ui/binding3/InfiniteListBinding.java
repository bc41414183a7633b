/*
 * Binds a list-screen layout rooted at a ConstraintLayout: a nested header binding, a
 * SwipeRefreshLayout, an InfiniteListRecyclerView, a ShimmerFrameLayout and two ViewStubs. inflate
 * creates the tree from a fixed layout resource, adds it to a parent only on request, and passes
 * it to bind. bind finds each child by id, builds a HeaderBinding from the header view, and throws
 * a NullPointerException naming the first id it cannot find. contentLayout is not looked up at
 * all; it is the root itself.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.cysanex.fid.android.design.components.widgets.infinitelist.InfiniteListRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;

public final class InfiniteListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final HeaderBinding header;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Refers to the same object as root, not to a separate child; bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final InfiniteListRecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerLayout;

  /**
   * Holds the stub as found at bind time; once a ViewStub is inflated it replaces itself in its
   * parent, so after that this reference no longer points at a view in the layout.
   */
  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub errorStub;

  public InfiniteListBinding(@NonNull ConstraintLayout root, @NonNull HeaderBinding header,
      @NonNull SwipeRefreshLayout swipeRefresh, @NonNull ConstraintLayout contentLayout,
      @NonNull InfiniteListRecyclerView list, @NonNull ShimmerFrameLayout shimmerLayout,
      @NonNull ViewStub emptyStub, @NonNull ViewStub errorStub) {
    this.root = root;
    this.header = header;
    this.swipeRefresh = swipeRefresh;
    this.contentLayout = contentLayout;
    this.list = list;
    this.shimmerLayout = shimmerLayout;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
  }

  /**
   * Returns the root passed in by bind, which is also the object held in contentLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static InfiniteListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InfiniteListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching happens only
    // through addView below.
    View root = inflater.inflate(2131558659, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InfiniteListBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      id = 2131363240;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // Runs as soon as the header view is found, before the remaining lookups; any exception
      // HeaderBinding.bind throws passes out of this bind unchanged, with its own message rather
      // than one naming an id checked here.
      HeaderBinding binding_header = HeaderBinding.bind(header);

      id = 2131363438;
      SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
      if (swipeRefresh == null) {
        break missingId;
      }

      // The root is reused as contentLayout with no id lookup, so this step cannot trigger the
      // missing-view error.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = 2131363798;
      InfiniteListRecyclerView list = (InfiniteListRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131364044;
      ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmerLayout == null) {
        break missingId;
      }

      id = 2131364164;
      ViewStub emptyStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = 2131364165;
      ViewStub errorStub = (ViewStub) ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new InfiniteListBinding((ConstraintLayout) rootView, binding_header, swipeRefresh,
          contentLayout, list, shimmerLayout, emptyStub, errorStub);
    }
    // Example: if the header and swipe-refresh views are found but the list is not, id still holds
    // the list's id, and the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
