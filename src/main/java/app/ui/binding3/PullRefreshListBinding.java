/*
 * Binds a FrameLayout root holding a pull-to-refresh layout, an infinite-scroll list, top and
 * bottom shimmer placeholders and two view stubs. inflate loads the layout and calls bind. bind
 * finds the six children by id in order, fails on the first absent one, and takes container from
 * the root instead of looking it up.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import com.cysanex.fid.android.design.components.widgets.infinitelist.InfiniteListRecyclerView;
import com.cysanex.fid.android.design.components.widgets.swipetorefresh.PullToRefreshLayout;
import com.facebook.shimmer.ShimmerFrameLayout;

public final class PullRefreshListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final InfiniteListRecyclerView list;

  @NonNull
  public final ShimmerFrameLayout shimmerBottom;

  @NonNull
  public final ShimmerFrameLayout shimmerTop;

  @NonNull
  public final ViewStub emptyStub;

  @NonNull
  public final ViewStub errorStub;

  @NonNull
  public final PullToRefreshLayout refresh;

  /**
   * The constructor takes refresh second and container third, an order unlike the field
   * declarations; bind passes its arguments in that order.
   */
  public PullRefreshListBinding(@NonNull FrameLayout rootView,
      @NonNull PullToRefreshLayout refresh, @NonNull FrameLayout container,
      @NonNull InfiniteListRecyclerView list, @NonNull ShimmerFrameLayout shimmerBottom,
      @NonNull ShimmerFrameLayout shimmerTop, @NonNull ViewStub emptyStub,
      @NonNull ViewStub errorStub) {
    this.rootView = rootView;
    this.container = container;
    this.list = list;
    this.shimmerBottom = shimmerBottom;
    this.shimmerTop = shimmerTop;
    this.emptyStub = emptyStub;
    this.errorStub = errorStub;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the FrameLayout root itself, which bind requires because
    // it casts that root. The later addView needs a non-null parent.
    @NonNull final View root = inflater.inflate(2131558662, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullRefreshListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131363439;
      // refresh is resolved first; if it is missing, the error names its id before any other child
      // is checked.
      final PullToRefreshLayout refresh = (PullToRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      // The root view doubles as the container
      final FrameLayout container = (FrameLayout) rootView;

      id = 2131363799;
      final InfiniteListRecyclerView list = (InfiniteListRecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      id = 2131364044;
      final ShimmerFrameLayout shimmerBottom = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerBottom == null) {
        break missingId;
      }

      id = 2131364047;
      final ShimmerFrameLayout shimmerTop = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerTop == null) {
        break missingId;
      }

      id = 2131364167;
      final ViewStub emptyStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (emptyStub == null) {
        break missingId;
      }

      id = 2131364168;
      final ViewStub errorStub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (errorStub == null) {
        break missingId;
      }

      // Both rootView and container receive the same FrameLayout, so changes made through either
      // field affect the same view.
      return new PullRefreshListBinding((FrameLayout) rootView, refresh, container, list,
          shimmerBottom, shimmerTop, emptyStub, errorStub);
    }
    // Only the first missing id is reported. For example, with both stubs absent the message names
    // the empty stub, because its lookup comes earlier.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
