/*
 * Untitled dialog listing wishlist search results for one query. newInstance hands it the query
 * and a ListProductListener. onCreateView binds the views, prepares the list and asks that
 * listener to search, passing the fragment back as the view it reports to through
 * showWishListProduct, showBanner, hideBanner and showError. Row taps in the inner adapter go to
 * the listener by product title, and the banner's button closes the dialog.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.android.wishlist.model.ProductHit;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.util.ui.banner.C4BannerViewHolder;
import com.cysanex.fid.android.R;

import java.util.ArrayList;
import java.util.List;

public class ListProductFragment extends DialogFragment implements
		WishlistListContract.ListProductView {

	/**
	 * Created in initReceycleView but attached to productList only once a search returns results.
	 */
	WishListProductAdapter wishListProductAdapter;
	private String search;
	private WishlistListContract.ListProductListener listProductCallBack;
	@Bind(R.id.search_list_product)
	RecyclerView productList;
	@Bind(R.id.header_list_product)
	TextView headerListProduct;
	@Bind(R.id.empty_container)
	View emptyContainer;
	private C4BannerViewHolder mBanner;

	/**
	 * The query and listener are kept in fields set here, not in fragment arguments.
	 */
	public static ListProductFragment newInstance(String search,
			WishlistListContract.ListProductListener callBack) {
		ListProductFragment frag = new ListProductFragment();
		frag.listProductCallBack = callBack;
		frag.search = search;
		return frag;
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setStyle(DialogFragment.STYLE_NO_TITLE,
				android.R.style.Theme);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.wishlist_fragment_list_product,
				container, false);
		// Views must be bound before initReceycleView, which configures productList.
		ButterKnife.bind(this, rootView);
		initReceycleView();
		// The search starts as soon as the view is built; its results come back through this
		// fragment's showWishListProduct.
		listProductCallBack.searchProduct(this.search, this);
		configureBanner(rootView);
		return rootView;
	}

    @OnClick(R.id.finish_frag)
    public void goToFinisFrag(){
        getDialog().dismiss();
    }
	private void initReceycleView() {
		productList.setHasFixedSize(true);
		productList.setLayoutManager(new LinearLayoutManager(getContext()));
		wishListProductAdapter = new WishListProductAdapter();
	}

	private void configureBanner(View root) {

		// The banner sits in catalog_productlist_cart_banner, starts GONE, and its button
		// dismisses the whole fragment.
		mBanner = C4BannerViewHolder.build(
				(ViewGroup) root
						.findViewById(R.id.catalog_productlist_cart_banner),
				R.string.catalog_see_wishlist, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismiss();
					}
				}, View.GONE);
	}

	@Override
	public void showWishListProduct(List<ProductHit> products) {
		// With no results, the adapter is left as it was, the list is hidden and emptyContainer is
		// shown. The header puts the HTML-escaped query in bold, so a query such as a<b appears
		// literally, then the count: 0 or 1 gives "résultat" and 3 gives " 3 résultats".
		boolean full = products.size() > 0;
		if (full) {
			wishListProductAdapter.setProductHitList(products);
			productList.setAdapter(wishListProductAdapter);
		}
		String text = products.size() < 1 ? " 0 résultat" : products.size() == 1 ? " 1 résultat"
				: " " + products.size() + " résultats";
		text = "<b>" + TextUtils.htmlEncode(search) + "</b>" + text;
		headerListProduct.setText(Html.fromHtml(text));
		emptyContainer.setVisibility(full ? View.GONE : View.VISIBLE);
		productList.setVisibility(full ? View.VISIBLE : View.GONE);
	}

	@Override
	public void hideBanner() {
		// isAdded guards the banner and snackbar calls here and below, so reports that arrive
		// while the fragment is not added are ignored.
		if (isAdded()) {
			mBanner.hide();
		}
	}

	@Override
	public void showBanner(int numberOfProducts) {
		if (isAdded()) {
			// The count serves both as the plural quantity and as the format argument of
			// product_added_to_wishlist.
			mBanner.show(getResources().getQuantityString(
					R.plurals.product_added_to_wishlist, numberOfProducts,
					numberOfProducts));
		}
	}

	@Override
	public void showError() {
		snacError(R.string.error_unknown);
	}

	private void snacError(int msgRes) {
		if (isAdded()) {
			BaseActivity.showSystemSnackbar(getActivity(), getString(msgRes));
		}
	}

	/**
	 * Serves as both the list adapter and the per-row callback. Rows read the list that
	 * setProductHitList stores by reference. On and off taps and wishlist checks go to the
	 * listener by product title, so products sharing a title share one wishlist state.
	 */
	private class WishListProductAdapter extends
			RecyclerView.Adapter<WishListProductViewHolder> implements
			WishListProductViewHolder.ViewHolderCallBack {

		private List<ProductHit> productHits = new ArrayList<>();

		public void setProductHitList(List<ProductHit> products) {
			this.productHits = products;
		}

		public List<ProductHit> getProductHitList() {
			return productHits;
		}

		@Override
		public WishListProductViewHolder onCreateViewHolder(ViewGroup parent,
				int viewType) {
			return WishListProductViewHolder.newInstance(parent, this);
		}

		@Override
		public void onBindViewHolder(WishListProductViewHolder holder,
				int position) {
			ProductHit productHit = productHits.get(position);
			holder.bindProductHit(productHit, position);
		}

		@Override
		public int getItemCount() {
			return this.productHits.size();
		}

		@Override
		public void onOnProductClick(ProductHit product, int position) {
			listProductCallBack.addProduct(product.title, ListProductFragment.this);
		}

		@Override
		public void onOffProductClick(ProductHit product, int position) {
			listProductCallBack.removeProduct(product.title, ListProductFragment.this);
		}

		@Override
		public boolean isProductOnWishList(ProductHit product, int position) {
			return listProductCallBack.isProductOnWishList(product.title);
		}
	}
}
