/*
 * Android support fragment behind the store search screen. It has a top search bar with filter and
 * my-location buttons, a form overlay with its own search field and localize-me button, and a
 * child container that swaps between a map fragment and a list fragment. It acts as the passive
 * view of the user-actions listener built by StoreLocatorInjection in onActivityCreated: user
 * events are forwarded to that listener, which calls back into the show, hide and update methods
 * here. The listener's onResume is held back until two signals arrive: the fragment's own onResume
 * and the first location-client callback. Waiting for a location fix polls every 250 ms, up to 30
 * times.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.AnimRes;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.SearchView;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.filter.FilterActivity;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.storelocator.storedetail.StoreLocatorStoreDetailFragment;
import com.cysanex.carrefouretmoi.storelocator.storesearch.list.StoreLocatorStoreListFragment;
import com.cysanex.carrefouretmoi.storelocator.storesearch.map.StoreLocatorStoreMapFragment;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.image.TintUtil;
import com.cysanex.mobile.android.framework.android.util.C4AppCompatActivity;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.android.framework.android.util.C4LocationHelper;
import com.cysanex.mobile.android.framework.android.util.C4SnackHelper;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.framework.filter.Filter;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.ui.coachmarks.CoachMarkDialog;
import com.cysanex.ui.coachmarks.CoachMarkList;
import com.google.android.gms.common.ConnectionResult;

/**
 * Fragment of Store Search
 *
 */
public class StoreLocatorStoreSearchFragment extends C4Fragment2 implements StoreLocatorStoreSearchContract.View,
        SearchView.OnQueryTextListener, C4ConnectivityHelper.ConnectivityChangeListener,
        C4LocationHelper.LocationAvailabilityListener,
        NetworkErrorContract {

    public static final String TAG = "StoreSearchFragment";

    /**
     * Argument keys read in onActivityCreated: EXTRA_STORE_LIST is a boolean that opens the list
     * instead of the map, and SEARCH_TEXT is a query that is submitted at startup.
     */
    public static final String EXTRA_STORE_LIST = "extra_store_list";
    public static final String SEARCH_TEXT = "texte";
    /**
     * Only the presence of these keys is tested, never their values; they are checked in the order
     * gas, drive, banque, and only the first key present activates its filter.
     */
    public static final String EXTRA_FILTER_GAS_STATIONS = "extra.gas.stations.only";
    public static final String EXTRA_FILTER_DRIVE = "extra.drive.only";
    public static final String EXTRA_FILTER_BANQUE = "extra.banque.only";

    /**
     * Assigned in onActivityCreated; click handlers and callbacks that use it rely on that point
     * having passed.
     */
    private StoreLocatorStoreSearchContract.UserActionsListener mActionsListener;

    private View mStoreSearchContainer;
    private SearchView mStoreSearchSearchView;
    private ImageButton mStoreSearchFilterButton;
    private ImageButton mStoreSearchMyLocationButton;
    private View mForm;
    private Button mFormLocalizeMeButton;
    private SearchView mFormSearchView;
    private View mFormDialog;
    private ViewGroup mWaitIndicatorLayout;

    /**
     * Kept so hideNetworkError and clearLocationError can dismiss it; showUnknownLocationError
     * rebuilds it on each call.
     */
    private C4SnackHelper.SnackbarWrapper mNoLocationFoundErrorMsg;
    /**
     * Delay in ms between fix polls; with WAIT_MAX_RETRY the wait gives up after about 30 × 250 =
     * 7500 ms.
     */
    public static final long WAIT_FOR_RETRY = 250;
    public static final long WAIT_MAX_RETRY = 30;

    /**
     * True once synchronizedResume has forwarded onResume to the listener; reset by onPause.
     */
    private boolean mResumed = false;

    /**
     * Counts resume signals since the last pause: the fragment's onResume plus one location-client
     * callback.
     */
    private Integer mResumedSynchro = 0;


    /**
     * Polls done in the current wait; read by isRetryLimitReached.
     */
    public int mWaitRetryCount = 0;

    /**
     * Set only through newInstance; when true, onActivityCreated asks the listener to show the
     * favorite store.
     */
    private boolean mDisplayFavoriteStoreOnStartup = false;


    /**
     * View id and typeface pairs applied to the inflated layout in onCreateView.
     */
    private static final Pair[] fontArray =
            {new Pair<>(R.id.storelocator_storesearch_search_view, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                    new Pair<>(R.id.storelocator_storesearch_form_title_text, TypefaceManager.Typefaces.ROBOTO_BLACK),
                    new Pair<>(R.id.storelocator_storesearch_form_search_view, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                    new Pair<>(R.id.storelocator_storesearch_form_or_text, TypefaceManager.Typefaces.ROBOTO_BOLD),
                    new Pair<>(R.id.storelocator_storesearch_form_info_text, TypefaceManager.Typefaces.ROBOTO_REGULAR),
                    new Pair<>(R.id.storelocator_storesearch_form_localize_me_button,
                            TypefaceManager.Typefaces.ROBOTO_REGULAR)};


    /**
     * The startup flag is stored on the instance; the arguments read later in onActivityCreated
     * are not set here.
     */
    public static StoreLocatorStoreSearchFragment newInstance(boolean displayFavoriteStoreOnStartup) {
        StoreLocatorStoreSearchFragment fragment = new StoreLocatorStoreSearchFragment();
        fragment.mDisplayFavoriteStoreOnStartup = displayFavoriteStoreOnStartup;
        return fragment;
    }

    // --------------------------------------- Class lifecycle -----------------------------------------

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Required for onCreateOptionsMenu to be called, which holds the map/list toggle.
        super.setHasOptionsMenu(true);
    }


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(R.layout.storelocator_activity_storesearch_fragment, container, false);

        mStoreSearchContainer = view.findViewById(R.id.storelocator_storesearch_search_border);

        mStoreSearchSearchView = view.findViewById(R.id.storelocator_storesearch_search_view);
        mStoreSearchFilterButton = view.findViewById(R.id.storelocator_storesearch_filter_button);
        mStoreSearchMyLocationButton = view.findViewById(R.id.storelocator_storesearch_mylocation_button);

        mForm = view.findViewById(R.id.storelocator_storesearch_form);
        // The dialog is looked up inside the form so showFormDialog can fade it alone while the
        // form becomes visible.
        mFormDialog = mForm.findViewById(R.id.storelocator_storesearch_form_dialog);
        mFormSearchView = view.findViewById(R.id.storelocator_storesearch_form_search_view);
        mFormLocalizeMeButton = view.findViewById(R.id.storelocator_storesearch_form_localize_me_button);
        mWaitIndicatorLayout = view.findViewById(R.id.storelocator_storesearch_wait_indicator_layout);

        C4TypefaceUtil.applyFonts(view, fontArray);

        // These listeners call mActionsListener, which is only assigned later in
        // onActivityCreated.
        configureMyLocationButton();
        configureSearchView();
        configureSearchFilterButton();
        configureFormDialog();

        return view;
    }

    // --------------------------------------- Views config --------------------------------------------

    private void configureMyLocationButton() {
        mStoreSearchMyLocationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermAndAvailAndMoveToLoc();
            }
        });
    }

    /**
     * If permission was asked before and granted, it goes on to the GPS check; if asked and
     * refused, it asks again through the activity; if never asked, it requests it and goes
     * straight on to the GPS check in the same call. When GPS is off, the system location settings
     * open.
     */
    private void checkPermAndAvailAndMoveToLoc() {
        PLog.d("DeeplinkingRouting", "checkPermAndAvailAndMoveToLoc() called.");
        C4AppCompatActivity activity = (C4AppCompatActivity) getActivity();
        if (activity.checkPermissionAlreadyAsked(Manifest.permission.ACCESS_FINE_LOCATION)) {
            if (activity.getPermissionSavedAnswer(Manifest.permission.ACCESS_FINE_LOCATION)) {
                // the permissions are granted
                if (isGpsAvailable()) {
                    // checkGpsAndMoveToLocation runs the same GPS test again before moving.
                    checkGpsAndMoveToLocation();
                } else {
                    startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                }
            } else {
                // the permissions are not granted
                activity.checkPermissionAgain(Manifest.permission.ACCESS_FINE_LOCATION);
            }
        } else {
            // Permissions have not been asked yet
            activity.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION);
            // Runs right after the request call, without using the user's answer.
            if (isGpsAvailable()) {
                checkGpsAndMoveToLocation();
            } else {
                startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
            }

        }
    }


    private void configureSearchView() {
        mStoreSearchSearchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                // Returning false lets SearchView run its default close handling.
                return false;
            }
        });

        // Submissions from the top bar reach onQueryTextSubmit below.
        mStoreSearchSearchView.setOnQueryTextListener(this);

        // search_plate and search_src_text are SearchView's inner child views: this removes the
        // plate background, sets hint and text colors, and sets the text size in pixels from a
        // dimension.
        mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        ((TextView) mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setHintTextColor(ContextCompat
                .getColor(getContext(), com.cysanex.ui.R.color.GreyMain));
        ((TextView) mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextColor(ContextCompat
                .getColor(getContext(), com.cysanex.ui.R.color.GreyMain));
        ((TextView) mStoreSearchSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.storelocator_roboto_medium));
    }


    private void configureSearchFilterButton() {
        mStoreSearchFilterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener then calls back openFilter(Filter), which launches FilterActivity.
                mActionsListener.openFilter();
            }
        });
    }


    private void configureFormDialog() {
        // INVISIBLE keeps the form's layout space; showFormDialog reveals it.
        mForm.setVisibility(View.INVISIBLE);

        mFormLocalizeMeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkPermAndAvailAndMoveToLoc();
            }
        });
        mFormSearchView.findViewById(com.cysanex.ui.R.id.search_plate).setBackgroundColor(Color.TRANSPARENT);
        ((TextView) mFormSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setHintTextColor(ContextCompat
                .getColor(getContext(), com.cysanex.ui.R.color.GreyMain));
        ((TextView) mFormSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextColor(ContextCompat
                .getColor(getContext(), com.cysanex.ui.R.color.GreyMain));
        ((TextView) mFormSearchView.findViewById(com.cysanex.ui.R.id.search_src_text)).setTextSize(TypedValue.COMPLEX_UNIT_PX,
                getResources().getDimensionPixelSize(R.dimen.storelocator_roboto_medium));

        // Form submissions take a separate listener path from the top bar; returning true marks
        // the submit as handled.
        mFormSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                mActionsListener.onQueryTextSubmitFromForm(query);
                return true;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                return false;
            }
        });
    }

    /**
     * This method is called when user wants to access his location.
     * It checks if GPS is enabled.
     * if yes: it moves to the user location,
     * if no: it redirects user to android settings to activate GPS.
     */
    public void checkGpsAndMoveToLocation() {
        PLog.d("DeeplinkingRouting", "checkGpsAndMoveToLocation() called.");
        // Uses the same helper as isGpsAvailable, so when called from
        // checkPermAndAvailAndMoveToLoc this repeats an earlier test.
        if (C4LocationHelper.isGpsAvailable(getContext())) {
            mActionsListener.onMoveToMyLocationFromForm();
        } else {
            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
        }
    }

    // --------------------------------------- C4 Lifecyle -------------------------------------------

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Builds the presenter around the host's location helper and this view; the cast requires
        // the host to be StoreLocatorStoreSearchActivity.
        StoreLocatorInjection.initStoreSearchPresenter(((StoreLocatorStoreSearchActivity) getActivity()).getLocationHelper(),
                this);

        // Fetched after init, so it is the instance just built.
        mActionsListener = StoreLocatorInjection.getStoreSearchUserActionsListener();
        if (getArguments() != null && getArguments().containsKey(EXTRA_FILTER_GAS_STATIONS)) {
            mActionsListener.activateGasStationsFilter();
        } else if (getArguments() != null && getArguments().containsKey(EXTRA_FILTER_DRIVE)) {
            mActionsListener.activateDriveFilter();
        } else if (getArguments() != null && getArguments().containsKey(EXTRA_FILTER_BANQUE)) {
            mActionsListener.activateBanqueFilter();
        }
        if (mDisplayFavoriteStoreOnStartup) {
            // getName is called directly on the result, so this path expects a favorite store to
            // be set.
            StoreLocatorStore store = ContextManager.getFavoriteStore();
            mActionsListener.showFavoriteStoreOnStartup(store.getName());
        }

        // Configure deep linking
        if (getArguments() != null) {

            Bundle args = getArguments();
            // store list
            boolean isModeList = args.getBoolean(EXTRA_STORE_LIST, false);
            // List mode sets the shared search state to not show the map and marks the session as
            // coming from a deep link.
            if (isModeList) {
                StoreLocatorInjection.getStoreSearchState().showingMap = false;
                StoreLocatorInjection.storeSearchPresenter.isFromDeeplinking = true;
            }
            //texte
            String texte = args.getString(SEARCH_TEXT);
            // A non-empty text fills both search fields and is then submitted as if typed; for
            // example "Paris" runs onQueryTextSubmit("Paris").
            if (!TextUtils.isEmpty(texte)) {
                StoreLocatorInjection.storeSearchPresenter.isFromDeeplinking = true;
                setQuery(texte);
                onQueryTextSubmit(texte);
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        PLog.d(TAG, "onResume()");
        // The first of the two resume signals.
        synchronizedResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        PLog.d(TAG, "onPause()");
        // Resetting the counter makes the next resume again wait for both onResume and a location
        // callback.
        mResumed = false;
        mResumedSynchro = 0;
        mWaitIndicatorLayout.setVisibility(View.GONE);
    }

    /**
     * The listener's onResume runs only once the count exceeds 1; for example, onResume raises it
     * to 1 and nothing happens, then onConnected raises it to 2, sets mResumed and forwards
     * onResume. After that, callbacks go straight to the listener.
     */
    private void synchronizedResume() {
        mResumedSynchro++;
        if (mResumedSynchro > 1) {
            mResumed = true;
            mActionsListener.onResume();
        }
    }

    // --------------------------------------- Options menu --------------------------------------------

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu and its coach mark are built only when the listener allows it; the coach mark
        // is queued every time the menu is created.
        if (mActionsListener.shouldShowMenu()) {
            CoachMarkDialog coachMark =
                    new CoachMarkDialog(getActivity(), getResources().getDimension(R.dimen.app_bar_height), false,
                            "id_coachmark_shop_next_to_me", getString(R.string.coachmark_shop_next_to_me_title),
                            getString(R.string.coachmark_shop_next_to_me_content));
            CoachMarkList mCoachMarklist = new CoachMarkList();
            mCoachMarklist.add(coachMark);
            mCoachMarklist.run();

            inflater.inflate(R.menu.storelocator_menu_store_locator, menu);
            MenuItem item = menu.findItem(R.id.action_map_or_list);

            // The icon shows the other mode: the list icon while the map is showing, the find icon
            // otherwise.
            item.setIcon(mActionsListener.isShowingMap() ? R.drawable.ic_menu_vue_liste : R.drawable.ic_menu_trouver);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_map_or_list) {
            // Toggling also disables the coach mark under the same id used in onCreateOptionsMenu.
            mActionsListener.switchBetweenMapAndList();
            // Disable coachmark
            BaseActivity activity = (BaseActivity) getActivity();
            BaseActivity.disableCoachMark(getActivity(), "id_coachmark_shop_next_to_me");

            return true;
        } else if (item.getItemId() == android.R.id.home) {
            // The toolbar home arrow acts like the back key.
            getActivity().onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }


    // --------------------------------------- StoreSearchPresenter ------------------------------------

    @Override
    public void showMap() {
        // The guard covers listener calls that arrive after detach.
        if (isAdded()) {
            StoreLocatorStoreMapFragment mapFragment = StoreLocatorStoreMapFragment.newInstance();
            replaceActiveFragmentBy(mapFragment, 0, 0);
            // Rebuilds the menu so the toggle icon matches the new mode.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void showList() {
        if (isAdded()) {
            StoreLocatorStoreListFragment listFragment = StoreLocatorStoreListFragment.newInstance();
            replaceActiveFragmentBy(listFragment, 0, 0);
            getActivity().invalidateOptionsMenu();
        }
    }

    /**
     * Replaces whatever sits in fragmentContainer; animation 0 means none. commitAllowingStateLoss
     * avoids an exception after state is saved, and executePendingTransactions applies the change
     * at once, so onBackPressed sees the current top child.
     */
    private void replaceActiveFragmentBy(Fragment fragment, @AnimRes int enterAnim, @AnimRes int exitAnim) {
        PLog.d(TAG, "# of fragments : " + (getChildFragmentManager().getFragments() == null ? "0" :
                getChildFragmentManager().getFragments().size()));
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        ft.setCustomAnimations(enterAnim, exitAnim);
        ft.replace(R.id.fragmentContainer, fragment);
        ft.commitAllowingStateLoss();
        getChildFragmentManager().executePendingTransactions();
    }

    @Override
    public void showFormDialog() {
        if (isAdded()) {
            // Alpha is set to 0 before the form becomes visible so the 800 ms fade starts from
            // transparent.
            mFormDialog.setAlpha(0f);
            mForm.setVisibility(View.VISIBLE);
            mFormDialog.animate().alpha(1f).setDuration(800);
        }
    }

    @Override
    public void hideFormDialog() {
        if (isAdded()) {
            mForm.setVisibility(View.INVISIBLE);
            // Rebuilds the menu once the form is hidden.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void blurFormBackground() {
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // When detached it returns false, telling SearchView the submit was not handled.
        if (!isAdded()) {
            return false;
        }

        // Drops focus from the top search field before forwarding the query.
        mStoreSearchSearchView.clearFocus();
        mActionsListener.onQueryTextSubmit(query);
        return true;
    }

    @Override
    public boolean onQueryTextChange(String query) {

        // Typing does nothing; only a submit reaches the listener.
        return false;
    }


    @Override
    public void clearSearchFocus() {
        if (isAdded() && mStoreSearchSearchView.hasFocus()) {
            mStoreSearchSearchView.clearFocus();
        }
    }


    @Override
    public void onConnectivityChange(boolean connecte) {
        // The snack is shown only while attached, but the listener is told of every change.
        if (isAdded()) {
            Log.d(TAG, "onConnectivityChange=" + connecte);
            manageConnectivitySnacking(getView(), connecte);
        }

        mActionsListener.onConnectivityChange(connecte);
    }

    @Override
    public void onConnected(boolean gpsAvailable) {
        if (isAdded()) {
            Log.d(TAG, "onConnected:" + gpsAvailable);
            // Before resume, the callback counts as a resume signal instead of being forwarded, so
            // the listener's onConnected is not called for that first callback.
            if (!mResumed) {
                synchronizedResume();
            } else {
                mActionsListener.onConnected(gpsAvailable);
            }
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        if (isAdded()) {
            Log.d(TAG, "onConnectionSuspended=" + cause);
            if (!mResumed) {
                synchronizedResume();
            } else {
                mActionsListener.onConnectionSuspended(cause);
            }
        }
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        if (isAdded()) {
            // The null check keeps logging from failing on a missing result.
            Log.d(TAG, "onConnectionFailed=" + (connectionResult == null ? "" : connectionResult.getErrorCode()));
            if (!mResumed) {
                synchronizedResume();
            } else {
                mActionsListener.onConnectionFailed(connectionResult);
            }
        }
    }


    @Override
    public void changeSearchWidgetsVisibility(boolean isVisible) {
        if (isAdded()) {
            if (isVisible) {
                mStoreSearchMyLocationButton.setVisibility(View.VISIBLE);
                mStoreSearchContainer.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE hides the controls but keeps their layout space.
                mStoreSearchMyLocationButton.setVisibility(View.INVISIBLE);
                mStoreSearchContainer.setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public void setQuery(String query) {
        if (isAdded()) {
            // false sets the text without submitting it; both fields mirror the same query.
            mFormSearchView.setQuery(query, false);
            mStoreSearchSearchView.setQuery(query, false);
        }
    }


    @Override
    public void openFilter(Filter filter) {
        if (isAdded() && getActivity() != null) {
            FilterActivity.startFilterActivity(getActivity(), FilterActivity.FILTER_DEFAULT_REQUEST_CODE, filter, "store");
        }
    }


    @Override
    public void finish() {
        if (isAdded() && getActivity() != null) {
            // Goes through the host's back handling rather than finishing directly.
            getActivity().onBackPressed();
        }
    }


    // --------------------------------------- Network error -------------------------------------------

    @Override
    public void showNetworkError() {
        if (isAdded()) {
            snackNetworkError(getView());
        }
    }

    @Override
    public void hideNetworkError() {
        if (isAdded()) {
            // The unknown-location snack is dismissed along with the network error.
            if (mNoLocationFoundErrorMsg != null) {
                mNoLocationFoundErrorMsg.getSnackbar().dismiss();
            }

            unsnackNetworkError();
        }
    }

    @Override
    public void showUnknownLocationError() {
        if (isAdded()) {
            // With GPS off, an info snackbar whose OK button opens the location settings is shown;
            // otherwise a warning snack about the unknown location appears.
            if (!isGpsAvailable()) {
                BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.storelocator_storesearch_demande_active_geoloc2), getString(R
                        .string.OK), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                });
            } else {
                // The old snack is dismissed and dropped, so the null check below always passes
                // and a new snack tied to the current view is built.
                if (mNoLocationFoundErrorMsg != null) {
                    mNoLocationFoundErrorMsg.getSnackbar().dismiss();
                    mNoLocationFoundErrorMsg = null;
                }
                if (mNoLocationFoundErrorMsg == null) {
                    mNoLocationFoundErrorMsg = C4SnackHelper.snackWarning(getView(), R.string.storelocator_storesearch_unknown_location,
                            0, com.cysanex.ui.R.color.GreyMain, -1, null);
                    mNoLocationFoundErrorMsg.setTextTypeface(TypefaceManager.Typefaces.ROBOTO_BOLD);
                }
                mNoLocationFoundErrorMsg.getSnackbar().show();
            }
        }
    }

    @Override
    public void clearLocationError() {
        if (mNoLocationFoundErrorMsg != null) {
            mNoLocationFoundErrorMsg.getSnackbar().dismiss();
        }
    }

    @Override
    public boolean isGpsAvailable() {
        // Returns false when detached, since the helper needs a context.
        return isAdded() ? C4LocationHelper.isGpsAvailable(getContext()) : false;
    }

    @Override
    public void startGpsListening() {
        ((StoreLocatorStoreSearchActivity) getActivity()).restartGpsMonitoring();
    }

    @Override
    public void stopGpsListening() {
        ((StoreLocatorStoreSearchActivity) getActivity()).stopGpsMonitoring();
    }

    @Override
    public String getLabelTypology() {
        // Returns an empty string when detached, because getString needs an attached fragment.
        return isAdded() ? getString(R.string.storelocator_storesearch_filter_store_format) : "";
    }

    @Override
    public String getLabelOpenedOnSunday() {
        return isAdded() ? getString(R.string.storelocator_storesearch_filter_opened_on_sunday) : "";
    }

    @Override
    public void updateFilterIndicator(boolean isInitial) {
        if (isAdded()) {
            // The initial filter state shows the plain icon; any other state shows it tinted to
            // signal an active filter.
            if (isInitial) {
                mStoreSearchFilterButton.setImageResource(R.drawable.filter);
            } else {
                Drawable drawable = TintUtil.tintDrawable(getContext(), R.drawable.filter, R.color.BlueCarrefour);
                mStoreSearchFilterButton.setImageDrawable(drawable);
            }
        }
    }


    @Override
    public void openStore(String store_name, boolean openFuelDetails) {
        // Passes the store name and the fuel-details flag to the detail screen's opener.
        StoreLocatorStoreDetailFragment.openStore(getActivity(), store_name, openFuelDetails);
    }


    @Override
    public void waitForFix() {
        if (isAdded()) {
            // Resets the counter and shows the spinner, then starts polling.
            mWaitRetryCount = 0;
            mWaitIndicatorLayout.setVisibility(View.VISIBLE);
            retryFix();
        }
    }

    /**
     * Each run waits 250 ms, then checks hasLocation; it stops when a location exists or the
     * counter reaches 30. With no location, the 30th run increments the counter to 30 and stops
     * after about 7.5 s. On stopping it hides the spinner and lets showFormOrMap decide what to
     * show. Even a fix already present waits one delay.
     */
    private void retryFix() {
        if (isAdded()) {
            getView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (mActionsListener.hasLocation() || ++mWaitRetryCount >= WAIT_MAX_RETRY) {
                        mWaitIndicatorLayout.setVisibility(View.GONE);
                        mActionsListener.showFormOrMap();
                    } else {
                        retryFix();
                    }
                }
            }, WAIT_FOR_RETRY);
        }
    }

    @Override
    public boolean isRetryLimitReached() {
        // Lets the listener tell a timeout from a found fix after showFormOrMap.
        return mWaitRetryCount >= WAIT_MAX_RETRY;
    }

    /**
     * Not a lifecycle override; it must be called from outside. If the top child fragment is the
     * list, it switches back to the map; otherwise it finishes the host activity.
     */
    public void onBackPressed() {
        if (getChildFragmentManager().getFragments() != null && getChildFragmentManager().getFragments().size() > 0
                && getChildFragmentManager().getFragments().get(getChildFragmentManager().getFragments().size() - 1) !=
                null && getChildFragmentManager().getFragments().get(getChildFragmentManager().getFragments().size() - 1) instanceof
                StoreLocatorStoreListFragment) {
            mActionsListener.switchBetweenMapAndList();
        } else {
            if (getActivity() != null) {
                getActivity().finish();
            }
        }
    }


    @Override
    public C4SnackHelper.SnackbarWrapper buildConnectivitySnack(View refView) {
        // Reuses the base snack and only changes its typeface to bold.
        C4SnackHelper.SnackbarWrapper connectivitySnack = super.buildConnectivitySnack(refView);
        connectivitySnack.setTextTypeface(TypefaceManager.Typefaces.ROBOTO_BOLD);
        return connectivitySnack;
    }

    @Override
    public C4SnackHelper.SnackbarWrapper buildNetworkErrorSnack(View refView) {
        // Same as the connectivity snack: base snack, bold typeface.
        C4SnackHelper.SnackbarWrapper networkErrorSnack = super.buildNetworkErrorSnack(refView);
        networkErrorSnack.setTextTypeface(TypefaceManager.Typefaces.ROBOTO_BOLD);
        return networkErrorSnack;
    }
}
