/*
 * Binds the activity_hub_product_items layout, whose ScrollView root holds six HubProductComponent
 * children, into one object with a final field per child. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent if asked, and then go through bind, which is
 * also the entry point for views inflated elsewhere. bind resolves the six IDs in a fixed sequence
 * and constructs the binding only after all of them are found. Because the fields are final, the
 * references stay fixed for the life of the instance.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.design.components.widgets.HubProductComponent;
import com.cysanex.fid.android.R;

import androidx.annotation.Nullable;

/**
 * Util class responsible for loading the XML layout resource {@code activity_hub_product_items}
 * from the demo module.<br><br>
 * <p>Example usage sample:</p>
 * <pre><code>
 * HubProductItemsBinding bindingProduct = HubProductItemsBinding.inflate(getLayoutInflater());<br>
 * setContentView(bindingProduct.getRoot());
 * </code></pre>
 */
public final class HubProductItemsBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  @NonNull
  public final HubProductComponent basketBuilder;

  @NonNull
  public final HubProductComponent currentCheckout;

  @NonNull
  public final HubProductComponent hubCartFull;

  @NonNull
  public final HubProductComponent hubFavorite;

  @NonNull
  public final HubProductComponent hubMissingProducts;

  @NonNull
  public final HubProductComponent memoList;

  /**
   * Stores the given views as they are. bind, the usual caller, passes only non-null views; direct
   * callers must keep the same guarantee that the annotations state.
   */
  public HubProductItemsBinding(@NonNull ScrollView rootView,
      @NonNull HubProductComponent basketBuilder,
      @NonNull HubProductComponent currentCheckout,
      @NonNull HubProductComponent hubCartFull,
      @NonNull HubProductComponent hubFavorite,
      @NonNull HubProductComponent hubMissingProducts,
      @NonNull HubProductComponent memoList) {
    this.rootView = rootView;
    this.basketBuilder = basketBuilder;
    this.currentCheckout = currentCheckout;
    this.hubCartFull = hubCartFull;
    this.hubFavorite = hubFavorite;
    this.hubMissingProducts = hubMissingProducts;
    this.memoList = memoList;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HubProductItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HubProductItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for its layout params, and attachment is left to addView, so inflate
    // always returns the inflated root itself. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_hub_product_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HubProductItemsBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing ID is reported.
    int id;
    missingId: {
      // The order of these lookups decides which ID is named when several are absent. For example,
      // if basket_builder and memo_list were both missing, only basket_builder would appear in the
      // exception.
      id = R.id.basket_builder;
      HubProductComponent basketBuilder = ViewBindings.findChildViewById(rootView, id);
      if (basketBuilder == null) {
        break missingId;
      }

      id = R.id.current_checkout;
      HubProductComponent currentCheckout = ViewBindings.findChildViewById(rootView, id);
      if (currentCheckout == null) {
        break missingId;
      }

      id = R.id.hub_cart_full;
      HubProductComponent hubCartFull = ViewBindings.findChildViewById(rootView, id);
      if (hubCartFull == null) {
        break missingId;
      }

      id = R.id.hub_favorite;
      HubProductComponent hubFavorite = ViewBindings.findChildViewById(rootView, id);
      if (hubFavorite == null) {
        break missingId;
      }

      id = R.id.hub_missing_products;
      HubProductComponent hubMissingProducts = ViewBindings.findChildViewById(rootView, id);
      if (hubMissingProducts == null) {
        break missingId;
      }

      id = R.id.memo_list;
      HubProductComponent memoList = ViewBindings.findChildViewById(rootView, id);
      if (memoList == null) {
        break missingId;
      }

      return new HubProductItemsBinding((ScrollView) rootView, basketBuilder, currentCheckout,
          hubCartFull, hubFavorite, hubMissingProducts, memoList);
    }
    // id keeps the value from its last assignment before the break, which is the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
