/*
 * Shows the in-cart coupons, products and needs in a full-screen dialog and reports the outcome to
 * its target fragment through onActivityResult with RESULT_CODE_CANCEL or RESULT_CODE_CHECKOUT.
 * onActivityCreated wires the buttons and adapter and then builds the presenter. onResume
 * registers the presenter on the event bus and calls init, which pushes data back through
 * showList. showList rebuilds the rows and the id-to-item maps, and onCheckItem uses those maps to
 * route an adapter tap to the matching presenter toggle.
 */
package com.cysanex.carrefouretmoi.wishlist.panier;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.wishlist.WishlistInjection;
import com.cysanex.carrefouretmoi.wishlist.utils.WishListUtils;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.CGProductHeader;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WishlistPanierFragment extends DialogFragment implements WishlistPanierAdapter.IWishlistPanierAdapterDelegate,
		WishlistPanierContract.View {

	public static final int RESULT_CODE_CANCEL = 0;
	public static final int RESULT_CODE_CHECKOUT = 1;

	private WishlistPanierContract.ActionsListener mPresenter;

	private WishlistPanierAdapter mAdapter;
	/**
	 * Each map ties a row id from showList to its source item; ids are unique across all four
	 * because one counter numbers every row. All four are null until the first showList.
	 */
	private Map<Integer, ECoupon> mapCoupons;
	private Map<Integer, CGWishlist> mapProducts;
	private Map<Integer, String> mapNeedProduct;
	private Map<Integer, String> mapMealPlannerRecipeNeedProduct;

	/**
	 * Rows still shown; drives the title and the auto-close when it reaches zero.
	 */
	private int currentCount;

	public static WishlistPanierFragment newInstance() {
		return new WishlistPanierFragment();
	}

	@Nullable
	@Override
	public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
			@Nullable Bundle savedInstanceState) {
		return inflater.inflate(R.layout.wishlist_list_panier_layout, container, false);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Runs before the presenter exists, so the adapter is ready when init later calls
		// showList.
		initView();

		CatalogManager catalogManager = WishlistInjection.getCatalogManager();
		CouponFidInjection couponFidManager = WishlistInjection.getCouponFidManager();
		mPresenter = new WishlistPanierPresenter(this, catalogManager, couponFidManager);
	}


	private void initView() {

		View closeButton = getView().findViewById(R.id.wishlist_panier_close_button);
		closeButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closePopupWithCancelAction();
			}
		});

		View checkoutButton = getView().findViewById(R.id.wishlist_panier_checkout_button);
		checkoutButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				closePopupWithCheckoutAction();
			}
		});

		initRecycler();
	}

	private void closePopupWithCheckoutAction() {
		// Dismisses first, then tells the target fragment; closePopupWithCancelAction uses the
		// same request code, so the target tells the two apart only by the result code.
		dismiss();
		getTargetFragment().onActivityResult(152, RESULT_CODE_CHECKOUT, null);
	}


	private void initRecycler() {
		RecyclerView recyclerView = (RecyclerView) getView().findViewById(R.id.wishlist_panier_recycler);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(linearLayoutManager);

		mAdapter = new WishlistPanierAdapter();
		mAdapter.setDelegate(this);
		recyclerView.setAdapter(mAdapter);
	}

	@Override
	public Dialog onCreateDialog(Bundle savedInstanceState) {
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		dialog.getWindow().getAttributes().windowAnimations = R.style.storelocator_dialog_animation;
		return dialog;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// No title bar, with the full-screen dialog theme.
		setStyle(DialogFragment.STYLE_NO_TITLE, R.style.mealplanner_dialog_fullscreen);
	}

	@Override
	public void onCancel(DialogInterface dialog) {
		super.onCancel(dialog);
		// A back press or a tap outside the dialog is reported to the target fragment as a cancel.
		closePopupWithCancelAction();
	}


	@Override
	public void onResume() {
		super.onResume();
		// Registration comes before init so the coupon fetch that init starts can reach the
		// presenter's subscriber.
		mPresenter.registerEventBus();
		mPresenter.init();
	}

	@Override
	public void onPause() {
		super.onPause();
		// Coupon results sent while paused are not delivered to the presenter; the next onResume
		// runs init again.
		mPresenter.unregisterEventBus();
	}


	@Override
	public void onCheckItem(int itemId) {
		// Each tap decrements currentCount before toggling. The presenter's toggle calls showList,
		// which rebuilds the maps and resets currentCount to the new in-cart total. With 3 rows,
		// one tap gives 2, the item is toggled, and showList redraws 2 rows. When the count
		// reaches 0 the toggle still runs before the dialog closes with the cancel result.
		if (mapCoupons != null) {
			ECoupon coupon = mapCoupons.get(itemId);
			if (coupon != null) {
				currentCount--;
				if (currentCount == 0) {
					mPresenter.toggleCheckout(coupon);
					closePopupWithCancelAction();
				} else {
					mPresenter.toggleCheckout(coupon);
				}
			}
		}

		if (mapProducts != null) {
			CGWishlist product = mapProducts.get(itemId);
			if (product != null) {
				currentCount--;
				if (currentCount == 0) {
					mPresenter.toggleCheckout(product);
					closePopupWithCancelAction();
				} else {
					mPresenter.toggleCheckout(product);
				}
			}
		}

		if (mapNeedProduct != null) {
			String needProduct = mapNeedProduct.get(itemId);
			if (needProduct != null) {
				currentCount--;
				if (currentCount == 0) {
					mPresenter.toggleCheckout(needProduct);
					closePopupWithCancelAction();
				} else {
					mPresenter.toggleCheckout(needProduct);
				}
			}
		}

		if (mapMealPlannerRecipeNeedProduct != null) {
			String mealplannerRecieNeedProduct = mapMealPlannerRecipeNeedProduct.get(itemId);
			if (mealplannerRecieNeedProduct != null) {
				currentCount--;
				if (currentCount == 0) {
					mPresenter.toggleCheckoutMealPlannerRecipe(mealplannerRecieNeedProduct);
					closePopupWithCancelAction();
				} else {
					mPresenter.toggleCheckoutMealPlannerRecipe(mealplannerRecieNeedProduct);
				}
			}
		}

	}

	private void closePopupWithCancelAction() {
		dismiss();
		// The result is delivered after dismiss. The close button, onCancel and the last-item
		// auto-close all use this path.
		getTargetFragment().onActivityResult(152, RESULT_CODE_CANCEL, null);
	}

	@Override
	public void showList(List<ECoupon> listInCartCoupons, List<CGWishlist> listInCartProduct, List<String> inCartNeeds, List<String> inCartMealPlannerRecipe) {
		// One counter numbers the rows across the four lists, in the order coupons, products,
		// needs, then meal planner needs. For 2 coupons, 1 product and 1 need, the coupons get ids
		// 0 and 1, the product 2 and the need 3, and currentCount becomes 4.
		List<WishlistPanierAdapterObject> finalList = new ArrayList<WishlistPanierAdapterObject>();

		int idCount = 0;
		// Fresh maps on each call, so an id from an earlier showList no longer points to the same
		// item.
		mapCoupons = new HashMap<Integer, ECoupon>();
		mapProducts = new HashMap<Integer, CGWishlist>();
		mapNeedProduct = new HashMap<Integer, String>();
		mapMealPlannerRecipeNeedProduct = new HashMap<Integer, String>();

		for (ECoupon coupon : listInCartCoupons) {
			WishlistPanierAdapterObject panierAdapterObject = new WishlistPanierAdapterObject();
			panierAdapterObject.setId(idCount);
			panierAdapterObject.setText(WishListUtils.getRealLabelForCoupons(coupon.getLabel()));
			finalList.add(panierAdapterObject);
			mapCoupons.put(idCount, coupon);
			idCount++;
		}
		for (CGWishlist product : listInCartProduct) {
			WishlistPanierAdapterObject panierAdapterObject = new WishlistPanierAdapterObject();
			panierAdapterObject.setId(idCount);
			CGProductHeader productHeader = product.getProductHeader();
			// TextUtils.isEmpty covers both null and empty names, and each is shown as an empty
			// string.
			panierAdapterObject.setText(TextUtils.isEmpty(productHeader.getName()) ? "" : productHeader.getName());
			finalList.add(panierAdapterObject);
			mapProducts.put(idCount, product);
			idCount++;
		}
		for (String need : inCartNeeds) {
			WishlistPanierAdapterObject panierAdapterObject = new WishlistPanierAdapterObject();
			panierAdapterObject.setId(idCount);
			panierAdapterObject.setText(need);
			finalList.add(panierAdapterObject);
			mapNeedProduct.put(idCount, need);
			idCount++;
		}
		for (String mealplannerRecipeNeed : inCartMealPlannerRecipe) {
			WishlistPanierAdapterObject panierAdapterObject = new WishlistPanierAdapterObject();
			panierAdapterObject.setId(idCount);
			panierAdapterObject.setText(mealplannerRecipeNeed);
			finalList.add(panierAdapterObject);
			mapMealPlannerRecipeNeedProduct.put(idCount, mealplannerRecipeNeed);
			idCount++;
		}

		currentCount = idCount;
		updateTitlePopup();

		mAdapter.setItemList(finalList);
		// Whole-list refresh: every row is rebound, so each checkbox gets a new listener tied to
		// its current item.
		mAdapter.notifyDataSetChanged();
	}

	private void updateTitlePopup() {
		TextView titlePopup = (TextView) getView().findViewById(R.id.wishlist_panier_title);
		titlePopup.setText("Mon panier (" + currentCount + ")");
	}

}
