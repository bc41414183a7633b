/*
 * Binds the activity_main layout: inflate builds the view tree and hands its root to bind, which
 * finds eleven required children by ID and stores them with the ConstraintLayout root in final
 * fields. The lookups run in a fixed order and stop at the first absent child, so a binding is
 * never returned partly filled. The fields are never reassigned after the constructor, so each
 * binding stays tied to the single view tree it was built from.
 */
package app.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import androidx.annotation.Nullable;

import com.cysanex.fid.android.design.demo.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ScrollView contentScrollView;

  @NonNull
  public final Button couponButton;

  @NonNull
  public final Button currentOffersButton;

  @NonNull
  public final Button favoriteStoreButton;

  @NonNull
  public final Button hubComponentsButton;

  @NonNull
  public final Button itemViewButton;

  @NonNull
  public final LinearLayout mainLinearLayout;

  @NonNull
  public final Button messagePagerButton;

  @NonNull
  public final ScrollView rootScrollView;

  @NonNull
  public final Button storeSetButton;

  @NonNull
  public final Button taglinesButton;

  /**
   * Stores the references exactly as given, with no checks of its own; bind is the path that
   * ensures every one of them is non-null.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView contentScrollView, @NonNull Button couponButton,
      @NonNull Button currentOffersButton, @NonNull Button favoriteStoreButton,
      @NonNull Button hubComponentsButton, @NonNull Button itemViewButton,
      @NonNull LinearLayout mainLinearLayout, @NonNull Button messagePagerButton,
      @NonNull ScrollView rootScrollView, @NonNull Button storeSetButton,
      @NonNull Button taglinesButton) {
    this.rootView = rootView;
    this.contentScrollView = contentScrollView;
    this.couponButton = couponButton;
    this.currentOffersButton = currentOffersButton;
    this.favoriteStoreButton = favoriteStoreButton;
    this.hubComponentsButton = hubComponentsButton;
    this.itemViewButton = itemViewButton;
    this.mainLinearLayout = mainLinearLayout;
    this.messagePagerButton = messagePagerButton;
    this.rootScrollView = rootScrollView;
    this.storeSetButton = storeSetButton;
    this.taglinesButton = taglinesButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no parent-derived layout params and is
    // attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, so the inflater returns the layout's own root;
    // attaching is done separately, and with attachToParent true a null parent makes addView throw
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the throw, with id
    // still holding the ID whose lookup failed.
    missingId: {
      // id is set before each lookup so that, when a lookup returns null, the error names this
      // view and not the one checked before it.
      id = R.id.content_scroll_view;
      ScrollView contentScrollView = ViewBindings.findChildViewById(rootView, id);
      if (contentScrollView == null) {
        break missingId;
      }

      id = R.id.coupon_button;
      Button couponButton = ViewBindings.findChildViewById(rootView, id);
      if (couponButton == null) {
        break missingId;
      }

      // Several field names differ from their layout IDs, such as current_offers for
      // currentOffersButton and hub_components for hubComponentsButton, so the field name alone
      // does not give the ID to search the layout for.
      id = R.id.current_offers;
      Button currentOffersButton = ViewBindings.findChildViewById(rootView, id);
      if (currentOffersButton == null) {
        break missingId;
      }

      id = R.id.favorite_store_button;
      Button favoriteStoreButton = ViewBindings.findChildViewById(rootView, id);
      if (favoriteStoreButton == null) {
        break missingId;
      }

      id = R.id.hub_components;
      Button hubComponentsButton = ViewBindings.findChildViewById(rootView, id);
      if (hubComponentsButton == null) {
        break missingId;
      }

      id = R.id.item_view_button;
      Button itemViewButton = ViewBindings.findChildViewById(rootView, id);
      if (itemViewButton == null) {
        break missingId;
      }

      id = R.id.main_linear_layout;
      LinearLayout mainLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainLinearLayout == null) {
        break missingId;
      }

      id = R.id.message_pager_component;
      Button messagePagerButton = ViewBindings.findChildViewById(rootView, id);
      if (messagePagerButton == null) {
        break missingId;
      }

      id = R.id.root_scroll_view;
      ScrollView rootScrollView = ViewBindings.findChildViewById(rootView, id);
      if (rootScrollView == null) {
        break missingId;
      }

      id = R.id.store_set_button;
      Button storeSetButton = ViewBindings.findChildViewById(rootView, id);
      if (storeSetButton == null) {
        break missingId;
      }

      id = R.id.taglines;
      Button taglinesButton = ViewBindings.findChildViewById(rootView, id);
      if (taglinesButton == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast throws a ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, contentScrollView, couponButton,
          currentOffersButton, favoriteStoreButton, hubComponentsButton, itemViewButton,
          mainLinearLayout, messagePagerButton, rootScrollView, storeSetButton, taglinesButton);
    }
    // getResourceName returns the full package:type/entry form, so a missing coupon_button gives a
    // message ending in ":id/coupon_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
