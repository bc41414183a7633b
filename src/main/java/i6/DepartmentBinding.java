/*
 * Wraps the tree inflated from R.layout.content_departement with typed references to its error
 * view, list, shimmer container and nested shimmer loading layout. inflate builds the tree and
 * passes it to bind. bind looks up each required child by ID in a fixed order, wraps two of them
 * in their own bindings, and throws with the resource name of the first ID it cannot find.
 */
package i6;

import app.R;

import com.cysanex.fid.android.shared.databinding.FragmentMessageViewBinding;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.cysanex.fid.android.design.components.widgets.list.ListItemRecyclerView;
import com.facebook.shimmer.ShimmerFrameLayout;

import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

public final class DepartmentBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  /**
   * Holds the binding built by FragmentMessageViewBinding.bind on the child with ID
   * department_error_view, not the raw View.
   */
  @NonNull
  public final FragmentMessageViewBinding بدن;

  @NonNull
  public final ListItemRecyclerView فهرست;

  @NonNull
  public final ShimmerFrameLayout کارهمیشگی;

  @NonNull
  public final ShimmerLoadingBinding مراسم;

  public DepartmentBinding(@NonNull CoordinatorLayout rootView,
      @NonNull FragmentMessageViewBinding بدن, @NonNull ListItemRecyclerView فهرست,
      @NonNull ShimmerFrameLayout کارهمیشگی, @NonNull ShimmerLoadingBinding مراسم) {
    this.rootView = rootView;
    this.بدن = بدن;
    this.فهرست = فهرست;
    this.کارهمیشگی = کارهمیشگی;
    this.مراسم = مراسم;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DepartmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the inflated root itself rather than the parent, while a
    // non-null parent still supplies layout params.
    View root = inflater.inflate(R.layout.content_departement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child throws after the root has already been
    // attached.
    return DepartmentBinding.bind(root);
  }

  @NonNull
  public static DepartmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the ID just tried. For
    // example, a missing department_list reports that ID's resource name.
    missingId: {
      id = R.id.department_error_view;
      View بدن = ViewBindings.findChildViewById(rootView, id);
      if (بدن == null) {
        break missingId;
      }
      FragmentMessageViewBinding binding_بدن = FragmentMessageViewBinding.bind(بدن);

      id = R.id.department_list;
      ListItemRecyclerView فهرست = (ListItemRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (فهرست == null) {
        break missingId;
      }

      id = R.id.department_loading_view;
      ShimmerFrameLayout کارهمیشگی = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (کارهمیشگی == null) {
        break missingId;
      }

      id = R.id.shimmer_department_loading;
      View مراسم = ViewBindings.findChildViewById(rootView, id);
      if (مراسم == null) {
        break missingId;
      }
      ShimmerLoadingBinding binding_مراسم = ShimmerLoadingBinding.bind(مراسم);

      // A root that is not a CoordinatorLayout fails on this cast with ClassCastException.
      return new DepartmentBinding((CoordinatorLayout) rootView, binding_بدن, فهرست, کارهمیشگی,
          binding_مراسم);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
