/*
 * Drives wishlist checkout: startCheckout checks out the catalog wishlist, shows the stored
 * loyalty card by type and, when the card has a password, asks for the e-coupon wallet. The wallet
 * result and the coupon update results arrive as EventBus events, so registerEventBus must run
 * before startCheckout, and unregisterEventBus stops delivery. onFetchCouponsSuccess fills the
 * shared coupons and burnedCoupons fields, which burnAllCoupons, updateListWithBurnedCoupons and
 * onUpdateCouponsFailed read later. Until a fetch succeeds those fields are null, and
 * burnAllCoupons and updateListWithBurnedCoupons change nothing.
 */
package com.cysanex.carrefouretmoi.wishlist.checkout.presenter;

import android.support.annotation.NonNull;
import android.util.Log;

import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.data.event.CouponEvent;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.wishlist.utils.WishListUtils;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WishlistCheckoutPresenter implements
		WishlistCheckoutContract.ActionsListener {

	public static final String TAG = WishlistCheckoutPresenter.class
			.getSimpleName();
	/**
	 * Coupons shown at checkout: the SELECTED, SELECTED_LOAD_TO_CARD and IN_CART ones plus those
	 * accepted by WishListUtils.isBurnedCouponsUnder24h; null until the first successful fetch.
	 */
	private Collection<ECoupon> coupons;
	/**
	 * Coupons that had BURNED status in the last fetched wallet, used to leave them untouched when
	 * a burn fails.
	 */
	private Collection<ECoupon> burnedCoupons;
	private WishlistCheckoutContract.View contratView;
	private CouponFidInjection couponFidInjection;
	private boolean indicLoadToCard;
	private CatalogManager mCatalogManager;

	public WishlistCheckoutPresenter(
			@NonNull WishlistCheckoutContract.View contratView, CatalogManager catalogManager) {
		this.contratView = contratView;
		couponFidInjection = CouponFidInjection.getInstance();
		mCatalogManager = catalogManager;
	}

	@Subscribe
	public void onFetchCouponsSuccess(ECWallet wallet) {
		// The collection returned for SELECTED is itself extended with the other two statuses and
		// then with recently burned coupons before it is shown.
		coupons = wallet.getCouponsWithStatus(ECouponStatus.SELECTED);
		coupons.addAll(wallet.getCouponsWithStatus(ECouponStatus.SELECTED_LOAD_TO_CARD));
		coupons.addAll(wallet.getCouponsWithStatus(ECouponStatus.IN_CART));
		burnedCoupons = wallet.getCouponsWithStatus(ECouponStatus.BURNED);
		addBurnedCouponsUnder24h(wallet, coupons);
		contratView.showListCoupons(coupons);
	}

	/**
	 * Scans a copy of the wallet's full coupon list and appends to coupons each entry
	 * WishListUtils.isBurnedCouponsUnder24h accepts; a null wallet or collection leaves it
	 * unchanged.
	 */
	private void addBurnedCouponsUnder24h(ECWallet wallet, Collection<ECoupon> coupons) {
		if (wallet != null && coupons != null) {
			List<ECoupon> allCoupons = new ArrayList<>(wallet.getCoupons());
			for (ECoupon coupon : allCoupons) {
				if (WishListUtils.isBurnedCouponsUnder24h(coupon)) {
					coupons.add(coupon);
				}
			}
		}
	}

	@Subscribe
	public void onFetchCouponsFailed(CouponEvent.FechCouponsFailed event) {
		PLog.e(TAG, "error while fetching coupons: " + event.toString());
		contratView.showError();
	}

	@Override
	public void startCheckout(boolean indicLoadToCard) {
		this.indicLoadToCard = indicLoadToCard;
		// Catalog checkout runs first, and its failure is only logged, so the card display and the
		// coupon fetch still happen.
		checkoutProducts();
		AccountCard accountCard = couponFidInjection.getBackUpCardNumber();
		// When the whole card counts as a pass card, the pass card is shown without its number.
		// Otherwise a valid card's number picks the CZAM, pass or standard display, and the number
		// is then shown.
		boolean indicPassCard = AccountCard.isPassCardNumber(accountCard);
		if (indicLoadToCard) {
			contratView.updateViewWithLoadToCard(indicPassCard);
		}
		if(indicPassCard) {
			contratView.showPassCard();
		}
		else {
			if (AccountCard.isValideCardNumber(accountCard)) {
				if (AccountCard.isCzamFidCardNumber(accountCard.getCardNumber()))
					contratView.showCzamCard();
				else if (AccountCard.isPassCardNumber(accountCard.getCardNumber()))
					contratView.showPassCard();
				else
					contratView.showStandardFidCard();
				contratView.showCardNumber(accountCard.getCardNumber());
			}
		}

		// The wallet is requested only for a valid card with a password; the answer comes later
		// through onFetchCouponsSuccess or onFetchCouponsFailed, so without it no coupon list is
		// shown.
		if (AccountCard.isValideAndHasPwd(accountCard)) {
			couponFidInjection.requestForFetchEcoupons();
		}
	}

	@Override
	public void updateListWithBurnedCoupons(List<ECoupon> list) {
		List<ECoupon> buffList = new ArrayList<>();
		if (burnedCoupons != null) {
			buffList.addAll(burnedCoupons);
		}
		for (int i = 0; i < buffList.size(); i++) {
			if (buffList.get(i).getDateBurn() != null) {
				list.add(buffList.get(i));
			}
		}
	}

	@Subscribe
	public void onUpdateCouponsSuccess(CouponEvent.UpdateCouponsSuccess event) {
		Log.i(TAG, "coupons burned successfully");
	}

	@Subscribe
	public void onUpdateCouponsFailed(CouponEvent.UpdateCouponsFailed event) {
		// On failure, every displayed coupon not burned before the fetch is stored back as IN_CART
		// locally and the list is emptied.
		PLog.e(TAG, "error while burning coupons: " + event.toString());
		contratView.showError();
		// With no successful fetch, coupons is null, so only the error is shown and the list is
		// left as it was.
		if (coupons != null) {
			for (ECoupon c : coupons) {
				if (burnedCoupons != null && burnedCoupons.contains(c)) {
					continue;
				}
				couponFidInjection.backupNewECouponStatus(c, ECouponStatus.IN_CART);
			}
			contratView.showListCoupons(Collections.<ECoupon> emptyList());
		}
	}

	/**
	 * Cleans the user's in-cart need list, then checks out the catalog wishlist; a C4Exception is
	 * logged and swallowed, so callers never see it, and if checkout throws the list is already
	 * cleaned.
	 */
	public void checkoutProducts() {
		try {
			WishListUtils.cleanUserNeedProductInCartList();
			mCatalogManager.checkoutWishlist();
			Log.i(TAG, "catalog products checked out successfully");
		} catch (C4Exception exception) {
			PLog.e(TAG, "error while checking out the catalog products: "
					+ exception.toString());
		}
	}

	@Override
	public void burnAllCoupons() {
		if (coupons != null) {
			for (ECoupon c : coupons) {
				if (c != null) {
					if (c.getDateBurn() == null) {
						c.setDateBurn(new Date());
					}
				}
				couponFidInjection.backupNewECouponStatus(c, ECouponStatus.BURNED);
			}
			couponFidInjection.synchronizeUpdateCoupons();
		}
	}

	@Override
	public void unregisterEventBus() {
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void registerEventBus() {
		EventBus.getDefault().register(this);
	}

	@Override
	public void checkoutTerminated() {
		contratView.informBurnSuccessful();
	}

}
