/*
 * Defines both sides of the wishlist checkout screen. View holds the calls that show coupons, the
 * card type, the card number, errors and the success message. ActionsListener holds the checkout
 * and coupon-burning actions that a presenter carries out and reports back through View.
 */
package com.cysanex.carrefouretmoi.wishlist.checkout.presenter;

import com.cysanex.c4ecoupon.model.ECoupon;

import java.util.Collection;
import java.util.List;

public class WishlistCheckoutContract {

	public interface View {

		void showError();

		void showCardNumber(String cardNumber);

		void informBurnSuccessful();

		void hideCardNumber();

		void showListCoupons(Collection<ECoupon> coupons);

		void showStandardFidCard();

		void showPassCard();

		void showCzamCard();

		void updateViewWithLoadToCard(boolean indicPassCard);
	}

	public interface ActionsListener {

		void startCheckout(boolean indicLoadToCard);

		void burnAllCoupons();

		void updateListWithBurnedCoupons(List<ECoupon> listToBurn);

		void checkoutTerminated();

		void unregisterEventBus();

		void registerEventBus();
	}
}
