/*
 * Inflates a layout with a ConstraintLayout root and binds three children: a RecyclerView, a
 * PageControlsComponent and an ImageView. bind looks them up in the same order as the
 * constructor's parameters, which differs from the order the fields are declared in, and returns
 * the binding only when all three are found. The first missing child stops the lookup and raises
 * an error naming it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cysanex.fid.android.design.components.widgets.PageControlsComponent;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.annotation.Nullable;
import com.cysanex.fid.android.R;

public final class ProductDetailsImageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final PageControlsComponent pageIndicator;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Parameters run recycler, indicator, back image, following the lookup order in bind rather than
   * the field order.
   */
  public ProductDetailsImageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull PageControlsComponent pageIndicator,
      @NonNull ImageView backImage) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.pageIndicator = pageIndicator;
    this.backImage = backImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductDetailsImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached and added by hand afterwards, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_product_details_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductDetailsImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.product_details_list_images;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tab_product_image_indicator;
      PageControlsComponent pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.toolBarBackImage;
      ImageView backImage = ViewBindings.findChildViewById(rootView, id);
      if (backImage == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ProductDetailsImageBinding((ConstraintLayout) rootView, recyclerView,
          pageIndicator, backImage);
    }
    // Example: with the recycler and indicator present but toolBarBackImage absent, id still
    // equals R.id.toolBarBackImage and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
