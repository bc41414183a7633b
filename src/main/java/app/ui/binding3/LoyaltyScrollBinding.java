/*
 * Wraps the fragment_loyalty_scroll layout, whose ScrollView root is stored both as rootView and
 * as dummyScrollView. bind finds a view under background_view, a loyalty card view under
 * loyalty_card_view and a TextView under total_balance_text. The inflate overloads read the layout
 * and pass its root to bind, which fails with the first missing ID.
 */
package app.ui.binding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cysanex.fid.android.presentation.components.loyalty.CustomFidCardView;

import app.R;

public final class LoyaltyScrollBinding implements ViewBinding {
  @NonNull
  public final ScrollView rootView;

  /**
   * Typed as plain View, so whatever view carries the background_view ID is accepted without a
   * type check.
   */
  @NonNull
  public final View composeView;

  @NonNull
  public final ScrollView dummyScrollView;

  @NonNull
  public final CustomFidCardView loyaltyCardView;

  @NonNull
  public final TextView totalBalanceText;

  public LoyaltyScrollBinding(@NonNull ScrollView rootView, @NonNull View composeView,
      @NonNull ScrollView dummyScrollView, @NonNull CustomFidCardView loyaltyCardView,
      @NonNull TextView totalBalanceText) {
    this.rootView = rootView;
    this.composeView = composeView;
    this.dummyScrollView = dummyScrollView;
    this.loyaltyCardView = loyaltyCardView;
    this.totalBalanceText = totalBalanceText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoyaltyScrollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoyaltyScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout params only; addView attaches, so attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_loyalty_scroll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoyaltyScrollBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // The field named composeView is filled from the background_view ID, not from an ID matching
      // its name.
      View composeView = ViewBindings.findChildViewById(rootView, R.id.background_view);
      if (composeView == null) {
        id = R.id.background_view;
        break missingId;
      }

      // The root is cast after the first lookup, so a non-ScrollView root throws
      // ClassCastException only if background_view was found, and before the card and balance
      // views are checked.
      ScrollView dummyScrollView = (ScrollView) rootView;

      CustomFidCardView loyaltyCardView = ViewBindings.findChildViewById(rootView, R.id.loyalty_card_view);
      if (loyaltyCardView == null) {
        id = R.id.loyalty_card_view;
        break missingId;
      }

      TextView totalBalanceText = ViewBindings.findChildViewById(rootView, R.id.total_balance_text);
      if (totalBalanceText == null) {
        id = R.id.total_balance_text;
        break missingId;
      }

      // dummyScrollView is passed as both the root and the dummyScrollView field, so the two
      // fields are the same ScrollView.
      return new LoyaltyScrollBinding(dummyScrollView, composeView,
          dummyScrollView, loyaltyCardView, totalBalanceText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
