/*
 * Shows the user's e-coupons in two tabs: tab 0 lists available coupons and tab 1 lists selected
 * ones. The fragment is the view for an ECouponPresenter created in onCreate. The presenter loads
 * coupons at startup and on pull-to-refresh, then calls showListCoupons. That method refills the
 * two shared lists, has the presenter sort the current tab's list by category, and hands the
 * result to the inner adapter. Toggling a coupon moves it between the lists and re-sorts them.
 * Tapping a coupon opens a detail dialog over the current tab's list. Filter screen, max-coupon
 * popup, login dialogs, snackbars and a wishlist banner are driven from here too.
 */
package com.cysanex.carrefouretmoi.couponfid.ecoupon.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.toolbox.NetworkImageView;
import com.brandongogetap.stickyheaders.StickyLayoutManager;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import com.cysanex.c4ecoupon.model.ECImage;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.application.C4CollectionsUtils;
import com.cysanex.carrefouretmoi.catalog.utils.AnimatedToggleListener;
import com.cysanex.carrefouretmoi.companion.cv.TabListView;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponCallBack;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponContrat;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.presenter.ECouponPresenter;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view.EcouponHeader;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view.EcouponHeaderViewHolder;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.view.EcouponViewHolder;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.BaseFidFragment;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidAuthFragment;
import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.banner.C4BannerViewHolder;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.carrefouretmoi.wishlist.checkout.WishListCheckoutActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4SnackHelper;
import com.cysanex.ui.coachmarks.CoachMarkDialog;
import com.cysanex.ui.coachmarks.CoachMarkList;
import com.cysanex.ui.genericfilter.config.EnumGroupType;
import com.cysanex.ui.genericfilter.config.FilterConfig;
import com.cysanex.ui.genericfilter.config.FilterGroup;
import com.cysanex.ui.genericfilter.config.FilterItem;
import com.cysanex.ui.genericfilter.config.ImageFilterItem;
import com.cysanex.ui.genericfilter.result.FilterResult;
import com.cysanex.ui.genericfilter.ui.activity.GenericFilterActivity;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class EcouponListFragment extends BaseFidFragment implements ECouponContrat.View, ECouponCallBack.ECouponDetailFragmentCallBack,
		ECouponCallBack.ViewHolderCallBack, FidAuthFragment.FidAuthFragmentCallBack, StickyHeaderHandler, C4SimpleDialogFragment.EventListener {

	private static final String TAG = "EcouponListFragment";

	/**
	 * Wait before scrolling to and opening a coupon by EAN, giving the list time to lay out its
	 * new data.
	 */
	public static final int   RECYCLER_VIEW_DRAW_DELAY   = 200;
	/**
	 * How long closeDetailAfterDelay waits before dismissing the detail dialog once its source
	 * list has emptied.
	 */
	public static final int   DETAIL_CLOSE_DELAY_MILLIS = 3000;
	/**
	 * Id handed to the coach mark dialog built in onActivityCreated.
	 */
	private static final String COACHMARK_COUPON_FILTER_ID = "coachmark_coupon_filter_id";

	/**
	 * Adapter view types: a row that is an ECoupon is a product; any other row is bound as an
	 * EcouponHeader section.
	 */
	private static final int ITEM_TYPE_SECTION = 0;
	private static final int ITEM_TYPE_PRODUCT = 1;

	/**
	 * Origin values taken by the constructors. ORIGIN_RMW makes chekRmw show the back button.
	 * ORIGIN_EAN_ACTION plus a non-empty EAN makes the first showListCoupons open that coupon.
	 */
	public static final int ORIGIN_UNDEFINED = 0;
	public static final int ORIGIN_RMW = 1;
	public static final int ORIGIN_EAN_ACTION = 2;


	/**
	 * Detail dialog currently shown, or null. openEcoupon replaces it, and it is dismissed before
	 * the wishlist screen opens or when its list empties.
	 */
	ECouponDetailFragment mDetailDialogFragment;
	private              C4BannerViewHolder    mBanner;

	/**
	 * The bound fields below are assigned by the view binder in onCreateView and nulled by its
	 * unbind.
	 */
	@Bind(R.id.progress_list) View progress;
	@Bind(R.id.ecoupon_tabs) TabListView tabListView;
	@Bind(R.id.acoupon_swipe_refresh_layout)
	SwipeRefreshLayout swipeRefreshLayout;

	@Bind(R.id.ecoupons_list) RecyclerView eCouponsList;
	@Bind(R.id.ecoupons_list_empty_title) TextView eCouponsListEmptyText;
	@Bind(R.id.back_to_rmw) View rmwView;

	@Bind(R.id.recyclerFrameLayout) FrameLayout recyclerFrameLayout;

	/**
	 * Sticky-header layout manager. This fragment is its header handler and exposes the rows
	 * through getAdapterData.
	 */
	private StickyLayoutManager mCustomLayoutManager;

	private ECouponContrat.ActionsListener couponActionListener;
	private EcouponAdapter                 couponsListAdapter;

	/**
	 * Kept so that onClose can dismiss the popup it created.
	 */
	private DialogFragment maxCouponPopup;
	/**
	 * Login dialog while one is open, otherwise null. closeDialogIfOpen dismisses it when coupons
	 * arrive, and notifieBadAuthenticate shows errors on it.
	 */
	private FidAuthFragment fidAuthFragment;
	/**
	 * Only ever goes from 0 to 1, so the EAN auto-open in showListCoupons is scheduled at most
	 * once per fragment instance.
	 */
	private int displayNumber = 0;

	private int mOrigin;
	private String mEanToOpen;

	/**
	 * Last applied filter. Null means no filter: the plain filter icon and the "all selected"
	 * empty text are used, and buildCouponFilter creates a fresh config.
	 */
	private FilterResult filterResult;
	/**
	 * Options menu captured in onCreateOptionsMenu. It is null until the menu exists, so every use
	 * checks it first.
	 */
	private Menu menu;
	/**
	 * Set only by the EAN constructor and cleared once the auto-open has run.
	 */
	private boolean shouldShowProductDetail = false;

	/**
	 * Both lists can hold section header objects next to ECoupon rows once sorted, which is why
	 * the counts below test instanceof ECoupon. The adapter is handed these same list objects, so
	 * adding or removing through these fields changes what it shows.
	 */
	private ArrayList listAvailableCoupons = new ArrayList();
	private ArrayList listSelectedCoupons = new ArrayList();

	public EcouponListFragment() {
	}

	/**
	 * Keeps the origin in a field only; chekRmw reads it in onStart.
	 */
	@SuppressLint("ValidFragment")
	public EcouponListFragment(int origin) {
		this.mOrigin = origin;
	}

	@SuppressLint("ValidFragment")
	public EcouponListFragment(int origin, String eanToOpen) {
		this.mOrigin = origin;
		this.mEanToOpen = eanToOpen;
		shouldShowProductDetail = true;
	}

	@SuppressLint("ValidFragment")
	public EcouponListFragment(FilterResult filterResult) {
		this.filterResult = filterResult;
	}

	public static EcouponListFragment newInstance() {
		return new EcouponListFragment();
	}

	public static EcouponListFragment newInstance(int origin) {
		return new EcouponListFragment(origin);
	}

	public static EcouponListFragment newInstance(FilterResult filterResult) {
		return new EcouponListFragment(filterResult);
	}

	public static EcouponListFragment newInstance(int origin, String eanToOpen) {
		return new EcouponListFragment(origin, eanToOpen);
	}

	/**
	 * Stores the new filter even if the presenter returns null, so later tab switches and reloads
	 * still sort with it. Only a non-null sorted list replaces the available list, goes to the
	 * adapter and refreshes the empty-or-list state. Needs onCreate and onCreateView to have run,
	 * because both the presenter and the adapter are dereferenced.
	 */
	public void updateCouponWithFilter(FilterResult filterResult) {
		this.filterResult = filterResult;
		ArrayList<ECoupon> listByCategory = couponActionListener.sortAvailableListByCategory(filterResult);
		if(listByCategory != null) {
			listAvailableCoupons = listByCategory;
			couponsListAdapter.setEcouponsList(listAvailableCoupons);
			updateCouponsDisplay(listAvailableCoupons);
			couponsListAdapter.notifyDataSetChanged();
		}
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		final View rootView = inflater.inflate(R.layout.ecoupon_fragment_list, container, false);

		// Must run before the tab listener and list setup below, which read the bound fields.
		ButterKnife.bind(this, rootView);

		// Tab 0 re-enables the filter menu group and re-sorts available coupons under the current
		// filter. Tab 1 disables the filter group and sorts the selected list. Setting the adapter
		// again at the end makes the RecyclerView drop its old row views and rebind from the new
		// list.
		tabListView.setOnTabClickListener(new TabListView.OnTabClickListener() {
			@Override
			public void onTabClick(int position) {
				if(position == 0) {
					C4ZentaTix.getInstance().sendAvailableCouponsTabClickTag();
					if (menu != null) {
						menu.setGroupEnabled(R.id.menu_group, true);
						if (filterResult != null) {
							// getItem(0) is taken to be the filter entry. The active icon shows
							// whenever a filter result is stored.
							menu.getItem(0).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_filtre_recherche_actif));
						} else {
							menu.getItem(0).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.filter));
						}
					}
					listAvailableCoupons = couponActionListener.sortAvailableListByCategory(filterResult);
					couponsListAdapter.setEcouponsList(listAvailableCoupons);
					updateCouponsDisplay(listAvailableCoupons);
				}  else if(position == 1) {
					if (menu != null){
						C4ZentaTix.getInstance().sendSelectedCouponsTabClickTag();
						menu.getItem(0).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_filtre_recherche_inactif));
						menu.setGroupEnabled(R.id.menu_group, false);
					}
					listSelectedCoupons = couponActionListener.sortSelectedListByCategory(listSelectedCoupons);
					couponsListAdapter.setEcouponsList(listSelectedCoupons);
					updateCouponsDisplay(listSelectedCoupons);
				}
				eCouponsList.setAdapter(couponsListAdapter);
			}
		});

		// Row changes do not resize the RecyclerView itself, so it can skip relayout of its own
		// bounds.
		eCouponsList.setHasFixedSize(true);
		setHasOptionsMenu(true);

		// The fragment passes itself as StickyHeaderHandler; the layout manager reads
		// getAdapterData to find header rows.
		mCustomLayoutManager = new StickyLayoutManager(getActivity(), this);

		eCouponsList.setLayoutManager(mCustomLayoutManager);

		couponsListAdapter = new EcouponAdapter();

		eCouponsList.setAdapter(couponsListAdapter);
		// Dividers in the gray_dark colour, inset 12 dp on both the left and right.
		HorizontalDividerItemDecoration horizontalDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getContext())
				.color(getResources().getColor(R.color.gray_dark))
				.margin(AppUtil.dpToPx(12), AppUtil.dpToPx(12))
				.build();

		eCouponsList.addItemDecoration(horizontalDividerItemDecoration);

		configureBanner(rootView);

		initPullToRefresh();

		// An argument "selected" set to true opens the fragment on the selected-coupons tab.
		Bundle args = getArguments();
		if(args != null) {
			boolean isModeSelected = args.getBoolean("selected", false);
			if (isModeSelected) {
				tabListView.selectTabAt(1);
			}
		}

		return rootView;

	}

	/**
	 * The spinner's colours cycle between the card background and the blue brand colour. A pull
	 * reloads with true, whereas the first load in onActivityCreated passes false. showListCoupons
	 * and showOrHideProgressBar stop the spinner.
	 */
	private void initPullToRefresh() {
		swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getContext(), com.cysanex.ui.R.color.ecoupons_card_bg),
				ContextCompat.getColor(getContext(), com.cysanex.ui.R.color.carrefour_blue));

		swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				couponActionListener.loadCoupons(true);
			}
		});
	}

	/**
	 * The banner starts GONE. Its click first dismisses any visible detail dialog, then starts the
	 * wishlist checkout screen.
	 */
	private void configureBanner(View root) {
		mBanner = C4BannerViewHolder.build((ViewGroup) root.findViewById(R.id.coupons_cart_banner),
				R.string.coupons_see_wishlist, new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if (mDetailDialogFragment != null && mDetailDialogFragment.isVisible()) {
							mDetailDialogFragment.dismiss();
							mDetailDialogFragment = null;
						}
						WishListCheckoutActivity.startActivity(getActivity());
					}
				}, View.GONE);
	}

	@Override
	public void onCreate(@Nullable final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Created here, before any view exists, with the preferences file named after the package
		// plus "_preferences", which is Android's default shared preferences file.
		couponActionListener = new ECouponPresenter(this, //ecoupon list view
				getActivity().getSharedPreferences(getActivity().getPackageName() + "_preferences", Context.MODE_PRIVATE));

		// register to the event bus
		couponActionListener.registerEventBus();
	}

	@Override
	public void onStart() {
		super.onStart();

		chekRmw();
	}

	@Override
	public void onPause() {
		super.onPause();
		couponActionListener.onCouponScreenPaused();
	}


	@Override
	public void onResume() {
		super.onResume();

		// Re-syncs the filter icon with the stored filter, because it may have changed while the
		// fragment was paused.
		if (menu != null) {
			if (filterResult != null) {
				menu.getItem(0).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.ic_filtre_recherche_actif));
			} else {
				menu.getItem(0).setIcon(ContextCompat.getDrawable(getActivity(), R.drawable.filter));
			}
		}

		// Rebinds every row from the adapter's current list.
		couponsListAdapter.notifyDataSetChanged();

		// Envoie du tag de visite screen coupon
		AccencageTrackingManager.getInstance().sendTracking("visite_coupons", "Oui");

		// The presenter decides whether the max-coupon warning is due; if it is, it calls
		// showMaxCouponDialog.
		couponActionListener.checkMaxCouponNumberDialog();
	}

	@Override
	public void showMaxCouponDialog() {
		// On first launch, display the max coupons number warning
		maxCouponPopup = C4SimpleDialogFragment.newInstance(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
				getString(R.string.wishlist_list_permission_dialog_title),
				Html.fromHtml(getString(R.string.popup_max_coupon_reached_title)),
				getString(R.string.update_selection_button));
		// The target fragment and request code let onConfirm and onClose receive this popup's
		// buttons.
		maxCouponPopup.setTargetFragment(this, C4SimpleDialogFragment.REQUEST_UPDATE_SELECTION);
		showDialog(maxCouponPopup);
		// Records the launch right after showing, so the presenter can avoid asking again.
		couponActionListener.saveFirstTimeLaunched(true);
	}

	/**
	 * manage the button back to rmw
	 */
	private void chekRmw(){
		// The back button is visible only for ORIGIN_RMW; every other origin hides it.
		if(mOrigin == ORIGIN_RMW){
			rmwView.setVisibility(View.VISIBLE);
		}else {
			rmwView.setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.back_to_rmw)
	void backToRmw() {
		// Finishing the host activity returns to whatever screen launched it.
		getActivity().finish();
	}

	/**
	 * display the loaded coupons
	 */
	@Override
	public void showListCoupons(final int couponsListNumber, final List<ECoupon> newAvailableCoupons, final List<ECoupon> newSelectedCoupons) {
		// Stops the pull spinner even when detached; everything else below runs only while
		// attached.
		swipeRefreshLayout.setRefreshing(false);
		PLog.d(TAG, "showListCoupons() called.");
		if (isAdded() && getActivity() != null) {
			closeDialogIfOpen();
			// The lists are cleared and refilled in place rather than replaced, so any adapter
			// holding one of these objects sees the new content. The current tab's list is then
			// swapped for the presenter's sorted version.
			listAvailableCoupons.clear();
			listSelectedCoupons.clear();

			listAvailableCoupons.addAll(newAvailableCoupons);
			listSelectedCoupons.addAll(newSelectedCoupons);

			if (tabListView.getSelectedTabPosition() == 0) {
				listAvailableCoupons = couponActionListener.sortAvailableListByCategory(filterResult);
				couponsListAdapter.setEcouponsList(listAvailableCoupons);
			} else if (tabListView.getSelectedTabPosition() == 1) {
				listSelectedCoupons = couponActionListener.sortSelectedListByCategory(listSelectedCoupons);
				couponsListAdapter.setEcouponsList(listSelectedCoupons);
			}
			couponsListAdapter.notifyDataSetChanged();

			// A visible detail dialog receives the adapter's new list, so it reflects the reload.
			if (mDetailDialogFragment != null && mDetailDialogFragment.isVisible()) {
				mDetailDialogFragment.updateCouponsList(couponsListAdapter.getCouponsList());
			}

			((EcouponActivity) getActivity()).updateToolBarText(getString(R.string.title_ecoupon_number, couponsListNumber));

			// Counts only coupon rows; for example [header, c1, c2, header, c3] gives 3 for the
			// available tab's plural title.
			int numberOfAvailableCoupons = 0;
			for (Object item : listAvailableCoupons) {
				if (item instanceof ECoupon) {
					numberOfAvailableCoupons++;
				}
			}
			tabListView.setTitleAt(getResources().
							getQuantityString(R.plurals.tab_ecoupon_available, numberOfAvailableCoupons, numberOfAvailableCoupons),
					0);

			// Both lists empty shows the no-coupons message.
			if (listAvailableCoupons.size() + listSelectedCoupons.size() == 0) {
				setEmptyText(R.string.coupons_empty_none);
			}

			updateSelectedTabTitle();

			updateCouponsDisplay();

			updateWishlistBanner();

			// All four conditions must hold: first call, EAN constructor used, origin
			// ORIGIN_EAN_ACTION, and a non-empty EAN. displayNumber is raised before posting, so a
			// second reload during the delay does not schedule another open.
			if(displayNumber == 0  && shouldShowProductDetail && mOrigin == ORIGIN_EAN_ACTION && !TextUtils.isEmpty(mEanToOpen)) {
				displayNumber ++;
				// Runs after 200 ms on the looper of the calling thread, once the list has had
				// time to draw.
				new Handler().postDelayed(new Runnable() {
					public void run() {
						PLog.d(TAG, "ean to open is " + mEanToOpen);
						// Searches the available coupons first, then the selected ones, and
						// switches to whichever tab holds the match. Position stays -1 if the EAN
						// is in neither list and nothing opens, but the flag is still cleared so
						// no later attempt is made.
						int ecouponPosition = -1;
						//On recherche d'abord dans la liste des coupons dispo
						ECoupon eCoupon = couponActionListener.getEcouponByEAN(mEanToOpen, newAvailableCoupons);
						//on ne l'a pas trouvé, on cherche ensuite dans les coupons activés
						if(eCoupon == null) {
							eCoupon = couponActionListener.getEcouponByEAN(mEanToOpen, newSelectedCoupons);
							//on l'a trouvé, on ouvre l'onglet "Activés"
							if(eCoupon != null) {
								tabListView.selectTabAt(1);
								ecouponPosition = newSelectedCoupons.indexOf(eCoupon);
							}
						} else {
							//on a trouvé dans la liste des dispo
							tabListView.selectTabAt(0);
							ecouponPosition = newAvailableCoupons.indexOf(eCoupon);
						}
						if(ecouponPosition != -1) {
							eCouponsList.smoothScrollToPosition(ecouponPosition);
							onEcouponClick(eCoupon, ecouponPosition);
						}
						shouldShowProductDetail = false;
					}
				}, RECYCLER_VIEW_DRAW_DELAY);
			}
		}
	}

	/**
	 * Searches only the available list, after the same 200 ms delay. Nothing happens if that list
	 * is empty. The EAN is stored even if no match is found.
	 */
	public void openEcouponWithEan(String ean) {
		mEanToOpen = ean;
		new Handler().postDelayed(new Runnable() {
			public void run() {
				if (mEanToOpen != null && !C4CollectionsUtils.isNullOrEmpty(listAvailableCoupons)) {
					PLog.d(EcouponListFragment.class.getSimpleName(), "ean to open is " + mEanToOpen);
					ECoupon eCoupon = couponActionListener.getEcouponByEAN(mEanToOpen, listAvailableCoupons);
					// When the returned coupon is not in the list, position is -1 and nothing
					// opens.
					int position = listAvailableCoupons.indexOf(eCoupon);
					if (position != -1) {
						eCouponsList.smoothScrollToPosition(position);
						onEcouponClick(eCoupon, position);
						shouldShowProductDetail = false;
					}
				}
			}
		}, RECYCLER_VIEW_DRAW_DELAY);
	}

	/**
	 * Routes to the list of the current tab; any tab other than 0 or 1 leaves the display
	 * unchanged.
	 */
	private void updateCouponsDisplay() {
		if (tabListView.getSelectedTabPosition() == 0) {
			updateCouponsDisplay(listAvailableCoupons);
		} else if(tabListView.getSelectedTabPosition() == 1) {
			updateCouponsDisplay(listSelectedCoupons);
		}
	}

	/**
	 * Three outcomes. Both shared lists empty leaves the no-coupons message. An empty current list
	 * gets a tab-specific message, which on tab 0 depends on whether a filter is set. Otherwise
	 * the list is shown. Example: tab 1 with no selected coupons but 5 available shows
	 * coupons_empty_no_selected.
	 */
	private void updateCouponsDisplay(List<ECoupon> currentCouponsList) {
		if (C4CollectionsUtils.isNullOrEmpty(listAvailableCoupons) && C4CollectionsUtils.isNullOrEmpty(listSelectedCoupons)) {
			if(filterResult == null) {
				setEmptyText(R.string.coupons_empty_all_selected);
			} else {
				setEmptyText(R.string.coupons_empty_filter_selected);
			}
			setEmptyText(R.string.coupons_empty_none);
		} else {
			if (C4CollectionsUtils.isNullOrEmpty(currentCouponsList)) {
				if (tabListView.getSelectedTabPosition() == 0) {
					if(filterResult == null) {
						setEmptyText(R.string.coupons_empty_all_selected);
					} else {
						setEmptyText(R.string.coupons_empty_filter_selected);
					}
				} else {
					setEmptyText(R.string.coupons_empty_no_selected);
				}
			} else {
				showCouponsList();
			}
		}
	}



	/**
	 * setEmptyText and showCouponsList are the only places that toggle these three views, and they
	 * always set them as opposite states.
	 */
	private void setEmptyText(@StringRes final int stringRes) {
		eCouponsListEmptyText.setText(stringRes);
		recyclerFrameLayout.setVisibility(View.GONE);
		eCouponsList.setVisibility(View.GONE);
		eCouponsListEmptyText.setVisibility(View.VISIBLE);
	}

	private void showCouponsList() {
		eCouponsListEmptyText.setVisibility(View.GONE);
		eCouponsList.setVisibility(View.VISIBLE);
		recyclerFrameLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Excludes header rows; for example 2 selected coupons give the tab 1 plural title with
	 * quantity 2.
	 */
	private void updateSelectedTabTitle() {
		int numberOfSelectedCoupons = 0;
		for (int i = 0; i < listSelectedCoupons.size(); i++) {
			if (listSelectedCoupons.get(i) instanceof ECoupon) {
				numberOfSelectedCoupons++;
			}
		}
		tabListView.setTitleAt(getResources().
						getQuantityString(R.plurals.tab_ecoupon_selected, numberOfSelectedCoupons, numberOfSelectedCoupons),
				1);
	}

	// close the authentication dialog if it is still open
	private void closeDialogIfOpen() {
		// Clearing the field tells notifieBadAuthenticate the dialog is gone, so it opens a new
		// one instead of showing an error.
		if (isAdded() && fidAuthFragment != null) {
			fidAuthFragment.dismiss();
			fidAuthFragment = null;
		}
	}

	@Override
	public void onDestroy() {
		// unregister to the event bus
		couponActionListener.unregisterEventBus();
		super.onDestroy();
	}

	@Override
	public void onSubmitLogin(final String cardNumber, final String code) {
		// Login is forwarded only while attached; detached calls are ignored.
		if (isAdded()) {
			couponActionListener.loginFid(cardNumber, code);
		}
	}

	@Override
	public void onClickBtnLoseCode() {
		if (isAdded() && getActivity() != null) {
			// Any snackbar is dismissed before the host swaps in the lost-code fragment.
			dismissSnack();
			((EcouponActivity) getActivity()).loadFragmentForLostCodeCard();
		}
	}

	@Override
	public void onClickChangeCard() {
		// The presenter resets the card state before the host shows the card introduction
		// fragment.
		couponActionListener.changeCard();
		((EcouponActivity) getActivity()).loadFragmentForFidIntroductionCard();
	}

	@Override
	public void notifieErrorById(@StringRes final int errorStringId, int duration) {
		// Needs the fragment attached, not being removed, and with a root view, because the
		// snackbar is anchored to that view.
		if (isAdded() && !isRemoving() && getView() != null) {
			final Snackbar snack = C4SnackHelper.SnackbarWrapper.build(getView(), getString(errorStringId), duration, com.cysanex.ui.R.color.c4_snack_error_background,
					com.cysanex.ui.R.color.c4_snack_error_text_color, -1, null).getSnackbar();
			snack.show();
		}
	}

	@Override
	public void notifieError(final String error) {
		// A null message or missing context shows nothing.
		if (isAdded() && getContext() != null && error != null) {
			Toast.makeText(getContext(), error, Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void openEcoupon(ECoupon coupon, int couponPosition) {
		if (isAdded()) {
			// Dismisses any previous dialog first, so at most one detail dialog is tracked.
			if (mDetailDialogFragment != null) {
				mDetailDialogFragment.dismiss();
				mDetailDialogFragment = null;
			}

			List<ECoupon> currentList = null;
			if (tabListView.getSelectedTabPosition() == 0) { //list available
				currentList = listAvailableCoupons;
			} else if (tabListView.getSelectedTabPosition() == 1){
				currentList = listSelectedCoupons;
			}

			// The dialog receives the current tab's list with header rows removed, plus the
			// presenter and this fragment as callback.
			mDetailDialogFragment = ECouponDetailFragment.newInstance(ECouponDetailFragment.removeCouponHeader(currentList), coupon,
					couponActionListener, this);
			showDialog(mDetailDialogFragment);
		}
	}

	/**
	 * update banner with list of selected coupons
	 */
	private void updateWishlistBanner() {
		// An empty list hides the banner. A list holding only headers counts 0, which showBanner
		// turns into the aucun_coupon text.
		if(listSelectedCoupons.size() == 0) {
			hideBanner();
		} else {
			int numberOfSelectedCoupons = 0;
			for(int i = 0; i < listSelectedCoupons.size();i++){
				if(listSelectedCoupons.get(i) instanceof ECoupon){
					numberOfSelectedCoupons ++;
				}
			}
			showBanner(numberOfSelectedCoupons);
		}
	}

	private void hideBanner() {
		if (isAdded()) {
			// Removes the bottom space reserved for the banner and restores clipping.
			eCouponsList.setPadding(0, 0, 0, 0);
			eCouponsList.setClipToPadding(true);
			mBanner.hide();
		}
	}

	private void showBanner(final int numberOfCoupons) {
		if (isAdded()) {
			// Bottom padding of margin50 with clipping off lets the last rows scroll clear of the
			// banner while still drawing behind it.
			eCouponsList.setPadding(0, 0, 0, getResources().getDimensionPixelOffset(R.dimen.margin50));
			eCouponsList.setClipToPadding(false);
			if (numberOfCoupons == 0) {
				mBanner.show(getResources().getString(R.string.aucun_coupon));
			} else {
				mBanner.show(getResources().getQuantityString(R.plurals.coupons_added_to_wishlist, numberOfCoupons, numberOfCoupons));
			}
		}
	}

	@Override
	public void notifieIsCardButNoCode(final String cardNumber) {
		if (isAdded()) {
			// notifieINoCardAndNoCode reaches this with a null card number.
			fidAuthFragment = FidAuthFragment.newInstance(cardNumber, R.string.title_code_lost_coupon, this);
			showDialog(fidAuthFragment);
		}
	}

	@Override
	public void notifieBadAuthenticate(final String cardNumber) {
		if (isAdded()) {
			// A null field means the previous login dialog was closed, so a new one opens;
			// otherwise the bad-code error is shown on the open dialog.
			if (fidAuthFragment == null) {
				// if lost code dialog has been closed
				notifieIsCardButNoCode(cardNumber);
			} else {
				fidAuthFragment.showError(getString(R.string.bad_code));
			}
		}
	}

	@Override
	public void notifieINoCardAndNoCode() {
		if (isAdded()) {
			notifieIsCardButNoCode(null);
		}
	}

	@Override
	public void showOrHideProgressBar(boolean show, boolean showCoupons) {
		if (getView() != null) {
			// The central progress view appears only when no pull-to-refresh spinner is running,
			// so only one indicator shows. Hiding also stops the pull spinner. A missing root view
			// makes the whole call a no-op.
			if (show && !swipeRefreshLayout.isRefreshing()) {
				progress.setVisibility(View.VISIBLE);
			} else {
				progress.setVisibility(View.GONE);
			}
			if (!show) {
				swipeRefreshLayout.setRefreshing(false);
			}

			// Re-evaluates the empty-or-list state for the current tab.
			if(showCoupons) {
				updateCouponsDisplay();
			}
		}
	}

	@Override
	public void onEcouponClick(ECoupon coupon, int position) {
		if(isAdded()) {
			// Opens the detail first, then sends the coupon screen tag with the coupon's EAN.
			openEcoupon(coupon, position);
			C4ZentaTix.getInstance().sendCouponFicheScreenTag(coupon.getEan());
		}
	}

	@Override
	public void loadECouponImage(ECImage eCImage, NetworkImageView networkImageView) {
		if(isAdded()) {
			couponActionListener.loadECouponImage(eCImage, networkImageView);
		}

	}

	@Override
	public void onEcouponBtnSwitchToOn(ECoupon coupon) {
		if (isAdded()) {
			// The presenter records the new status first. The index is taken before removal, so
			// notifyItemRemoved gets the old row; for example a coupon at index 3 removes row 3
			// and is appended to the selected list.
			couponActionListener.backupNewECouponStatusToSelected(coupon);

			int couponPosition = listAvailableCoupons.indexOf(coupon);
			listAvailableCoupons.remove(coupon);
			listSelectedCoupons.add(coupon);

			updateSelectedTabTitle();

			// With the detail dialog open, no removal is animated; the dialog is closed later only
			// if the available list became empty.
			if (mDetailDialogFragment != null && mDetailDialogFragment.isVisible()) {
				closeDetailAfterDelay(listAvailableCoupons);
			} else {
				couponsListAdapter.notifyItemRemoved(couponPosition);
			}

			updateWishlistBanner();
			// Re-sorts and resets the adapter for the current tab, regardless of the removal
			// notified above.
			updateList();

		}
	}

	@Override
	public void onEcouponBtnSwitchToOff(ECoupon coupon) {
		if (isAdded()) {
			// Mirror of onEcouponBtnSwitchToOn: the coupon moves from the selected list to the
			// available list.
			couponActionListener.backupNewECouponStatusToView(coupon);

			int couponPosition = listSelectedCoupons.indexOf(coupon);
			listSelectedCoupons.remove(coupon);
			listAvailableCoupons.add(coupon);

			updateSelectedTabTitle();

			if (mDetailDialogFragment != null && mDetailDialogFragment.isVisible()) {
				closeDetailAfterDelay(listSelectedCoupons);
			} else {
				couponsListAdapter.notifyItemRemoved(couponPosition);
			}

			updateWishlistBanner();
			updateList();
		}
	}

	private void updateList() {
		// Resetting the adapter forces a full rebind. Unlike updateCouponsDisplay(), any tab other
		// than 0 is treated as the selected tab here.
		eCouponsList.setAdapter(couponsListAdapter);
		if (tabListView.getSelectedTabPosition() == 0) {
			listAvailableCoupons = couponActionListener.sortAvailableListByCategory(filterResult);
			couponsListAdapter.setEcouponsList(listAvailableCoupons);
			updateCouponsDisplay(listAvailableCoupons);
		} else {
			listSelectedCoupons = couponActionListener.sortSelectedListByCategory(listSelectedCoupons);
			couponsListAdapter.setEcouponsList(listSelectedCoupons);
			updateCouponsDisplay(listSelectedCoupons);
		}
		couponsListAdapter.notifyDataSetChanged();
	}

	private void closeDetailAfterDelay(final List<ECoupon> currentCouponsList) {

		// Schedules only when the list is already empty. After 3000 ms the same list object is
		// checked again, and the dialog is dismissed only if that list is still empty and a dialog
		// is still set.
		if (currentCouponsList.size() == 0) {
			new Handler().postDelayed(new Runnable() {
				public void run() {
					if (mDetailDialogFragment != null && currentCouponsList.size() == 0) {
						mDetailDialogFragment.dismiss();
						mDetailDialogFragment = null;

					}
				}
			}, DETAIL_CLOSE_DELAY_MILLIS);

		}
	}

	@Override
	public void onShowECouponDetailFragment() {

	}

	@Override
	public void onCloseECouponDetailFragment() {
		if (isAdded()) {
			// Rebinds all rows once the detail dialog reports that it closed.
			couponsListAdapter.notifyDataSetChanged();
		}
	}

	@Override
	public void onNetworkError() {

	}

	@Override
	public void onServiceError() {

	}

	@Override
	public void onConfirm(int requestCode) {
		// REQUEST_UPDATE_SELECTION is the code set in showMaxCouponDialog. Confirming opens tab 1.
		if(requestCode == C4SimpleDialogFragment.REQUEST_UPDATE_SELECTION){
			// Switching to wishlist tab
			tabListView.selectTabAt(1);
		}
	}

	@Override
	public void onClose(int requestCode) {
		if(requestCode == C4SimpleDialogFragment.REQUEST_UPDATE_SELECTION){
			// Only the max-coupon popup's request code dismisses it.
			maxCouponPopup.dismiss();
		}
	}

	/**
	 * Each product view holder gets one of these validators. Switching a coupon on is allowed only
	 * while the presenter reports the selection limit is not reached. Otherwise a warning snackbar
	 * shows the maximum formatted into its text.
	 */
	private class ECouponChangeStateValidator implements AnimatedToggleListener.ChangeStateValidator {

		@Override
		public boolean checkChangeToOn() {
			return !couponActionListener.isSelectedCouponsLimitReached();
		}

		@Override
		public void displayChangeToOnError() {
			Snackbar snackbar = C4SnackHelper.snackWarning(getView(),
					String.format(getString(R.string.coupons_warning_limit_reached_text), couponActionListener.getMaxSelectedCoupons()),
					R.string.coupons_warning_limit_reached_action, new ErrorSnackbarOnClickListener()).getSnackbar();
			snackbar.show();
		}
	}

	private class ErrorSnackbarOnClickListener implements View.OnClickListener {

		@Override
		public void onClick(View v) {
		}
	}

	@Override
	public void onConnectivityChange(boolean connected) {
		super.onConnectivityChange(connected);
	}

	/**
	 * With no stored filter, builds a fresh config holding one collapsible, initially open,
	 * four-column multiple-choice image group of 14 coupon categories. With a stored filter, it
	 * reuses that result's updated config so earlier choices show again. The filter screen is then
	 * started with EcouponActivity.COUPON_FILTER_REQUEST_CODE and a screen tag is sent.
	 */
	private void buildCouponFilter() {

		FilterConfig config = new FilterConfig();

		if (filterResult == null) {
			// title
			config.setTitleScreen("Filtres");

			// button close
			config.setCloseButtonRes(R.drawable.bt_fermer);

			// color and background filter button
			config.setColorAccentFilter(com.cysanex.ui.R.color.Orange);
			config.setBackgroundFilterButton(R.drawable.c4_rounded_button_filled_orange);
			config.setTextFilterButton("Filtrer");
			config.setTextCancelButton("Annuler le filtre");
			// The filter button starts disabled for a fresh config and enabled when an earlier
			// result is reused.
			config.setInitialFilterButtonEnabled(false);

			FilterGroup category = new FilterGroup();

			category.setIndicCollapsable(true);
			category.setDefaultOpenCollapse(true);
			category.setTitle("Rayons:");
			category.setId("coupon_categories");
			category.setGroupType(EnumGroupType.MULTIPLE_CHOICE_IMAGE_FOUR_COLUMNS);

			List<FilterItem> couponListFilter = new ArrayList<>();

			// Each category id is read from the presenter's list by position 0 to 13, so the
			// pictures and titles here must stay in the same order as that list. Every item starts
			// unchecked.
			ImageFilterItem item_special_offer = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(0),
					R.drawable.picto_offres_spe,
					getString(R.string.filter_title_special),
					false);
			ImageFilterItem item_meat_fish = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(1),
					R.drawable.picto_filter_fish,
					getString(R.string.filter_title_meat_fish),
					false);
			ImageFilterItem item_butcher = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(2),
					R.drawable.picto_filter_butcher,
					getString(R.string.filter_title_butcher),
					false);
			ImageFilterItem item_eggs_milk = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(3),
					R.drawable.picto_filter_eggs,
					getString(R.string.filter_title_egg),
					false);
			ImageFilterItem item_frozen = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(4),
					R.drawable.picto_filter_frozen,
					getString(R.string.filter_title_frozen),
					false);
			ImageFilterItem item_salt = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(5),
					R.drawable.picto_filter_salt,
					getString(R.string.filter_title_salt),
					false);
			ImageFilterItem item_sugar = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(6),
					R.drawable.picto_filter_sugar,
					getString(R.string.filter_title_sugar),
					false);
			ImageFilterItem item_drink_without_alcohol = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(7),
					R.drawable.picto_filter_drink_without_alcohol,
					getString(R.string.filter_title_drink_without_alcohol),
					false);
			ImageFilterItem item_drink_alcohol = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(8),
					R.drawable.picto_filter_drink_with_alcohol,
					getString(R.string.filter_title_drink_alcohol),
					false);
			ImageFilterItem item_baby = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(9),
					R.drawable.picto_filter_baby,
					getString(R.string.filter_title_baby),
					false);
			ImageFilterItem item_beauty = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(10),
					R.drawable.picto_filter_beauty,
					getString(R.string.filter_title_beauty),
					false);
			ImageFilterItem item_home = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(11),
					R.drawable.picto_filter_home,
					getString(R.string.filter_title_home),
					false);
			ImageFilterItem item_animal = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(12),
					R.drawable.picto_filter_animals,
					getString(R.string.filter_title_animals),
					false);
			ImageFilterItem item_other = new ImageFilterItem(ECouponPresenter.COUPON_FILTER_CATEGORIES_LIST.get(13),
					R.drawable.picto_filter_others,
					getString(R.string.filter_title_others),
					false);

			// The order items are added here is the order they are shown.
			couponListFilter.add(item_special_offer);
			couponListFilter.add(item_meat_fish);
			couponListFilter.add(item_butcher);
			couponListFilter.add(item_eggs_milk);
			couponListFilter.add(item_frozen);
			couponListFilter.add(item_salt);
			couponListFilter.add(item_sugar);
			couponListFilter.add(item_drink_without_alcohol);
			couponListFilter.add(item_drink_alcohol);
			couponListFilter.add(item_baby);
			couponListFilter.add(item_beauty);
			couponListFilter.add(item_home);
			couponListFilter.add(item_animal);
			couponListFilter.add(item_other);

			category.setFilterItemList(couponListFilter);

			List<FilterGroup> groups = new ArrayList<>();
			groups.add(category);
			config.setGroups(groups);

		} else {
			config = filterResult.getUpdatedConfig();
			config.setInitialFilterButtonEnabled(true);
		}

		GenericFilterActivity.startGenericFilterActivity(getActivity(), config, EcouponActivity.COUPON_FILTER_REQUEST_CODE);

		C4ZentaTix.getInstance().sendCouponFilterScreenTag();
	}


	@Override
	public void onCreateOptionsMenu(final Menu menu, final MenuInflater menuInflater) {
		// The menu is kept for the tab listener, onResume and showHideFilterIcon, which all change
		// it later.
		this.menu = menu;
		menuInflater.inflate(R.menu.coupon_filter_menu, menu);
		super.onCreateOptionsMenu(menu, menuInflater);
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		final boolean isHandled;
		// The home button goes through the host's manageBack; the filter item opens the filter
		// screen; everything else falls through to super.
		if (item.getItemId() == android.R.id.home) {
			((EcouponActivity)getActivity()).manageBack();
			isHandled = true;
		} else if (item.getItemId() == R.id.coupon_filter_menu) {
			buildCouponFilter();
			isHandled = true;
		} else {
			isHandled = super.onOptionsItemSelected(item);
		}
		return isHandled;
	}

	private void showHideFilterIcon(boolean showOrHide) {
		if(menu != null) {
			menu.setGroupVisible(R.id.menu_group, showOrHide);
		}
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState){
		super.onActivityCreated(savedInstanceState);

		// The coach mark is placed at the app bar height minus 20 and identified by
		// COACHMARK_COUPON_FILTER_ID.
		CoachMarkDialog coachMarkDialog = new CoachMarkDialog(getActivity(), getResources().getDimension(R.dimen.app_bar_height) - 20, false, COACHMARK_COUPON_FILTER_ID, getString(R.string.coachmark_coupon_filter_title), getString(R.string.coachmark_coupon_filter_content));

		CoachMarkList coachMarkList = new CoachMarkList();
		coachMarkList.add(coachMarkDialog);

		coachMarkList.run();

		// First load, with false; pull-to-refresh passes true.
		couponActionListener.loadCoupons(false);
	}

	@Override
	public List<ECoupon> getAdapterData() {
		// Returns the adapter's list object itself, headers included, for the sticky layout
		// manager.
		return couponsListAdapter.getCouponsList();
	}

	/**
	 * Displays a mixed list of ECoupon and EcouponHeader rows. setEcouponsList only swaps the
	 * reference, so callers must notify or reset the adapter afterwards.
	 */
	private class EcouponAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

		private List mCouponsList = new ArrayList();

		public void setEcouponsList(List<ECoupon> couponsList) {
			mCouponsList = couponsList;
		}

		public List<ECoupon> getCouponsList() {
			return mCouponsList;
		}

		@Override
		public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
			final RecyclerView.ViewHolder holder;
			switch (viewType) {
				case ITEM_TYPE_PRODUCT:
					holder = EcouponViewHolder.newInstance(parent, EcouponListFragment.this, new ECouponChangeStateValidator());
					break;
				case ITEM_TYPE_SECTION:
					holder = EcouponHeaderViewHolder.newInstance(parent);
					break;
				default:
					// Only the two types from getItemViewType can reach here.
					throw new IllegalArgumentException("illegal viewType");
			}

			return holder;
		}

		@Override
		public int getItemViewType(final int position) {
			// For example [header, coupon] gives SECTION for row 0 and PRODUCT for row 1.
			return (mCouponsList.get(position) instanceof ECoupon) ? ITEM_TYPE_PRODUCT : ITEM_TYPE_SECTION;
		}

		@Override
		public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {

			if (holder instanceof EcouponViewHolder) {
				ECoupon eCoupon = (ECoupon) mCouponsList.get(position);
				// A coupon with a null label is not bound.
				if(eCoupon.getLabel() != null) {
					((EcouponViewHolder) holder).bindEcoupon(eCoupon, position);
				}
			} else {
				((EcouponHeaderViewHolder)holder).buildEcouponHeader((EcouponHeader)mCouponsList.get(position));
			}
		}

		@Override
		public int getItemCount() {
			return mCouponsList.size();
		}
	}

	/**
	 * Vertical scrolling is allowed only while the flag is true and the base manager also allows
	 * it.
	 */
	public class CustomLinearLayoutManager extends LinearLayoutManager {
		private boolean isScrollEnabled = true;

		public CustomLinearLayoutManager(Context context) {
			super(context);
		}

		public void setScrollEnabled(boolean flag) {
			this.isScrollEnabled = flag;
		}

		@Override
		public boolean canScrollVertically() {
			//Similarly you can customize "canScrollHorizontally()" for managing horizontal scroll
			return isScrollEnabled && super.canScrollVertically();
		}
	}
}
