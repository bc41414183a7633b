/*
 * Shows one catalog's products as a sectioned, searchable list. A presenter, built in
 * onActivityCreated, is asked in every onResume to open the catalog header stored in the
 * arguments. It calls back into showProducts, filterProducts, updateSummary and the banner methods
 * to fill the view. Search text and the scroll position are kept in a State object and replayed by
 * restoreState. A scroll listener hides or shows the search bar on fast scrolls and keeps a sticky
 * header on the top visible section. Row taps open a detail dialog, and wishlist changes drive a
 * bottom banner.
 */
package com.cysanex.carrefouretmoi.catalog.list;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.widget.CursorAdapter;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.detail.CatalogProductDetailFragment;
import com.cysanex.carrefouretmoi.catalog.page.CatalogPagesActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.banner.C4BannerViewHolder;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.wunderlist.slidinglayer.SlidingLayer;

import java.util.List;

/**
 * Serves three roles: it is the contract's View, it handles row events, and it listens for
 * connectivity changes. It also opens the product detail dialog and holds the static helpers that
 * start the catalog activities.
 */
public class CatalogProductListFragment extends C4Fragment implements CatalogProductListContract.View, CatalogProductListContract.EventListener,
        C4ConnectivityHelper.ConnectivityChangeListener {

	/**
	 * Minimum vertical movement, in dp, that one onScrolled event must exceed before the search
	 * container is hidden or shown. It is converted to pixels with AppUtil.dpToPx on every event.
	 */
	private static final int SCROLL_THRESHOLD_DP = 30;

    public static final String TAG = CatalogProductListFragment.class.getSimpleName();
    /**
     * Lockout in milliseconds after a show or hide, counted from mLastTimeScrolled, before the
     * search container may toggle again.
     */
    public static final int SCROLL_TIME_THRESHOLD = 500;

    /**
     * ATTRIBUTES
     */
    private CatalogProductListContract.UserActionsListener mActionsListener;

    private LinearLayout mMainContainer;

    private LinearLayout mSearchContainer;
    private SearchView mProductListSearchView;

	private FrameLayout mProductListContainer;
    private RecyclerView mProductListList;
    private LinearLayoutManager mProductListLayoutManager;
    private CatalogProductListAdapter mProductListAdapter;

	private View mSummary;
    private ListView mSummaryList;

    private TextView mNoResultMessage;

	private boolean mSearchViewAnimating = false;
	/**
	 * Starts true because the search container is visible when the layout is inflated.
	 */
	private boolean mSearchViewOpened = true;
	/**
	 * -1 and 0 act as "not measured yet" markers for this field and the three after it, which
	 * initScroll fills on the first scroll.
	 */
	private int mSearchContainerInitY = -1;
	private int mProductListContainerInitY = -1;
	private int mProductListContainerHeight;
	private int mSearchContainerHeight;
	private long mLastTimeScrolled;
	/**
	 * The last list passed to filterProducts, or null when no filter is active. The close button
	 * resets it to null. refreshSectionTitle uses it to show the filtered section's product count.
	 */
	private List<CatalogHelper.ItemWrapper<?>> filteredItems;

	private C4BannerViewHolder mBanner;

    /**
     * The detail dialog currently shown, kept so that it can be dismissed before another product
     * opens or before the wishlist opens.
     */
    private CatalogProductDetailFragment mDetailDialogFragment;

	/**
	 * Holds the query and scroll position that restoreState replays.
	 */
	private State mState = new State();

    /**
     * Maps view ids in the inflated layout to typefaces, applied once in onCreateView.
     */
    private static final Pair[] fontArray = new Pair[] {
		    new Pair<>(R.id.catalog_productlist_search_view, TypefaceManager.Typefaces.ROBOTO_REGULAR),
		    new Pair<>(R.id.summary_title, TypefaceManager.Typefaces.ROBOTO_BOLD),
		    new Pair<>(R.id.catalog_productlist_no_result, TypefaceManager.Typefaces.ROBOTO_REGULAR) };

    /**
     * HELPERS
     */

    public static CatalogProductListFragment newInstance(CatalogHeader catalogHeader) {
	    // Passing a null EAN means no product is opened automatically once the list is shown.
	    return newInstance(catalogHeader, null);
    }

    public static CatalogProductListFragment newInstance(CatalogHeader catalogHeader, String eanProduct) {
	    Bundle args = new Bundle();
	    args.putSerializable("catalog.header", catalogHeader);
	    // The EAN is stored only when given, and showProducts reads it with a null default, so a
	    // missing key means no automatic opening.
	    if (eanProduct != null) {
		    args.putString("ean_product", eanProduct);
	    }
	    CatalogProductListFragment fragment = new CatalogProductListFragment();
	    fragment.setArguments(args);
	    return fragment;
    }

    /**
     * LIFECYCLE
     */

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
	    super.onActivityCreated(savedInstanceState);

	    // Created here, and in the fragment lifecycle this runs after onCreateView. The listeners
	    // set up there only reach mActionsListener when user events arrive later.
	    mActionsListener =
	            new CatalogProductListPresenter(CatalogInjection.getCatalogManager(), this, C4ZentaTix.getInstance());
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
	    // attachToRoot is false because the fragment manager attaches the returned view itself.
	    View root = inflater.inflate(R.layout.catalog_activity_productlist_fragment, container, false);

	    mMainContainer = (LinearLayout) root.findViewById(R.id.catalog_productlist_fragment_container);

	    mSearchContainer = (LinearLayout) root.findViewById(R.id.storelocator_storesearch_search_container);
	    mProductListSearchView = (SearchView) root.findViewById(R.id.catalog_productlist_search_view);

	    mProductListContainer = (FrameLayout) root.findViewById(R.id.catalog_productlist_list_container);
	    mProductListList = (RecyclerView) root.findViewById(R.id.catalog_productlist_list);

		mSummary = root.findViewById(R.id.catalog_productlist_summary);
		mSummaryList = (ListView) root.findViewById(R.id.summary_list);
		// Kept local because the title is set once below and never touched again.
		TextView mSummaryTitle = (TextView) root.findViewById(R.id.summary_title);
	    mNoResultMessage = (TextView) root.findViewById(R.id.catalog_productlist_no_result);

	    C4TypefaceUtil.applyFonts(root, fontArray);

	    configureSearchView();
	    configureListView();
	    configureBanner(root);

		mSummaryTitle.setText(getString(R.string.catalog_summary_title));

	    return root;
    }

    private void configureSearchView() {
        // Without the submit button, a query is submitted only through the keyboard action, which
        // reaches onQueryTextSubmit.
        mProductListSearchView.setSubmitButtonEnabled(false);
	    mProductListSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
		    @Override
		    public boolean onQueryTextSubmit(String query) {
			    // Callbacks can arrive after the fragment is detached, so they are ignored then.
			    if (isAdded()) {
				    Log.i(TAG, "query = " + query);
				    // Saved so that restoreState can run the same query again later.
				    mState.query = query;
				    mActionsListener.onQuery(query);

				    // Drops focus from the field once the query is sent.
				    mProductListSearchView.clearFocus();
			    }
			    return true;
		    }

		    @Override
		    public boolean onQueryTextChange(String newText) {
			    // Only emptied text resets the results; non-empty typing does nothing until
			    // submit. For example, deleting the last letter of "lait" gives "", which calls
			    // onResetQuery.
			    if (isAdded() && TextUtils.isEmpty(newText)) {
				    PLog.i(TAG, "query reset");
				    // Cleared so that restoreState does not replay a query the user erased.
				    mState.query = null;
				    mActionsListener.onResetQuery();
			    }
			    return true;
		    }
	    });

	    // The com.cysanex.ui.R ids reach SearchView's own child views, so its backgrounds and text
	    // style can be restyled.
	    mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        mProductListSearchView.findViewById(com.cysanex.ui.R.id.submit_area).setBackgroundColor(Color.TRANSPARENT);

	    ((TextView) mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setHintTextColor(
	            ContextCompat.getColor(getContext(), com.cysanex.ui.R.color.GreyMain));
	    ((TextView) mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextColor(
	            ContextCompat.getColor(getContext(), com.cysanex.ui.R.color.GreyMain));
	    ((TextView) mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
	            getResources().getDimensionPixelSize(R.dimen.storelocator_roboto_medium));

        // Replaces the default close behaviour. Emptying the query passes empty text to
        // onQueryTextChange above, which resets the presenter. Nulling filteredItems makes the
        // sticky header fall back to each product's own section.
        mProductListSearchView.findViewById(com.cysanex.ui.R.id.search_close_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
	            PLog.d(TAG, "clear the query");

                filteredItems = null;
	            mProductListSearchView.setQuery(null, false);
				mProductListSearchView.clearFocus();
            }
        });
    }

    private void configureListView() {
        // Content changes never resize the RecyclerView itself, which lets it skip relayout of its
        // own bounds.
        mProductListList.setHasFixedSize(true);
        mProductListLayoutManager = new LinearLayoutManager(getContext());
        mProductListList.setLayoutManager(mProductListLayoutManager);
    }

    private void configureBanner(View root) {
	    // The banner starts as GONE. Its click dismisses any visible detail dialog first, so the
	    // dialog is not left open behind the wishlist screen.
	    mBanner = C4BannerViewHolder.build((ViewGroup) root.findViewById(R.id.catalog_productlist_cart_banner),
	            R.string.catalog_see_wishlist, new View.OnClickListener() {
		        @Override
		        public void onClick(View v) {
                    if (mDetailDialogFragment != null && mDetailDialogFragment.isVisible()) {
                        mDetailDialogFragment.dismiss();
                        mDetailDialogFragment = null;
                    }

			        WishlistListActivity.openWishlist(getContext());
		        }
	        }, View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();

        ((SlidingLayer) mSummary).closeLayer(true);

	    // Gives focus to the list rather than to the search field when the screen returns.
	    mProductListList.requestFocus();

	    // openCatalog is called on every resume, so the presenter reloads the catalog and calls
	    // showProducts again each time the fragment comes back.
	    CatalogHeader catalogHeader = (CatalogHeader) getArguments().getSerializable("catalog.header");
	    mActionsListener.openCatalog(catalogHeader);
    }

	/**
	 * Does nothing if no adapter has been built yet or if the EAN matches no product. Otherwise it
	 * opens the product with its list position and section name, as a row tap would.
	 */
	public void openProductByEan(String eanProduct) {
		if (mProductListAdapter != null) {
			CatalogHelper.ProductHeaderWrapper product = mProductListAdapter.findProductByEan(eanProduct);
			if(product != null){
				openProduct(product.getItem().getCatalogId(), product.getItem().getId(), product.getPositionInList(), product.getSection().getItem().getName());
			}
		}
	}

	@Override
    public void onPause() {
        super.onPause();
	    // Saves the first visible row so that restoreState can scroll back to it.
	    mState.position = mProductListLayoutManager.findFirstVisibleItemPosition();
    }

    /**
     * INTERFACE METHODS
     */

    @Override
    public void onConnectivityChange(boolean connected) {
        // The snackbar needs an attached view, but the presenter is told about the change in every
        // case.
        if (isAdded()) {
	        manageConnectivitySnacking(getView(), connected);
        }

        mActionsListener.onConnectivityChange(connected);
    }

	@Override
	public void restoreState() {
		// if there was a query, let's set it
		if (mState.query != null) {
			// Runs the saved query through the presenter again, which answers through
			// filterProducts.
			mActionsListener.onQuery(mState.query);
		}
		if (mState.position != null) {
			// position stays null until the first onPause, so a fresh fragment does not scroll.
			mProductListLayoutManager.scrollToPosition(mState.position);
		}
	}

	@Override
    public void showNetworkError() {
	    // A snackbar needs the fragment's view, so nothing is shown while detached.
	    if (isAdded()) {
		    snackNetworkError(getView());
	    }
     }

    @Override
    public void hideNetworkError() {
	    unsnackNetworkError();
    }

    @Override
	public void finish() {
		// getActivity() is null when the fragment is detached, so finishing is skipped then.
		if (getActivity() != null) {
			getActivity().finish();
		}
	}

	@Override
	public void showProducts(String catalogId, List<CatalogHelper.ItemWrapper<?>> items, boolean stickyHeader, final String[] suggestions, final int minQueryLength) {
		if (isAdded()) {
			PLog.d(TAG, "showing catalog with " + (items == null ? "no" : items.size()) + " items");
			PLog.d(TAG, "suggestions has " + (suggestions == null ? "no" : suggestions.length) + " words");

			if (items != null && !items.isEmpty()) {
				String productImageUrl = CatalogInjection.getConfiguration().getCatalogProductImageUrl();
				// Replaces the adapter wholesale; later filterProducts calls swap the items inside
				// this adapter.
				mProductListAdapter = new CatalogProductListAdapter(mActionsListener, ImageManager.getImageLoader(), productImageUrl, catalogId, items);
				mProductListList.setAdapter(mProductListAdapter);

				prepareListStickyHeader(stickyHeader);

				if (suggestions != null) {
                    // Maps a "text" column to android.R.id.text1 in each suggestion row, with
                    // minQueryLength passed on to the adapter.
                    CursorAdapter adapter = new CatalogSuggestionAdapter(
		                    getContext(),
		                    android.R.layout.simple_list_item_1,
		                    suggestions,
		                    new String[] {"text"},
		                    new int[] {android.R.id.text1},
		                    0,
		                    minQueryLength
                    );

                    mProductListSearchView.setSuggestionsAdapter(adapter);
                    mProductListSearchView.setOnSuggestionListener(new SearchView.OnSuggestionListener() {
	                    @Override
	                    public boolean onSuggestionSelect(int position) {
		                    // Returning false leaves keyboard selection of a suggestion to
		                    // SearchView's default handling.
		                    return false;
	                    }

	                    @Override
	                    public boolean onSuggestionClick(int position) {
		                    // Replaces only the last word of the trimmed query. For "lait de" with
		                    // suggestion "coco", lastIndexOf(" ") is 4, the prefix is "lait ", and
		                    // the result is "lait coco". For "lai" the index is -1, so the
		                    // suggestion becomes the whole query. Trailing spaces are trimmed
		                    // first, so "lait " counts as one word.
		                    String finalQuery;
		                    String query = mProductListSearchView.getQuery().toString().trim();
		                    int index = query.lastIndexOf(" ");
		                    if (index == -1) {
			                    finalQuery = "";
		                    } else {
			                    finalQuery = query.substring(
				                    0,
				                    index + 1
		                    );
		                    }
		                    finalQuery +=
			                    ((CatalogSuggestionAdapter) mProductListSearchView.getSuggestionsAdapter()).getSuggestionAt(position);
                            // submit=false only fills the field; the search runs when the user
                            // submits. Returning true stops SearchView from applying its own click
                            // handling.
                            mProductListSearchView.setQuery(finalQuery, false);
	                        return true;
	                    }
	                });
                }
			}

			// Read on every call, so the product opens again whenever showProducts runs with the
			// same arguments.
			String eanProduct = getArguments().getString("ean_product", null);

			if (eanProduct != null) {
				openProductByEan(eanProduct);
			}

			// Also covers the case where no adapter was built above.
			mNoResultMessage.setVisibility((items == null || items.isEmpty()) ? View.VISIBLE: View.GONE);
		}
	}

	private void prepareListStickyHeader(boolean stickyHeader) {
		// INVISIBLE, unlike GONE, keeps the header's layout space. Clearing before adding leaves
		// exactly one scroll listener on the list, and clearing also removes any other scroll
		// listeners.
		View mStickyHeader = getView().findViewById(R.id.catalog_productlist_sticky_header);
		if (stickyHeader) {
			mStickyHeader.setVisibility(View.VISIBLE);

			mProductListList.clearOnScrollListeners();
			mProductListList.addOnScrollListener(new ProductListOnScrollListener(mStickyHeader));
		} else {
			mStickyHeader.setVisibility(View.INVISIBLE);

			mProductListList.clearOnScrollListeners();
		}
	}

	@Override
	public void filterProducts(List<CatalogHelper.ItemWrapper<?>> items, boolean stickyHeader) {
		if (items != null && isAdded()) {
			// Stored for refreshSectionTitle, which matches filtered sections by name.
			this.filteredItems = items;

			PLog.d(TAG, "filterProducts called with number of products = " + items.size());

			// When no adapter exists yet, nothing is updated, including the no-result message.
			CatalogProductListAdapter adapter = (CatalogProductListAdapter) mProductListList.getAdapter();
			if (adapter != null) {
				adapter.setItems(items);
				if (stickyHeader && !items.isEmpty()) {
					// Fills the sticky header from the first section right away, because
					// onScrolled only updates it after the user scrolls.
					if (items.get(0) instanceof CatalogHelper.SectionWrapper) {
						CatalogHelper.SectionWrapper sectionWrapper = (CatalogHelper.SectionWrapper) items.get(0);

						View mStickyHeader = getView().findViewById(R.id.catalog_productlist_sticky_header);
						TextView sectionName = (TextView) mStickyHeader.findViewById(R.id.catalog_productlist_cell_section_name);
						sectionName.setText(sectionWrapper.getItem().getName());

						TextView sectionCount = (TextView) mStickyHeader.findViewById(R.id.catalog_productlist_cell_section_count);
						// The count selects the plural form and is also the value formatted into
						// it.
						sectionCount.setText(mStickyHeader.getResources().getQuantityString(
								R.plurals.catalog_activity_productlist_list_cell_section_count,
								sectionWrapper.getProducts().size(),
								sectionWrapper.getProducts().size()
						));
					}
				}
				prepareListStickyHeader(stickyHeader);

				// The same view as mNoResultMessage, looked up by id.
				getView().findViewById(R.id.catalog_productlist_no_result).setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
			}
		}
	}

	@Override
	public void updateSummary(CatalogHelper.SectionWrapper[] allSections) {
		// getActivity() is needed by adjustSummaryHeight.
		if (isAdded() && getActivity() != null) {
			if (allSections != null && allSections.length != 0) {
				// Sizes the sliding summary according to how many sections it lists.
				CatalogUICommons.adjustSummaryHeight(getActivity(), allSections.length, mSummary.getLayoutParams());
				mSummary.setVisibility(View.VISIBLE);

				mSummaryList.setAdapter(new CatalogSectionAdapter(getContext(), R.layout.catalog_summary_cell, allSections));
				mSummaryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        final CatalogHelper.SectionWrapper section = (CatalogHelper.SectionWrapper) parent.getAdapter().getItem(position);
	                    if (mProductListAdapter != null) {
		                    // indexOf finds the section in the adapter's current items, filtered
		                    // or not, and offset 0 puts its row at the top of the list. The
		                    // summary layer then closes.
		                    int i = mProductListAdapter.getItems().indexOf(section);
		                    ((LinearLayoutManager) mProductListList.getLayoutManager()).scrollToPositionWithOffset(i, 0);
	                    }

                        ((SlidingLayer) mSummary).closeLayer(true);
                    }
                });
			} else {
				mSummary.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public void onToggleWishlist(int position) {
		// The position comes from the adapter row, so the item is cast to a product wrapper. After
		// the presenter toggles it, notifyItemChanged redraws the row.
		if (isAdded()) {
			CatalogProductListAdapter adapter = (CatalogProductListAdapter) mProductListList.getAdapter();
			CatalogHelper.ProductHeaderWrapper wrapper = (CatalogHelper.ProductHeaderWrapper) adapter.getItemAt(position);
			mActionsListener.toggleWishlist(wrapper);
			adapter.notifyItemChanged(position);
		}
	}

    @Override
    public void openProduct(String catalogId, String productId, int position, String sectionName) {
        // The dialog is shown only while the attached activity reports isRunning.
        if (isAdded() && ((BaseActivity) getActivity()).isRunning()) {
            // Dismisses the previous dialog so that only one detail dialog is open at a time.
            if (mDetailDialogFragment != null && mDetailDialogFragment.isAdded()) {
                mDetailDialogFragment.dismiss();
                mDetailDialogFragment = null;
            }

            mDetailDialogFragment = CatalogProductDetailFragment.newInstance(catalogId, productId, position, sectionName);
            // Request code 0 marks this fragment as the dialog's target.
            mDetailDialogFragment.setTargetFragment(CatalogProductListFragment.this, 0);

            showDialog(mDetailDialogFragment);
        }
    }

    @Override
    public void hideBanner() {
	    if (isAdded()) {
		    // With the banner gone, the bottom padding is removed and clipping is restored.
		    mProductListList.setPadding(0, 0, 0, 0);
		    mProductListList.setClipToPadding(true);

            mBanner.hide();
        }
    }

	@Override
    public void showBanner(long numberOfItems) {
        if (isAdded()) {
	        // margin55 of bottom padding with clipToPadding false lets rows draw under the banner
	        // while the last row can still scroll above it.
	        mProductListList.setPadding(0, 0, 0,
	                getResources().getDimensionPixelOffset(R.dimen.margin55));
	        mProductListList.setClipToPadding(false);

            // numberOfItems is narrowed to int both to choose the plural form and to fill it.
            mBanner.show(getResources().getQuantityString(R.plurals.catalog_added_to_wishlist, (int) numberOfItems, (int) numberOfItems));
        }
    }

	/**
	 * Starts CatalogPagesActivity with the header id as a String extra. CLEAR_TOP finishes any
	 * activities above an existing instance in the task.
	 */
	public static void openCatalog(Context context, String catalogHeaderId) {
		Intent intent = new Intent(context, CatalogPagesActivity.class);
		intent.putExtra("catalog.header", catalogHeaderId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		context.startActivity(intent);
	}

    public static void openCatalogProductList(Context context, String catalogHeaderId) {
	    openCatalogProductListWithEan(context, catalogHeaderId, null);
    }

	public static void openCatalogProductListWithEan(Context context, String catalogHeaderId, String eanProduct) {
        Intent intent = new Intent(context, CatalogProductListActivity.class);
        intent.putExtra("catalog.header", catalogHeaderId);
		// The EAN extra is added only when it is non-empty, so an empty string behaves like no
		// EAN.
		if (!TextUtils.isEmpty(eanProduct)) {
			intent.putExtra("ean_product", eanProduct);
		}
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
    }

    /**
     * UTILS
     */

    private void initScroll() {
	    // Values are captured lazily on the first scroll because sizes are 0 before layout; each
	    // is taken once, unless it read as 0 or -1. The list height stores its size with the
	    // search bar hidden: a 1000 px list and a 120 px search bar give 1120.
	    if (this.mSearchContainerHeight == 0) {
		    this.mSearchContainerHeight = mSearchContainer.getHeight();
	    }
	    if (this.mSearchContainerInitY == -1) {
		    this.mSearchContainerInitY = (int) mSearchContainer.getY();
	    }
	    if (this.mProductListContainerHeight == 0) {
		    this.mProductListContainerHeight = mProductListContainer.getHeight() + this.mSearchContainerHeight;
	    }
	    if (this.mProductListContainerInitY == -1) {
		    this.mProductListContainerInitY = (int) mProductListContainer.getY();
	    }
    }

    /**
     * CLASSES
     */

	private class ProductListOnScrollListener extends RecyclerView.OnScrollListener {

		/**
		 * The sticky header view, updated on every scroll event.
		 */
		private final View header;

		public ProductListOnScrollListener(View header) {
			super();
			this.header = header;
		}

		@Override
		public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
			super.onScrolled(recyclerView, dx, dy);

			initScroll();

			LinearLayout.LayoutParams mProductListContainerLP = new LinearLayout.LayoutParams(
					ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);

			// Check if TIME_THRESHOLD (ms) have passed since last scroll event
			boolean shouldAnimate = System.currentTimeMillis() - CatalogProductListFragment.this.mLastTimeScrolled > SCROLL_TIME_THRESHOLD;
			// Check if SCROLL_THRESHOLD (dp) has been reached
			boolean pxTresholdReached = Math.abs(dy) > AppUtil.dpToPx(SCROLL_THRESHOLD_DP);

			// Both conditions must hold. If 30 dp converts to 90 px, a dy of 60 is ignored while a
			// dy of 120 can toggle the search bar, but only once 500 ms have passed since the last
			// toggle.
			if(shouldAnimate && pxTresholdReached) {
				// A positive dy means the content moved toward its end, which hides the bar; a
				// negative dy brings the bar back.
				if (dy > 0) {
					// check for scroll down already done through mSearchViewOpened to avoid
					// multiple concurrent animations
					if (!CatalogProductListFragment.this.mSearchViewAnimating && CatalogProductListFragment.this.mSearchViewOpened) {
						hideSearchView(mProductListContainerLP);
					}
				}
				else if (dy < 0) {
					// check for scroll up already done through mSearchViewOpened to avoid
					// multiple concurrent animations
					if (!CatalogProductListFragment.this.mSearchViewAnimating && !CatalogProductListFragment.this.mSearchViewOpened) {
						showSearchView(mProductListContainerLP);
					}
				}
			}

			// Runs on every scroll event, whether or not the bar was toggled.
			refreshSectionTitle(recyclerView, header);
		}

		private void refreshSectionTitle(RecyclerView recyclerView, View header) {
			// The first laid-out child is the top visible row, and its adapter position identifies
			// the current section.
			View topView = recyclerView.getLayoutManager().getChildAt(0);
			if (topView != null) {
				int pos = recyclerView.getLayoutManager().getPosition(topView);

				CatalogProductListAdapter adapter = (CatalogProductListAdapter) recyclerView.getAdapter();
				CatalogHelper.ItemWrapper<?> item = adapter.getItemAt(pos);

				CatalogHelper.SectionWrapper sectionWrapper = null;
				if (item instanceof CatalogHelper.SectionWrapper) {
					sectionWrapper = (CatalogHelper.SectionWrapper) item;
				} else {
					// Any row that is not a section is treated as a product row.
					CatalogHelper.ProductHeaderWrapper productWrapper = (CatalogHelper.ProductHeaderWrapper) item;
					// While a filter is active, the header shows the filtered section with the
					// same name, so its count matches the filtered list. If no name matches, the
					// header keeps its previous text.
					if (filteredItems != null && !filteredItems.isEmpty()) {
						// look up the filtered section matching the product's section name
						for (CatalogHelper.ItemWrapper<?> o: filteredItems) {
							if (o instanceof CatalogHelper.SectionWrapper && ((CatalogHelper.SectionWrapper) o).getItem().getName().equals(productWrapper.getSection().getItem().getName())) {
								sectionWrapper = (CatalogHelper.SectionWrapper) o;
								break;
							}
						}
					} else {
						sectionWrapper = productWrapper.getSection();
					}
				}

				if (sectionWrapper != null) {
					TextView sectionName = (TextView) header.findViewById(R.id.catalog_productlist_cell_section_name);
					sectionName.setText(sectionWrapper.getItem().getName());

					TextView sectionCount = (TextView) header.findViewById(R.id.catalog_productlist_cell_section_count);
					sectionCount.setText(header.getResources().getQuantityString(
									R.plurals.catalog_activity_productlist_list_cell_section_count,
									sectionWrapper.getProducts().size(),
									sectionWrapper.getProducts().size()
							)
					);
				}
			}
		}

		/**
		 * Sets the flag and the timestamp that starts the lockout. Making the container visible
		 * gives it back its layout space above the list.
		 */
		private void showSearchView(LinearLayout.LayoutParams mProductListContainerLP) {
			// Show search container
			mSearchViewOpened = true;
			mLastTimeScrolled = System.currentTimeMillis();

			mSearchContainer.setVisibility(View.VISIBLE);
		}

		/**
		 * GONE removes the container from layout, so the list takes its space. The timestamp
		 * starts the same lockout.
		 */
		private void hideSearchView(LinearLayout.LayoutParams mProductListContainerLP) {
			// Hide search container
			mSearchViewOpened = false;
			mLastTimeScrolled = System.currentTimeMillis();

			mSearchContainer.setVisibility(View.GONE);
		}

		/**
		 * When its animation ends, this listener asks the list to lay out again and clears the
		 * animating flag, so scrolls may toggle the search bar again.
		 */
		private class OpenSearchViewAnimatorListener implements Animator.AnimatorListener {

			@Override
			public void onAnimationStart(Animator animation) {
				// NOP
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mProductListList.requestLayout();
				mSearchViewAnimating = false;
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// NOP
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				// NOP
			}
		}

		/**
		 * When its animation ends, this listener clears the animating flag and turns the main
		 * container's background white.
		 */
		private class CloseSearchViewAnimatorListener implements Animator.AnimatorListener {

			@Override
			public void onAnimationStart(Animator animation) {
				// NOP
			}

			@Override
			public void onAnimationEnd(Animator animation) {
				mSearchViewAnimating = false;
				mMainContainer.setBackgroundColor(Color.WHITE);
			}

			@Override
			public void onAnimationCancel(Animator animation) {
				// NOP
			}

			@Override
			public void onAnimationRepeat(Animator animation) {
				// NOP
			}
		}
	}

	/**
	 * null query means no active search; position is boxed so null can mean "not saved yet".
	 */
	private static class State {
		public String query;
		public Integer position;
	}

	/**
	 * Array adapter for the summary list. Fonts are applied only to newly inflated rows, because
	 * recycled rows already carry them.
	 */
	public static class CatalogSectionAdapter extends ArrayAdapter<CatalogHelper.SectionWrapper> {

		private static final Pair[] fontArray = new Pair[] { new Pair<>(R.id.summary_cell_section, TypefaceManager.Typefaces.ROBOTO_REGULAR) };

		/**
		 * Row layout id, inflated for each row that has no view to reuse.
		 */
		int mResource;

		public CatalogSectionAdapter(Context context, int resource, CatalogHelper.SectionWrapper[] objects) {
			super(context, resource, objects);
			mResource = resource;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			View v = convertView;
			if (v == null) {
				LayoutInflater vi = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				v = vi.inflate(mResource, parent, false);

				C4TypefaceUtil.applyFonts(v, fontArray);
			}

			TextView sectionTv = (TextView) v.findViewById(R.id.summary_cell_section);
			// Reads the section from the array given to the constructor.
			CatalogHelper.SectionWrapper p = getItem(position);

			sectionTv.setText(p.getItem().getName());

			return v;

		}
	}
}
