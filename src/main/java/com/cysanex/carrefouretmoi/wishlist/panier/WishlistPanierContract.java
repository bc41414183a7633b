/*
 * Pairs the panier view, which receives the four in-cart lists to display, with the actions it
 * calls back: toggling a coupon's, product's or need's cart state, and registering the event bus
 * around init.
 */
package com.cysanex.carrefouretmoi.wishlist.panier;

import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;

import java.util.List;

public class WishlistPanierContract {

	public interface View {

		void showList(List<ECoupon> listInCartCoupons,
					  List<CGWishlist> listInCartProduct,
					  List<String> listInCartNeedProducts,
					  List<String> listInCartNeedProductsMealPlanner);
	}

	public interface ActionsListener {

		void toggleCheckout(CGWishlist product);

		void toggleCheckout(ECoupon coupon);

		void toggleCheckout(String besoin);

		void toggleCheckoutMealPlannerRecipe(String besoin);

		void init();

		void unregisterEventBus();

		void registerEventBus();
	}
}
