/*
 * Gathers the items currently in the cart and pushes them to the view. Products come from the
 * catalog manager, coupons arrive from a fetch delivered over EventBus, and two sets of needs are
 * loaded from preferences. show reads the needs objects that init loads, so init has to run before
 * any show, and after registerEventBus so the coupon result can arrive. Each toggle method changes
 * one item's state, persists it, refreshes the view through show and sends a click tag.
 */
package com.cysanex.carrefouretmoi.wishlist.panier;

import android.util.Log;

import com.cysanex.c4ecoupon.manager.ECouponCodeError;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Exception;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class WishlistPanierPresenter implements WishlistPanierContract.ActionsListener {
	private static final String TAG = WishlistPanierPresenter.class.getSimpleName();

	private final WishlistPanierContract.View mView;
	private final CatalogManager mCatalogManager;
	private final CouponFidInjection couponFidInjection;

	private List<CGWishlist> mProducts;
	/**
	 * Stays null until a successful fetch, and show then lists no coupons.
	 */
	private Collection<ECoupon> mCoupons;
	private UserNeedProduct userNeedProduct;
	private UserNeedProduct userNeedProductMealPlannerRecipe;


	public WishlistPanierPresenter(WishlistPanierContract.View view,
								   CatalogManager catalogManager,
								   CouponFidInjection couponFidManager) {

		mView = view;
		mCatalogManager = catalogManager;
		couponFidInjection = couponFidManager;
	}

	@Override
	public void init() {

		// A missing preference yields an empty UserNeedProduct, so show can read inCardNeeds
		// without a null check.
		userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
		if (userNeedProduct == null) {
			userNeedProduct = new UserNeedProduct();
		}

		userNeedProductMealPlannerRecipe = ConfigManager.getConfigManager()
				.loadMealPlannerUserNeedProductFromPref();
		if (userNeedProductMealPlannerRecipe == null) {
			userNeedProductMealPlannerRecipe = new UserNeedProduct();
		}


		// Coupons arrive later through onFetchCouponsSuccess, so this show uses whatever an
		// earlier fetch left, which is none on the first call.
		loadCoupons();
		loadProducts();
		show();
	}

	@Subscribe
	public void onFetchCouponsSuccess(ECWallet wallet) {
		// A null wallet keeps the previous coupons but still refreshes the view.
		if (wallet != null) {
			Collection<ECoupon> coupons = wallet.getCoupons();
			mCoupons = coupons;
		}
		show();
	}

	@Subscribe
	public void onFetchCouponsFailed(ECouponCodeError codeError) {
		// Only logs; the view keeps the coupons it last had.
		Log.e(TAG, "error while fetching coupons: " + codeError.toString());
	}

	private void loadProducts() {
		List<CGWishlist> products = mCatalogManager.getWishlistProducts();
		mProducts = products;
	}

	private void loadCoupons() {
		AccountCard accountCard = couponFidInjection.getBackUpCardNumber();
		// Without a valid card that has a password, no fetch is requested and the coupons stay as
		// they were.
		if (AccountCard.isValideAndHasPwd(accountCard)) {
			couponFidInjection.requestForFetchEcoupons();
		}
	}

	@Override
	public void toggleCheckout(CGWishlist product) {

		try {

			// IN_LIST becomes IN_CART and every other state becomes IN_LIST, so an in-cart product
			// tapped in the dialog goes back to the list.
			CGWishlist.State state;
			if (product.getState().intValue() == CGWishlist.State.IN_LIST.getState()) {
				state = CGWishlist.State.IN_CART;
			} else {
				state = CGWishlist.State.IN_LIST;
			}
			// Persisted first; if this throws C4Exception, the local state is left unchanged and
			// the view is refreshed as it was.
			mCatalogManager.changeProductStateInWishlist(product.getProductHeader().getCatalogId(), product.getProductHeader().getId(), state);

			product.setState(state.getState());
			show();

			C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner-promo");


		} catch (C4Exception e) {
			PLog.e(TAG, "error: " + e.toString());
			show();
		}
	}

	private void show() {
		List<ECoupon> listInCartCoupons = new ArrayList<ECoupon>();
		List<CGWishlist> listInCartProducts = new ArrayList<CGWishlist>();
		List<String> listInCartNeedProducts = new ArrayList<String>();
		List<String> listInCartNeedProductsMealPlanner = new ArrayList<String>();

		// Only coupons whose status equals IN_CART's and products whose state equals IN_CART's are
		// shown; needs are passed on as stored.
		if (mCoupons != null) {
			for (ECoupon coupon : mCoupons) {
				if (ECouponStatus.IN_CART.getStatus().equals(coupon.getStatus())) {
					listInCartCoupons.add(coupon);
				}
			}
		}

		if (mProducts != null) {
			for (CGWishlist product : mProducts) {
				if (product.getState().intValue() == CGWishlist.State.IN_CART.getState()) {
					listInCartProducts.add(product);
				}
			}
		}

		listInCartNeedProducts.addAll(userNeedProduct.inCardNeeds);
		listInCartNeedProductsMealPlanner.addAll(userNeedProductMealPlannerRecipe.inCardNeeds);

		mView.showList(listInCartCoupons, listInCartProducts, listInCartNeedProducts, listInCartNeedProductsMealPlanner);
	}

	@Override
	public void toggleCheckout(ECoupon coupon) {

		try {
			ECouponStatus status;
			// SELECTED becomes IN_CART and any other status, IN_CART included, becomes SELECTED,
			// so tapping a coupon in the dialog takes it out of the cart.
			if (ECouponStatus.SELECTED.getStatus().equals(coupon.getStatus())) {
				status = ECouponStatus.IN_CART;
			} else {
				status = ECouponStatus.SELECTED;
			}
			// Backed up before the in-memory status changes, so a C4Exception leaves the coupon as
			// it was.
			couponFidInjection.backupNewECouponStatus(coupon, status);
			coupon.setStatus(status);
			show();

			C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner_coupons");

		} catch (C4Exception e) {
			PLog.e(TAG, "error: " + e.toString());
			show();
		}
	}

	@Override
	public void toggleCheckout(String besoin) {
		// Saved to preferences right after toggling, so the next init reloads the changed needs.
		userNeedProduct.toogle(besoin);
		saveUserNeedProduct();
		show();
		C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner-besoin");
	}

	@Override
	public void toggleCheckoutMealPlannerRecipe(String besoin) {
		// Works like toggleCheckout(String), but on the meal planner needs and their own
		// preference.
		userNeedProductMealPlannerRecipe.toogle(besoin);
		saveMealPlannerRecipeUserNeedProduct();
		show();
		C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner-besoin");
	}


	private void saveUserNeedProduct() {
		ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
	}

	private void saveMealPlannerRecipeUserNeedProduct() {
		ConfigManager.getConfigManager().saveMealPlannerUserNeedProductFromPref(userNeedProductMealPlannerRecipe);
	}

	@Override
	public void unregisterEventBus() {
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void registerEventBus() {
		EventBus.getDefault().register(this);
	}

}
