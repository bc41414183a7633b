/*
 * Binds a ConstraintLayout root holding a button, a recycler, three shimmer placeholders and one
 * view stub, loaded from the shimmer_list layout. The inflate overloads build the view tree and
 * pass its root to bind. bind looks the six children up by id in the order the fields are declared
 * and returns a binding only if all of them exist. Code that calls bind directly on an existing
 * view gets the same checks as code that inflates.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;

public final class ShimmerListBinding implements androidx.viewbinding.ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button button;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final ShimmerFrameLayout shimmerFirst;

  @NonNull
  public final ShimmerFrameLayout shimmerSecond;

  @NonNull
  public final ShimmerFrameLayout shimmerThird;

  /**
   * The stub reference is valid only until the stub is inflated, since an inflated ViewStub
   * removes itself from its parent.
   */
  @NonNull
  public final ViewStub stub;

  public ShimmerListBinding(@NonNull ConstraintLayout rootView, @NonNull Button button,
      @NonNull RecyclerView recycler, @NonNull ShimmerFrameLayout shimmerFirst,
      @NonNull ShimmerFrameLayout shimmerSecond, @NonNull ShimmerFrameLayout shimmerThird,
      @NonNull ViewStub stub) {
    this.rootView = rootView;
    this.button = button;
    this.recycler = recycler;
    this.shimmerFirst = shimmerFirst;
    this.shimmerSecond = shimmerSecond;
    this.shimmerThird = shimmerThird;
    this.stub = stub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a parent and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShimmerListBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is false here so that inflate returns this layout's root, not the parent.
    // Attaching is then done by addView, which requires a non-null parent.
    @NonNull final View root = inflater.inflate(R.layout.shimmer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShimmerListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.shimmer_list_button;
      final Button button = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.shimmer_list_recycler;
      final RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }

      // The three shimmer lookups share one type, so a layout that swapped their ids would still
      // bind, with the placeholders in different fields.
      id = R.id.shimmer_list_shimmer_first;
      final ShimmerFrameLayout shimmerFirst = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerFirst == null) {
        break missingId;
      }

      id = R.id.shimmer_list_shimmer_second;
      final ShimmerFrameLayout shimmerSecond = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerSecond == null) {
        break missingId;
      }

      id = R.id.shimmer_list_shimmer_third;
      final ShimmerFrameLayout shimmerThird = (ShimmerFrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (shimmerThird == null) {
        break missingId;
      }

      id = R.id.shimmer_list_stub;
      final ViewStub stub = (ViewStub) androidx.viewbinding.ViewBindings.findChildViewById(rootView, id);
      if (stub == null) {
        break missingId;
      }

      return new ShimmerListBinding((ConstraintLayout) rootView, button, recycler, shimmerFirst,
          shimmerSecond, shimmerThird, stub);
    }
    // getResourceName may itself throw if the id is unknown to the resources, in which case that
    // exception replaces this message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
