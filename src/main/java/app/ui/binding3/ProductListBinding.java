/*
 * Wraps the compose_layout_join_club_tciertos layout, a LinearLayout root holding two ImageViews,
 * a product card component under products_list_compose and a RecyclerView. The inflate overloads
 * read the layout and pass its root to bind, which finds the four children by ID and builds the
 * instance only when all are present. The first missing ID ends bind with a NullPointerException
 * naming that resource.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.productcard.ProductCardSComponent;

import app.R;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageThree;

  /**
   * Typed by the lookup's target type, so the view under products_list_compose must be this
   * component class or the assignment throws ClassCastException.
   */
  @NonNull
  public final ProductCardSComponent productsListCompose;

  @NonNull
  public final RecyclerView recyclerViewList;

  public ProductListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageOne,
      @NonNull ImageView imageThree, @NonNull ProductCardSComponent productsListCompose,
      @NonNull RecyclerView recyclerViewList) {
    this.rootView = rootView;
    this.imageOne = imageOne;
    this.imageThree = imageThree;
    this.productsListCompose = productsListCompose;
    this.recyclerViewList = recyclerViewList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without parent layout params and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; parent only sets layout params and addView attaches, so attaching
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.compose_layout_join_club_tciertos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Lookups run image_one, image_three, products_list_compose, recycler_view_list; only the
    // first missing one in this order is reported.
    missingId: {
      ImageView imageOne = ViewBindings.findChildViewById(rootView, R.id.image_one);
      if (imageOne == null) {
        id = R.id.image_one;
        break missingId;
      }

      ImageView imageThree = ViewBindings.findChildViewById(rootView, R.id.image_three);
      if (imageThree == null) {
        id = R.id.image_three;
        break missingId;
      }

      ProductCardSComponent productsListCompose = ViewBindings.findChildViewById(rootView, R.id.products_list_compose);
      if (productsListCompose == null) {
        id = R.id.products_list_compose;
        break missingId;
      }

      RecyclerView recyclerViewList = ViewBindings.findChildViewById(rootView, R.id.recycler_view_list);
      if (recyclerViewList == null) {
        id = R.id.recycler_view_list;
        break missingId;
      }

      // The root is cast last, after all four children are found, so a non-LinearLayout root
      // throws ClassCastException only for a layout that is otherwise complete.
      return new ProductListBinding((LinearLayout) rootView, imageOne, imageThree,
          productsListCompose, recyclerViewList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
