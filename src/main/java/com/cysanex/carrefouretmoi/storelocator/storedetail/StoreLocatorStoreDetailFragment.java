/*
 * Builds the store detail screen and acts as the view half of a presenter: each show, set, toggle
 * and hide method is a callback that StoreLocatorStoreDetailPresenter uses to push data into the
 * layout, and the click listeners wired in onCreateView pass user actions back to it. The
 * lifecycle fixes the order of calls. newInstance stores the store name and flags as arguments,
 * onCreateView inflates and binds the views, onActivityCreated builds the presenter, and every
 * onResume asks it to open the store again. prepareStoreMapCall keeps the loaded store in mStore,
 * which the phone, news, indoor map and analytics code read later. Dialog results come back
 * through onConfirm, keyed by request code.
 */
package com.cysanex.carrefouretmoi.storelocator.storedetail;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.AppCompatRatingBar;
import android.support.v7.widget.GridLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.NordaRio.CritizrListener;
import com.android.volley.toolbox.NetworkImageView;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.application.TypefaceManager;
import com.cysanex.carrefouretmoi.appwidget.customwidget.CustomWidgetReceiver;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.indoorgeoloc.StoreMapActivity;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.sdk.critizr.CritizrInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.carrefouretmoi.storelocator.storedetail.news.StoreLocatorNewsActivity;
import com.cysanex.carrefouretmoi.storelocator.storedetail.service.StoreLocatorServiceFragment;
import com.cysanex.carrefouretmoi.storelocator.storedetail.service.StoreLocatorServiceHelper;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchUtil;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.C4BitmapUtil;
import com.cysanex.carrefouretmoi.util.Connectivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.util.ui.RecyclerPageHelper;
import com.cysanex.carrefouretmoi.util.ui.dialog.C4SimpleDialogFragment;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Fragment2;
import com.cysanex.mobile.android.framework.android.util.C4TelephonyHelper;
import com.cysanex.mobile.android.framework.android.util.C4TypefaceUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorTypology;
import com.cysanex.mobile.android.storelocator.domain.StoreNews;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;
import com.cysanex.ui.coachmarks.CoachMarkDialog;
import com.cysanex.ui.coachmarks.CoachMarkList;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPager;
import com.lsjwzh.widget.recyclerviewpager.RecyclerViewPagerAdapter;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment of store detail info
 */
public class StoreLocatorStoreDetailFragment extends C4Fragment2 implements StoreLocatorStoreDetailContract.View, C4ConnectivityHelper.ConnectivityChangeListener, C4SimpleDialogFragment.EventListener {

    /**
     * Log tag used when logging the store image URI in setImageUri.
     */
    private static final String TAG = "StoreDetailFragment";

    /**
     * Rebuilds the services grid from scratch on each call, adding one card per service that
     * passes the filter. A null collection leaves the section as it was, so hideServices is the
     * only way to collapse it.
     */
    @Override
    public void showServices(@Nullable Collection<StoreLocatorStore.Service> services) {
        if (services != null && isAdded()) {
            // Only services with an active status are shown
            getView().findViewById(R.id.storelocator_service_layout).setVisibility(View.VISIBLE);
            // Clears the grid first, so a repeat call from a later onResume replaces the cards
            // instead of adding a second copy of each.
            mStoreDetailServicesLayout.removeAllViews();

            for (StoreLocatorStore.Service service : services) {
                if (service.getStatus().intValue() == 1 && service.getService() != null) {
                    TextView serviceView = (TextView) getActivity().getLayoutInflater().inflate(R.layout.storelocator_activity_storedetail_service_card, mStoreDetailServicesLayout, false);
                    // Copied into a final local so the anonymous click listener can capture it.
                    // The presenter then resolves the id through openService.
                    final String serviceId = service.getService().getServiceId();
                    serviceView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mActionsListener.openService(serviceId);
                        }
                    });
                    serviceView.setText(service.getService().getName());
                    serviceView.setTypeface(C4TypefaceUtil.getTypeface(TypefaceManager.Typefaces.ROBOTO_REGULAR));
                    // Both the placeholder and the final icon are drawn as a square of this one
                    // dimension, so a card keeps the same size while its image loads and after it
                    // loads or fails.
                    int imageHeight = getResources().getDimensionPixelSize(R.dimen.size40);
                    Drawable placeholder = C4BitmapUtil.createBitmap(getResources(), 0, imageHeight, imageHeight);
                    // The placeholder doubles as the error drawable, so a failed download leaves
                    // the placeholder in place. The target also decides whether the info icon is
                    // drawn beside the card.
                    Picasso.get().load(service.getService().getImageUrl()).placeholder(placeholder).error(placeholder).into(new TextViewTarget(getContext(), serviceView, StoreLocatorServiceHelper.shouldShowService(service)));
                    // A zero width with a column weight of 1 makes GridLayout split the row width
                    // evenly between cards, whatever their text length. Row weight 1 does the same
                    // for height.
                    GridLayout.LayoutParams parem = (GridLayout.LayoutParams) serviceView.getLayoutParams();
                    parem.columnSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                    parem.rowSpec = GridLayout.spec(GridLayout.UNDEFINED, 1f);
                    parem.width = 0;
                    serviceView.setLayoutParams(parem);
                    mStoreDetailServicesLayout.addView(serviceView);
                }
            }
            if (shouldShowServices) {
                // This listener removes itself after the first layout pass of the services block,
                // where the scroll view scrolls by the news button's current Y position in the
                // window, which moves that button toward the top.
                final View servicesLayout = getView().findViewById(R.id.storelocator_service_layout);
                servicesLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        servicesLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        int[] coordinates = new int[2];
                        mStoreDetailActuButton.getLocationInWindow(coordinates);
                        mStoreDetailScrollView.smoothScrollBy(0, coordinates[1]);

                    }
                });
            }

        }
    }

    /**
     * Only the outer section is hidden. The cards stay inside the grid until the next showServices
     * call clears them.
     */
    @Override
    public void hideServices() {
        if (isAdded()) {
            getView().findViewById(R.id.storelocator_service_layout).setVisibility(View.GONE);
        }
    }

    /**
     * Opens the service detail as a dialog fragment built from the store typology and the chosen
     * service.
     */
    @Override
    public void showService(Integer typologyId, StoreLocatorStore.Service service) {
        if (isAdded()) {
            showDialog(StoreLocatorServiceFragment.newInstance(typologyId, service));
        }

    }

    /**
     * Opens the feedback screen for the given store code. Only a rating error reports back to the
     * user, through the same snackbar as the other service errors. The other two callbacks do
     * nothing.
     */
    @Override
    public void openCritizr(String anabelId) {
        if (isAdded()) {
            CritizrInjection.getCritizrInstance().openFeedbackActivity(getContext(), new CritizrListener() {
                @Override
                public void onFeedbackSent() {

                }

                @Override
                public void onRatingResult(double v) {
                }

                @Override
                public void onRatingError() {
                    showError(R.string.service_unavailable);
                }
            }, anabelId, null);
        }
    }

    @Override
    public void showCritizr() {
        if (isAdded()) {
        }
    }

    @Override
    public void hideCritizr() {
        if (isAdded()) {
        }
    }

    /**
     * Public constant, not read anywhere in this class.
     */
    public static final int CARD_SHADOW_SIZE = 1;

    /**
     * Argument key that newInstance writes and onActivityCreated reads. The presenter receives its
     * value as the initial open state of the fuel details.
     */
    public static final String EXTRA_WITH_FUEL_DETAILS_OPENED = "extra.fuel.details.opened";

    /**
     * Maps each view id to the typeface that C4TypefaceUtil.applyFonts sets in onCreateView. The
     * button ids near the end use the icon font, so their text renders as glyphs instead of
     * letters.
     */
    private static final Pair[] fontArray = {
            new Pair(R.id.storelocator_storedetail_exceptional_opening_title_text, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair(R.id.storelocator_storedetail_exceptional_opening_when_text, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.storelocator_storedetail_infos_name_text, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair(R.id.storelocator_storedetail_infos_address_text, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.storelocator_storedetail_infos_openings_text, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.storelocator_storedetail_infos_fuel_detail_title, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.storelocator_storedetail_critizr_button, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.storelocator_storedetail_news_title_text, TypefaceManager.Typefaces.ROBOTO_REGULAR),
            new Pair(R.id.storelocator_storedetail_services_title, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair(R.id.storelocator_storedetail_infos_fuel_title, TypefaceManager.Typefaces.ROBOTO_BOLD),
            new Pair(R.id.storelocator_storedetail_actu_title, TypefaceManager.Typefaces.ROBOTO_BOLD),

            new Pair(R.id.storelocator_storedetail_infos_phone_button, TypefaceManager.Typefaces.CARREFOUR_FONT_ICON),
            new Pair(R.id.storelocator_storedetail_infos_favorite_button, TypefaceManager.Typefaces.CARREFOUR_FONT_ICON),
            new Pair(R.id.storelocator_storedetail_critizr_navigation_button, TypefaceManager.Typefaces.CARREFOUR_FONT_ICON),
            new Pair(R.id.storelocator_storedetail_wifi_navigation_button, TypefaceManager.Typefaces.CARREFOUR_FONT_ICON),
            new Pair(R.id.storelocator_storedetail_indoor_geoloc_button, TypefaceManager.Typefaces.CARREFOUR_FONT_ICON),
            new Pair(R.id.storelocator_storedetail_infos_navigation_button, TypefaceManager.Typefaces.CARREFOUR_FONT_ICON),
            new Pair(R.id.storelocator_storedetail_services_message, TypefaceManager.Typefaces.ROBOTO_REGULAR),
    };

    /**
     * Root of the inflated layout, kept so the views bound in onCreateView share one parent.
     */
    private View root;
    private ScrollView mStoreDetailScrollView;

    // Exceptional opening
    private ViewGroup mStoreDetailExceptionalOpeningLayout;
    private TextView mStoreDetailExceptionalOpeningTitle;
    private TextView mStoreDetailExceptionalOpeningWhen;

    // Infos
    private NetworkImageView mStoreDetailInfosStoreImage;
    private TextView mStoreDetailInfosNameText;
    private ImageView mStoreDetailInfosTypologyImage;
    private TextView mStoreDetailInfosFavoriteButton;
    private TextView mStoreDetailInfosNavigationButton;
    private TextView mStoreDetailInfosPhoneButton;
    private TextView mStoreDetailInfosWifiButton;
    private TextView mStoreDetailInfosCritzrButton;
    private TextView mStoreDetailInfosIndoorGeolocButton;
    private TextView mStoreDetailInfosAddressText;
    private TextView mStoreDetailInfosOpeningsText;
    private ImageButton mStoreDetailInfosOpeningsButton;
    private ImageButton mStoreDetailHoraireOpeningsButton;
    private ViewGroup mStoreDetailInfosOpeningsWeekLayout;
    private ViewGroup mStoreDetailHoraireOpeningsWeekLayout;
    private ViewGroup mStoreDetailInfosFuelDetailLayout;
    private RecyclerViewPager mStoreDetailInfosFuelDetailContentPager;
    private TextView mStoreDetailInfosFuelDetailTitle;
    //News
    private RecyclerViewPager mStoreDetailInfosActusContentPager;
    private TextView mStoreDetailInfosFuelBigTitle;
    // Critizr
    private Button mStoreDetailCritizrButton;
    // Actu
    private Button mStoreDetailActuButton;
    private GridLayout mStoreDetailServicesLayout;

    /**
     * The presenter, created in onActivityCreated. It stays null while onCreateView runs, but the
     * listeners bound there only read it when a click happens, which is later.
     */
    private StoreLocatorStoreDetailContract.UserActionsListener mActionsListener;
    /**
     * Last store handed over by prepareStoreMapCall. Until then it is null, and the click handlers
     * that need it either show an error or skip the action.
     */
    private StoreLocatorStore mStore;

    /**
     * Request code for the navigation confirmation dialog, matched in onConfirm to tell it apart
     * from the call confirmation.
     */
    public static final int REQUEST_CODE_CONFIRM_NAVIGATION = 1337;

    /**
     * A store's critizrActive value must equal this for the feedback button, rating bar and rating
     * texts to show.
     */
    private static int CRITIZR_ACTIVE_VALUE = 1;
    private AppCompatRatingBar mRatingStore;
    private TextView mRatingvalue;
    private RelativeLayout dayPassContainer;
    private TextView dayPassTitle;
    private TextView dayPassTextView;
    private TextView mCritizrCertify;
    private TextView mRatingMark;
    /**
     * Read from the arguments in onActivityCreated. When true, showServices scrolls the page once
     * the services block has been laid out.
     */
    private boolean shouldShowServices = false;
    /**
     * Keeps the fuel pager's last layout listener so that setFuelDetails can remove it before
     * adding a new one.
     */
    private View.OnLayoutChangeListener mFuelLayoutChangeListener;

    /**
     * Leaves the services flag out of the arguments, and onActivityCreated then reads it as false.
     */
    public static StoreLocatorStoreDetailFragment newInstance(String parameterStoreName, boolean withFuelDetailsOpened) {
        Bundle bundle = new Bundle();
        bundle.putString("store.name", parameterStoreName);
        bundle.putBoolean(EXTRA_WITH_FUEL_DETAILS_OPENED, withFuelDetailsOpened);
        StoreLocatorStoreDetailFragment fragment = new StoreLocatorStoreDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Same arguments as the two-flag overload, plus the services flag under the key defined by
     * StoreLocatorStoreDetailActivity, which onActivityCreated reads back.
     */
    public static StoreLocatorStoreDetailFragment newInstance(String parameterStoreName, boolean withFuelDetailsOpened, boolean shouldShowServices) {
        Bundle bundle = new Bundle();
        bundle.putString("store.name", parameterStoreName);
        bundle.putBoolean(EXTRA_WITH_FUEL_DETAILS_OPENED, withFuelDetailsOpened);
        bundle.putBoolean(StoreLocatorStoreDetailActivity.shouldShowServices, shouldShowServices);

        StoreLocatorStoreDetailFragment fragment = new StoreLocatorStoreDetailFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Reads both flags from the arguments, defaulting to false when they or the bundle are
     * missing, and wires the presenter to its managers, the analytics instance and this view.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        boolean isFuelDetailsOpened = getArguments() != null && getArguments().getBoolean(EXTRA_WITH_FUEL_DETAILS_OPENED, false);
        shouldShowServices = getArguments() != null && getArguments().getBoolean(StoreLocatorStoreDetailActivity.shouldShowServices, false);
        mActionsListener = new StoreLocatorStoreDetailPresenter(ConfigManager.getConfigManager(),
                StoreLocatorInjection.getStoreLocatorManager(),
                IndoorGeolocInjection.getIndoorGeolocManager(),
                C4ZentaTix.getInstance(),
                this,
                isFuelDetailsOpened);
    }

    /**
     * Inflates the layout, binds every view field, applies the fonts and attaches the click
     * listeners. The data itself arrives later through the presenter callbacks.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        root = inflater.inflate(R.layout.storelocator_activity_storedetail_fragment, container, false);
        mStoreDetailScrollView = (ScrollView) root.findViewById(R.id.storelocator_storedetail_container);
        mStoreDetailExceptionalOpeningLayout = (ViewGroup) root.findViewById(R.id.storelocator_storedetail_exceptional_opening_layout);
        mStoreDetailExceptionalOpeningTitle = (TextView) root.findViewById(R.id.storelocator_storedetail_exceptional_opening_title_text);
        mStoreDetailExceptionalOpeningWhen = (TextView) root.findViewById(R.id.storelocator_storedetail_exceptional_opening_when_text);
        mStoreDetailInfosStoreImage = (NetworkImageView) root.findViewById(R.id.storelocator_storedetail_infos_store_image);
        mStoreDetailInfosNameText = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_name_text);
        mStoreDetailInfosTypologyImage = (ImageView) root.findViewById(R.id.storelocator_storedetail_infos_typology_image);
        mStoreDetailInfosFavoriteButton = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_favorite_button);
        mStoreDetailInfosNavigationButton = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_navigation_button);
        mStoreDetailInfosPhoneButton = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_phone_button);
        mStoreDetailInfosWifiButton = (TextView) root.findViewById(R.id.storelocator_storedetail_wifi_navigation_button);
        mStoreDetailInfosCritzrButton = (TextView) root.findViewById(R.id.storelocator_storedetail_critizr_navigation_button);
        mStoreDetailInfosIndoorGeolocButton = (TextView) root.findViewById(R.id.storelocator_storedetail_indoor_geoloc_button);
        mStoreDetailInfosOpeningsText = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_openings_text);
        mStoreDetailInfosOpeningsButton = (ImageButton) root.findViewById(R.id.storelocator_storedetail_infos_openings_button);
        mStoreDetailHoraireOpeningsButton = (ImageButton) root.findViewById(R.id.storelocator_storedetail_horaire_openings_button);
        mStoreDetailInfosOpeningsWeekLayout = (ViewGroup) root.findViewById(R.id.storelocator_storedetail_infos_openings_week_layout);
        mStoreDetailHoraireOpeningsWeekLayout = (ViewGroup) root.findViewById(R.id.storelocator_storedetail_horaire_openings_week_layout);
        mStoreDetailInfosFuelDetailLayout = (ViewGroup) root.findViewById(R.id.storelocator_storedetail_infos_fuel_detail_layout);
        mStoreDetailInfosFuelDetailContentPager = (RecyclerViewPager) root.findViewById(R.id.storelocator_storedetail_infos_fuel_detail_layout_pager);
        mStoreDetailInfosActusContentPager = (RecyclerViewPager) root.findViewById(R.id.storelocator_storedetail_infos_actus_layout_pager);
        mStoreDetailActuButton = (Button) root.findViewById(R.id.storelocator_storedetail_find_actu);
        mStoreDetailInfosFuelDetailTitle = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_fuel_detail_title);
        mStoreDetailInfosAddressText = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_address_text);
        mStoreDetailInfosFuelBigTitle = (TextView) root.findViewById(R.id.storelocator_storedetail_infos_fuel_title);
        mStoreDetailCritizrButton = (Button) root.findViewById(R.id.storelocator_storedetail_critizr_button);
        mStoreDetailServicesLayout = (GridLayout) root.findViewById(R.id.storelocator_storedetail_services_layout);
        mRatingStore = (AppCompatRatingBar) root.findViewById(R.id.ratingStore);
        mRatingvalue = (TextView) root.findViewById(R.id.ratingvalue);
        dayPassTextView = (TextView) root.findViewById(R.id.storelocator_day_pass_text);
        dayPassTitle = (TextView) root.findViewById(R.id.store_locator_day_pass_title);
        dayPassContainer = (RelativeLayout) root.findViewById(R.id.store_locator_detail_pass_day_container);
        mCritizrCertify = (TextView) root.findViewById(R.id.critizrCertify);
        mRatingMark = (TextView) root.findViewById(R.id.ratingmark);

        // Runs after all views are bound and before any text is set. It only sets typefaces, so it
        // does not depend on content.
        C4TypefaceUtil.applyFonts(root, fontArray);

        // Refreshes the home screen widgets and then toggles the favorite through the presenter.
        // The presenter answers through setFavorite and informFavoriteSet.
        mStoreDetailInfosFavoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CustomWidgetReceiver.updateMyWidgets(getActivity());
                mActionsListener.toggleFavorite();
                doClickEventAnalytics("magasins::interaction-magasin::mettre-en-favoris");
            }
        });

        mStoreDetailInfosNavigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActionsListener.navigateToStore();
                doClickEventAnalytics("magasins::interaction-magasin::itineraire");
            }
        });

        // The dialog only appears when both phone and cost are known. The analytics tag is sent in
        // every case.
        mStoreDetailInfosPhoneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call confirmation needs both a phone number and a communication cost.
                // Otherwise the click only sends the analytics tag. REQUEST_MAKE_CALL routes the
                // confirmation to callStore in onConfirm.
                if (mStore != null && !TextUtils.isEmpty(mStore.getContactPhone()) && mStore.getCommunicationCost() != null) {
                    DialogFragment infoCall = C4SimpleDialogFragment.newInstance(
                            getResources().getDimensionPixelSize(R.dimen.c4_simple_dialog_fragment_width),
                            ViewGroup.LayoutParams.WRAP_CONTENT,
                            getString(R.string.gmp_out_title),
                            "Appeler votre magasin au \n" + mStore.getContactPhone() + " \n " + mStore.getCommunicationCost(),
                            getString(R.string.mealplanner_profil_valid_button_text)
                    );
                    infoCall.setTargetFragment(StoreLocatorStoreDetailFragment.this, C4SimpleDialogFragment.REQUEST_MAKE_CALL);
                    showDialog(infoCall);
                }
                doClickEventAnalytics("magasins::interaction-magasin::call");
            }
        });


        // The indoor map needs the loaded store, so a click before prepareStoreMapCall has run
        // only shows the unavailable error.
        mStoreDetailInfosIndoorGeolocButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mStore != null) {
                    StoreMapActivity.startActivityStoreMap(getActivity(), mStore);
                }
                else {
                    showError(R.string.service_unavailable);
                }
            }
        });

        // Passes whether the exceptional hours list is open now. The presenter works out the new
        // state and answers through toggleHoraireOpenings.
        mStoreDetailHoraireOpeningsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActionsListener.toggleHoraireOpenings(mStoreDetailHoraireOpeningsWeekLayout.getVisibility() == View.VISIBLE);
            }
        });

        // Same pattern for the weekly hours: the current visibility goes to the presenter, which
        // calls toggleWeekOpenings back.
        mStoreDetailInfosOpeningsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mActionsListener.toggleWeekOpenings(mStoreDetailInfosOpeningsWeekLayout.getVisibility() == View.VISIBLE);
            }
        });

        // Shared by both feedback buttons. Online, it asks the presenter to open the feedback flow
        // and sends a dedicated tag. Offline, it only shows the connectivity snackbar. The generic
        // click tag is sent either way.
        View.OnClickListener critListner = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isConnected = C4ConnectivityHelper.isConnectedToNetwork(getContext());
                if (isConnected) {
                    mActionsListener.openCritizr();
                    C4ZentaTix.getInstance().sendStoreClickTag("magasins::contacter-magasin");
                }
                else {
                    manageConnectivitySnacking(getView(), isConnected);
                }

                doClickEventAnalytics("magasins::interaction-magasin::contacter-magasin");
            }
        };
        mStoreDetailCritizrButton.setOnClickListener(critListner);
        mStoreDetailInfosCritzrButton.setOnClickListener(critListner);


        // Opens the system Wi-Fi settings screen. The fragment does not check the network state
        // before or after.
        mStoreDetailInfosWifiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final Intent wifiIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
                startActivity(wifiIntent);

                doClickEventAnalytics("magasins::interaction-magasin::wifi");
            }
        });

        // Hidden until setExceptionalDateInfos receives a non-null exceptional date.
        mStoreDetailExceptionalOpeningLayout.setVisibility(View.GONE);

        // Opens the store's news list. The single-item variant is started from the news pager in
        // showNews.
        mStoreDetailActuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mStore != null) {
                    StoreLocatorNewsActivity.startActivity(getActivity(), mStore);
                }
                else {
                    showError(R.string.service_unavailable);
                }
            }
        });

        return root;
    }

    /**
     * Applies one visibility to the two feedback buttons, the certification text and all three
     * rating views, so they always appear or disappear together. Example: critizrActive 1 makes
     * all six VISIBLE, and 0 makes them GONE.
     */
    private void critizrVisibleForStore(StoreLocatorStore store) {
        int status = (CRITIZR_ACTIVE_VALUE == store.getCritizrActive().intValue()) ? View.VISIBLE : View.GONE;
        mStoreDetailCritizrButton.setVisibility(status);
        mStoreDetailInfosCritzrButton.setVisibility(status);
        mCritizrCertify.setVisibility(status);
        mRatingStore.setVisibility(status);
        mRatingMark.setVisibility(status);
        mRatingvalue.setVisibility(status);

    }


    /**
     * Each resume asks the presenter to load the store again by the name saved in newInstance, so
     * the screen refreshes after returning from the navigation, call or news screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The arguments are always set by newInstance, so they are not null-checked here, unlike
        // in onActivityCreated.
        String parameterStoreName = getArguments().getString("store.name");
        mActionsListener.openStore(parameterStoreName);
    }

    /**
     * Saves the favorite store on each pause, so a toggle made on this screen is kept even if the
     * process ends later.
     */
    @Override
    public void onPause() {
        super.onPause();
        ContextManager.saveFavoriteStore();
    }

    /**
     * The nbExceptions count controls only the expand button, and the presence of
     * exceptionalDateInfo controls only the banner, so either can show without the other.
     */
    @Override
    public void setExceptionalDateInfos(StoreLocatorOpeningsHelper.ExceptionalDateInfo exceptionalDateInfo, int nbExceptions) {
        if (isAdded()) {
            mStoreDetailHoraireOpeningsButton.setVisibility((nbExceptions > 0) ? View.VISIBLE : View.GONE);
            mStoreDetailExceptionalOpeningLayout.setVisibility((exceptionalDateInfo != null) ? View.VISIBLE : View.GONE);
            if (exceptionalDateInfo != null) {
                mStoreDetailExceptionalOpeningTitle.setText(getString(exceptionalDateInfo.isOpening() ? R.string.storelocator_storedetail_exceptional_opening_title_open : R.string.storelocator_storedetail_exceptional_opening_title_close));
                // An exceptional opening shows the date with its from and to hours through the
                // format string. An exceptional closing shows only the capitalised date.
                mStoreDetailExceptionalOpeningWhen.setText(exceptionalDateInfo.isOpening() ? getString(R.string.storelocator_storedetail_exceptional_opening, StoreLocatorStoreSearchUtil.capitalizeFirst(exceptionalDateInfo.getFormattedDate()), exceptionalDateInfo.getFormattedFromHour(), exceptionalDateInfo.getFormattedToHour()) : StoreLocatorStoreSearchUtil.capitalizeFirst(exceptionalDateInfo.getFormattedDate()));
            }
        }
    }

    /**
     * The activated state and the text color change together. Example: true gives the
     * TurquoiseDark color, false gives GreyBlueLight.
     */
    @Override
    public void setFavorite(boolean favorite) {
        if (isAdded()) {
            int color = !favorite ? com.cysanex.ui.R.color.GreyBlueLight : com.cysanex.ui.R.color.TurquoiseDark;
            mStoreDetailInfosFavoriteButton.setActivated(favorite);
            mStoreDetailInfosFavoriteButton.setTextColor(getResources().getColor(color));
        }
    }

    /**
     * Turns the numeric typology id into a typology type, then into the brand drawable for that
     * type.
     */
    @Override
    public void setTypologyId(Integer typologyId) {
        if (isAdded()) {
            mStoreDetailInfosTypologyImage.setImageResource(StoreLocatorUIHelper.getBrandDrawableId(StoreLocatorTypology.Type.typeFromTid(typologyId)));
        }
    }

    @Override
    public void setStoreName(String storeName) {
        if (isAdded()) {
            mStoreDetailInfosNameText.setText(storeName);
        }
    }

    @Override
    public void setAddress(String address) {
        if (isAdded()) {
            mStoreDetailInfosAddressText.setText(address);
        }
    }

    /**
     * The message is built from both the status and the reference date, so the wording depends on
     * the helper in StoreLocatorUIHelper.
     */
    @Override
    public void setOpeningStatus(Date openingFromDate, StoreLocatorOpeningsHelper.OpeningStatus openingStatus) {
        if (isAdded()) {
            mStoreDetailInfosOpeningsText.setText(StoreLocatorUIHelper.getOpeningMessageFromOpeningStatusForDate(getContext(), openingFromDate, openingStatus));
        }
    }

    /**
     * Any call shows the container, even with an empty list. In that case the title is the
     * singular one and the day text keeps whatever it held before.
     */
    @Override
    public void setDayPass(List<String> days) {
        if (isAdded()) {
            dayPassContainer.setVisibility(View.VISIBLE);
            // Two or more days use the plural title and a single day uses the singular one.
            // Example: ["lundi"] gives the singular title and the text "lundi".
            if (days.size() > 1) {
                dayPassTitle.setText(getString(R.string.storelocator_days_pass));
            }
            else {
                dayPassTitle.setText(getString(R.string.storelocator_day_pass));
            }
            if (days.size() > 0) {
                if (days.size() == 1) {
                    dayPassTextView.setText(days.get(0));
                }
                else {
                    // The loop appends every day but the last, then "et" joins the last one.
                    // Starting from empty text, ["lundi", "mardi", "mercredi"] gives "lundi ,
                    // mardi et mercredi" and ["lundi", "mardi"] gives "lundi et mardi". This
                    // branch clears the text already in the view first, as the single-day branch
                    // replaces it.
                    dayPassTextView.setText("");
                    for (int i = 0; i < days.size() - 1; i++) {
                        if (i > 0) {
                            dayPassTextView.setText(dayPassTextView.getText() + ", ");
                        }
                        dayPassTextView.setText(dayPassTextView.getText() + days.get(i) + " ");
                    }
                    dayPassTextView.setText(dayPassTextView.getText() + "et " + days.get(days.size() - 1));
                }
            }
        }
    }

    /**
     * A null URI shows the typology placeholder as the default image and clears the URL. Otherwise
     * the image is loaded and the same placeholder is registered as the error image.
     */
    @Override
    public void setImageUri(@NonNull String imageUri, Integer typologyId) {
        if (isAdded()) {
            if (imageUri == null) {
                mStoreDetailInfosStoreImage.setDefaultImageResId(StoreLocatorUIHelper.getPlaceholderDrawableId(StoreLocatorTypology.Type.typeFromTid(typologyId)));
                mStoreDetailInfosStoreImage.setImageUrl(null, StoreLocatorInjection.getImageLoader());
            }
            else {
                PLog.d(TAG, "imageUri is " + imageUri);
                mStoreDetailInfosStoreImage.setImageUrl(imageUri, StoreLocatorInjection.getImageLoader());
                mStoreDetailInfosStoreImage.setErrorImageResId(StoreLocatorUIHelper.getPlaceholderDrawableId(StoreLocatorTypology.Type.typeFromTid(typologyId)));
            }
        }

    }

    /**
     * Requires the hosting BaseActivity to be running as well as attached, because the coach mark
     * shown next needs a live window to anchor on the button.
     */
    @Override
    public void showIndoorGeolocationButton(boolean enable) {
        if (isAdded() && ((BaseActivity) getActivity()).isRunning()) {
            mStoreDetailInfosIndoorGeolocButton.setVisibility(enable ? View.VISIBLE : View.GONE);
            if (enable) {
                // Builds one coach mark anchored on the indoor map button, aligned to its end, and
                // runs it through a list holding only that mark.
                CoachMarkDialog coachMarkDialog = new CoachMarkDialog(getActivity(), mStoreDetailInfosIndoorGeolocButton, 0, Gravity.END, false, "mStoreDetailInfosIndoorGeolocButton", "", getString(R.string.coach_magasin2));
                CoachMarkList coachMarkList = new CoachMarkList();
                coachMarkList.add(coachMarkDialog);
                coachMarkList.run();
            }
        }
    }

    /**
     * Also checks that the activity is running, matching the indoor map button.
     */
    @Override
    public void showWifiButton(boolean enable) {
        if (isAdded() && ((BaseActivity) getActivity()).isRunning()) {
            mStoreDetailInfosWifiButton.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The snackbar is only shown when attached, but the presenter is told about every change so it
     * can reload once the network returns.
     */
    @Override
    public void onConnectivityChange(final boolean isConnected) {
        if (isAdded()) {
            manageConnectivitySnacking(getView(), isConnected);
        }
        mActionsListener.onConnectivityChange(isConnected);
    }

    /**
     * Routes a confirmed dialog by the request code set with setTargetFragment: the navigation
     * code starts navigation at once, and the call code dials the saved store's phone.
     */
    @Override
    public void onConfirm(int requestCode) {
        if (requestCode == REQUEST_CODE_CONFIRM_NAVIGATION) {
            mActionsListener.navigateToStoreImmediately();
        }
        else if (requestCode == C4SimpleDialogFragment.REQUEST_MAKE_CALL) {
            // Reads the phone from mStore rather than from the dialog, so the number dialed is the
            // one held when the user confirms.
            mActionsListener.callStore(mStore.getContactPhone());
        }
    }

    /**
     * Closing either dialog needs no action, so nothing is sent to the presenter.
     */
    @Override
    public void onClose(int requestCode) {
    }

    /**
     * Picasso target that draws a service image above the card's text, with an optional info icon
     * on the right, instead of loading into an ImageView.
     */
    public static class TextViewTarget implements Target {

        /**
         * Whether the right-hand info icon is drawn, fixed at construction from
         * StoreLocatorServiceHelper.shouldShowService.
         */
        public boolean mShowShowInfo;
        public Context mContext;
        public TextView mView;

        public TextViewTarget(Context context, TextView view, boolean showShowInfo) {
            mContext = context;
            mView = view;
            // Picasso keeps targets by weak reference, so tagging the view with this target keeps
            // it reachable until the load ends. A new target for the same view replaces the tag.
            mView.setTag(this);
            mShowShowInfo = showShowInfo;
        }

        /**
         * Wraps the loaded bitmap in a drawable using the context resources so it scales for the
         * screen density.
         */
        @Override
        public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
            updateView(new BitmapDrawable(mContext.getResources(), bitmap));
        }

        /**
         * Picasso passes the drawable set through error(), which in showServices is the
         * placeholder.
         */
        @Override
        public void onBitmapFailed(Exception e, Drawable errorDrawable) {
            updateView(errorDrawable);
        }

        /**
         * Shows the placeholder while the request is pending, so the card already has its final
         * height.
         */
        @Override
        public void onPrepareLoad(Drawable placeHolderDrawable) {
            updateView(placeHolderDrawable);
        }

        /**
         * Every callback ends here, so placeholder, loaded and error images all get the same size
         * and layout.
         */
        private void updateView(final Drawable drawable) {
            // Posting runs the update on the view's message queue, after any layout pass already
            // queued for the card.
            mView.post(new Runnable() {
                @Override
                public void run() {
                    int imageHeight = mContext.getResources().getDimensionPixelSize(R.dimen.size40);
                    Drawable info = null;

                    // The icon is resized to its own smaller dimension, so it stays smaller than
                    // the main image whatever its source size.
                    if (mShowShowInfo) {
                        int infoHeight = mContext.getResources().getDimensionPixelSize(R.dimen.size18);
                        info = mContext.getResources().getDrawable(R.drawable.ic_info_big);
                        info = C4BitmapUtil.resize(mContext.getResources(), info, infoHeight, infoHeight);
                    }

                    // Sets top and right drawables together and clears left and bottom, so each
                    // callback replaces whatever an earlier one drew.
                    mView.setCompoundDrawablesWithIntrinsicBounds(null, C4BitmapUtil.resize(mContext.getResources(), drawable, imageHeight, imageHeight), null, info);
                }
            });
        }
    }

    /**
     * Shows the fragment's network error snackbar on the root view. hideNetworkError removes it.
     */
    @Override
    public void showNetworkError() {
        if (isAdded()) {
            snackNetworkError(getView());
        }
    }

    @Override
    public void hideNetworkError() {
        if (isAdded()) {
            unsnackNetworkError();
        }
    }

    /**
     * Picks the message matching the new favorite state. A null Boolean would fail when unboxed in
     * the test.
     */
    @Override
    public void informFavoriteSet(Boolean favorite) {
        if (isAdded()) {
            if (favorite) {
                BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.storelocator_storedetail_set_favorite_message_true));
            }
            else {
                BaseActivity.showInfoSnackbar(getActivity(), getString(R.string.storelocator_storedetail_set_favorite_message_false));
            }
        }
    }

    /**
     * Closes the hosting activity when the presenter asks, for example when the store cannot be
     * opened.
     */
    @Override
    public void finish() {
        if (isAdded() && getActivity() != null) {
            getActivity().finish();
        }
    }

    /**
     * Builds a turn-by-turn navigation intent aimed at one maps package. Example: the address "1
     * rue Haute" becomes the URI google.navigation:q=1%20rue%20Haute.
     */
    private Intent getNavigationIntent(String address) {
        String sb = "google.navigation:q=" + Uri.encode(address);
        Uri gmmIntentUri = Uri.parse(sb);
        Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
        mapIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Fixing the package means the intent only resolves when that app is installed, which
        // isNavigationAvailable relies on.
        mapIntent.setPackage("com.google.android.apps.maps");
        return mapIntent;
    }

    /**
     * Shows the confirmation before navigation starts. Its result reaches onConfirm through the
     * target fragment and request code set below.
     */
    @Override
    public void confirmNavigateToStore() {
        if (isAdded()) {
            DialogFragment confirmFragment = C4SimpleDialogFragment.newInstance(getContext(),
                    getResources().getDimensionPixelSize(R.dimen.c4_simple_dialog_fragment_width),
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    0,
                    R.string.storelocator_storedetail_confirm_navigation_to_store_message,
                    R.string.storelocator_storedetail_confirm_navigation_to_store_button);
            confirmFragment.setTargetFragment(this, REQUEST_CODE_CONFIRM_NAVIGATION);
            showDialog(confirmFragment);
        }
    }

    /**
     * Returns false without building an intent when there is no address or the fragment is not
     * attached. Otherwise it asks the package manager whether any activity can handle the intent.
     */
    @Override
    public boolean isNavigationAvailable(String address) {
        if (address == null || !isAdded()) {
            return false;
        }
        Intent intent = getNavigationIntent(address);
        return intent.resolveActivity(getContext().getPackageManager()) != null;
    }

    /**
     * The presenter calls this when navigation is unavailable, leaving the button visible but not
     * clickable.
     */
    @Override
    public void disableNavigationButton() {
        if (isAdded()) {
            mStoreDetailInfosNavigationButton.setEnabled(false);
        }
    }

    /**
     * Starts the same intent that isNavigationAvailable checked. It passes no chooser, since the
     * package is already fixed.
     */
    @Override
    public void navigateToStore(String address) {
        if (isAdded()) {
            final Intent intent = getNavigationIntent(address);
            getContext().startActivity(intent);
        }
    }

    /**
     * False while detached, so the presenter treats the phone as unavailable until the fragment is
     * attached.
     */
    @Override
    public boolean isPhoneAvailable() {
        return isAdded() && C4TelephonyHelper.isPhoneAvaiable(getContext());
    }

    @Override
    public void disablePhoneButton() {
        if (isAdded()) {
            mStoreDetailInfosPhoneButton.setEnabled(false);
        }
    }

    /**
     * Hands the number to C4TelephonyHelper, which starts the call from the fragment's context.
     */
    @Override
    public void callStore(String phone) {
        if (isAdded()) {
            C4TelephonyHelper.callStore(getContext(), phone);
        }
    }

    /**
     * Redraws the weekly hours each time. The arrow reflects the requested state and the rows are
     * rebuilt from the adapter. The withAnimation flag is not read here.
     */
    @Override
    public void toggleWeekOpenings(boolean showDayOpenings, boolean withAnimation, boolean hasHorairesAlteres, StoreLocatorOpeningsHelper.DayByDayOpeningInfo dayOpeningInfo) {
        if (isAdded()) {
            // INVISIBLE, not GONE, keeps the button's space, so the opening text does not shift
            // when the arrow disappears.
            mStoreDetailInfosOpeningsButton.setVisibility((hasHorairesAlteres && dayOpeningInfo != null) ? View.VISIBLE : View.INVISIBLE);
            mStoreDetailInfosOpeningsButton.setImageResource((showDayOpenings && dayOpeningInfo != null) ? R.drawable.ic_magasin_up : R.drawable.ic_magasin_down);
            ViewGroup layout = (ViewGroup) mStoreDetailInfosOpeningsWeekLayout.findViewById(R.id.storelocator_storedetail_infos_openings_week_layout_content);
            layout.removeAllViews();
            // The list opens only when it was asked for and there is data to show. Otherwise it
            // collapses after being emptied.
            mStoreDetailInfosOpeningsWeekLayout.setVisibility((!showDayOpenings || dayOpeningInfo == null) ? View.GONE : View.VISIBLE);
            if (showDayOpenings) {
                StoreLocatorStoreDetailWeekOpeningsAdapter weekAdapter = new StoreLocatorStoreDetailWeekOpeningsAdapter(getContext(), R.layout.storelocator_activity_storedetail_openings_cell, dayOpeningInfo);
                for (int i = 0; i < weekAdapter.getCount(); i++) {
                    // The adapter serves only as a row factory: each row is inflated fresh, with
                    // no view to recycle, and added straight to the layout.
                    View subView = weekAdapter.getView(i, null, layout);
                    layout.addView(subView);
                }
            }
        }
    }

    /**
     * Same rebuild pattern as toggleWeekOpenings, for the exceptional dates. A null or empty list
     * only hides the button and returns, so the list's current rows and visibility stay as they
     * were.
     */
    @Override
    public void toggleHoraireOpenings(boolean showDayOpenings, boolean withAnimation, boolean hasHorairesAlteres, List<StoreLocatorOpeningsHelper.ExceptionalDateInfo> exceptionalDateInfos) {
        if (isAdded()) {
            if (exceptionalDateInfos == null || exceptionalDateInfos.size() < 1) {
                mStoreDetailHoraireOpeningsButton.setVisibility(View.INVISIBLE);
                return;
            }
            // When there are dates but hasHorairesAlteres is false, the button is hidden yet the
            // list below can still open if showDayOpenings is true.
            mStoreDetailHoraireOpeningsButton.setVisibility(hasHorairesAlteres ? View.VISIBLE : View.INVISIBLE);
            mStoreDetailHoraireOpeningsButton.setImageResource(showDayOpenings ? R.drawable.ic_magasin_up : R.drawable.ic_magasin_down);
            ViewGroup layout = mStoreDetailHoraireOpeningsWeekLayout;
            layout.removeAllViews();
            mStoreDetailHoraireOpeningsWeekLayout.setVisibility(showDayOpenings ? View.VISIBLE : View.GONE);
            if (showDayOpenings) {
                // At most 5 exceptional dates within the next 45 days
                List<StoreLocatorOpeningsHelper.ExceptionalDateInfo> exceptionalDateInfoToDisplay = new ArrayList<>();
                // The cutoff is 45 calendar days from now, in the default time zone. Only the
                // upper bound is checked, so dates earlier than now also pass.
                Calendar c = Calendar.getInstance();
                c.add(Calendar.DAY_OF_YEAR, 45);
                Date date45DaysFromNow = c.getTime();
                for (StoreLocatorOpeningsHelper.ExceptionalDateInfo exceptionalDateInfo : exceptionalDateInfos) {
                    if (exceptionalDateInfoToDisplay.size() >= 5) {
                        break;
                    }
                    // Both ends must fall before the cutoff. Example: an entry from day 40 to day
                    // 46 is skipped, while one from day 10 to day 12 is kept. Entries are taken in
                    // list order until five are kept.
                    if ((exceptionalDateInfo.getFromDate().getTime() < date45DaysFromNow.getTime()) && (exceptionalDateInfo.getToDate().getTime() < date45DaysFromNow.getTime())) {
                        exceptionalDateInfoToDisplay.add(exceptionalDateInfo);
                    }
                }
                // Builds rows only from the filtered list, so the rows shown can be fewer than the
                // dates that made the button appear.
                StoreLocatorStoreHoraireWeekOpeningsAdapter weekAdapter = new StoreLocatorStoreHoraireWeekOpeningsAdapter(getContext(), R.layout.storelocator_activity_storehoraire_openings_cell, exceptionalDateInfoToDisplay);
                for (int i = 0; i < weekAdapter.getCount(); i++) {
                    View subView = weekAdapter.getView(i, null, layout);
                    layout.addView(subView);
                }
            }
        }
    }

    /**
     * Only toggles the section's visibility. Its content comes from setFuelDetails.
     */
    @Override
    public void toggleFuelDetails(boolean showDetails) {
        if (isAdded()) {
            mStoreDetailInfosFuelDetailLayout.setVisibility(showDetails ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Fills the fuel section only when there is both an update date and at least one price.
     * Otherwise it hides the section through hideFuelInfo.
     */
    @Override
    public void setFuelDetails(Date fuelDetailsUpdateDate, List<StoreLocatorStore.FuelDetail> fuelDetails) {
        if (isAdded()) {
            // The size check runs after the date check, so a null list only matters when a date is
            // present.
            if (fuelDetailsUpdateDate != null && fuelDetails.size() > 0) {
                // Formats with the default locale as the day, full month name, year, a literal à,
                // then hours, a literal h and minutes.
                SimpleDateFormat dateFormat = new SimpleDateFormat("d MMMM yyyy \u00e0 HH'h'mm");
                String formattedDate = dateFormat.format(fuelDetailsUpdateDate);
                mStoreDetailInfosFuelDetailTitle.setText(getString(R.string.storelocator_storedetail_fuel_detail_title, formattedDate));
                LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                mStoreDetailInfosFuelDetailContentPager.setLayoutManager(layout);
                RecyclerViewPagerAdapter mPagerAdapter = new StoreLocatorStoreDetailFuelAdapter(getContext(), mStoreDetailInfosFuelDetailContentPager, fuelDetails);
                mStoreDetailInfosFuelDetailContentPager.setAdapter(mPagerAdapter);
                mStoreDetailInfosFuelDetailContentPager.setHasFixedSize(true);
                // Fewer than 4 prices hide the page indicator. Example: 3 prices give no dots and
                // 4 prices show them, with the helper tracking the pager.
                if (fuelDetails.size() < 4) {
                    getView().findViewById(R.id.indicator).setVisibility(View.GONE);
                }
                else {
                    getView().findViewById(R.id.indicator).setVisibility(View.VISIBLE);
                    final RecyclerPageHelper recyclerPageHelper = new RecyclerPageHelper((LinearLayout) getView().findViewById(R.id.indicator), mStoreDetailInfosFuelDetailContentPager, "#005CA8");
                    recyclerPageHelper.startPageIndicator();
                    // Removing the previous listener first keeps exactly one attached, because
                    // each onResume reload calls this method again.
                    mStoreDetailInfosFuelDetailContentPager.removeOnLayoutChangeListener(mFuelLayoutChangeListener);
                    mFuelLayoutChangeListener = RecyclerPageHelper.getLayoutChangeListener(mStoreDetailInfosFuelDetailContentPager);
                    mStoreDetailInfosFuelDetailContentPager.addOnLayoutChangeListener(mFuelLayoutChangeListener);
                }
            }
            else {
                hideFuelInfo();
            }
        }
    }

    /**
     * Hides only the detail layout. The fuel title and the pager keep whatever they held.
     */
    @Override
    public void hideFuelInfo() {
        if (isAdded()) {
            mStoreDetailInfosFuelDetailLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the loaded store for the click handlers, resets and fetches its rating, sets the
     * visibility of the feedback block and hides the phone button when there is no number.
     */
    @Override
    public void prepareStoreMapCall(StoreLocatorStore store) {
        if (isAdded() && !isDetached()) {

            // From here on, the phone dialog, news, indoor map, onConfirm and analytics code read
            // this field.
            mStore = store;

            // Runs before the visibility update, so the rating views already show 0 when they
            // appear.
            initRatingForStore(store);
            critizrVisibleForStore(store);

            // The button is only hidden here, never shown again, so it stays GONE if a later store
            // has a number and the view is reused.
            if (mStore != null && TextUtils.isEmpty(mStore.getContactPhone())) {
                mStoreDetailInfosPhoneButton.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Shows 0 first, then asks the rating service for the store's score by its code. Offline or
     * without a context, the rating stays at 0.
     */
    private void initRatingForStore(StoreLocatorStore store) {

        initRating(0);

        Context ctx = getContext();
        if (ctx != null && Connectivity.isConnected(ctx)) {
            CritizrInjection.getCritizrInstance().getPlaceRating(store.getAnabelCode(), new CritizrListener() {
                @Override
                public void onFeedbackSent() {

                }

                @Override
                public void onRatingResult(final double ranking) {
                    // Replaces the placeholder 0 with the score from the service. It is cast to
                    // float because the rating bar takes floats.
                    initRating((float) ranking);
                }

                @Override
                public void onRatingError() {
                    showError(R.string.service_unavailable);
                }
            });
        }
    }

    /**
     * Sets the bar and its text from one value, so they always match.
     */
    private void initRating(float rank) {
        mRatingStore.setRating(rank);
        // "##.#" keeps at most one decimal and drops a trailing zero. Example: 4.0 shows as "4"
        // and 3.76 as "3.8".
        mRatingvalue.setText(new DecimalFormat("##.#").format(rank));
    }

    /**
     * Fills the news pager with a horizontal layout and a click callback for each item. An empty
     * list leaves the pager as it was, with no adapter set.
     */
    @Override
    public void showNews(List<StoreNews> storeNewses) {
        if (storeNewses.size() > 0) {
            LinearLayoutManager layout = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            mStoreDetailInfosActusContentPager.setLayoutManager(layout);
            StoreLocatorStoreDetailActuAdapter.ViewHolderActu.ActuCallBack actuCallBack = new StoreLocatorStoreDetailActuAdapter.ViewHolderActu.ActuCallBack() {
                @Override
                public void onActuClick(StoreNews storeNews) {
                    if (mStore != null) {
                        StoreLocatorNewsActivity.startActivity(getActivity(), mStore, storeNews);
                    }
                    else {
                        showError(R.string.service_unavailable);
                    }
                }
            };
            // The adapter receives the callback, so taps on a news card open that item through
            // onActuClick.
            RecyclerViewPagerAdapter mPagerAdapter = new StoreLocatorStoreDetailActuAdapter(getContext(), mStoreDetailInfosActusContentPager, storeNewses, actuCallBack);
            mStoreDetailInfosActusContentPager.setAdapter(mPagerAdapter);
            mStoreDetailInfosActusContentPager.setHasFixedSize(true);
        }
    }

    /**
     * Checks whether the target lies fully inside the scroll view's visible area, treating the
     * target's Y, which is relative to its parent, as a content offset.
     */
    private boolean isViewVisibleInScrollView(ScrollView scrollView, View target) {

        float yTop = target.getY();
        float yBottom = yTop + target.getHeight();

        Rect scrollBounds = new Rect();
        scrollView.getDrawingRect(scrollBounds);

        // Both tests are strict, so a view touching an edge counts as not visible. Example:
        // visible area 0 to 800 and a view from 100 to 300 gives true. A view from 0 to 300 gives
        // false.
        return scrollBounds.top < yTop && scrollBounds.bottom > yBottom;
    }

    /**
     * Starts the detail activity only when a network is connected. Offline, the call does nothing
     * and shows no message.
     */
    public static void openStore(Context context, String storeName, boolean isFuelInfo) {
        if (C4ConnectivityHelper.isConnectedToNetwork(context)) {
            StoreLocatorStoreDetailActivity.startActivityStoreDetail(context, storeName, isFuelInfo);
        }
    }

    /**
     * Shows the error through the activity's system snackbar. This is also called from the rating
     * and feedback callbacks, which can arrive at any time.
     */
    @Override
    public void showError(int errorStringId) {
        // Uses isRemoving and the view's presence rather than isAdded, so nothing is shown while
        // the fragment is being removed or after its view is gone.
        if (!isRemoving() && getView() != null) {
            BaseActivity.showSystemSnackbar(getActivity(), getString(errorStringId));
        }
    }

    /**
     * Sends a click tag with the store details when a store is loaded. Before prepareStoreMapCall,
     * the map goes out empty and only the event name identifies the click.
     */
    private void doClickEventAnalytics(String event) {
        Map<String, String> analyticsData = new HashMap<>();
        // The key strings, hashes included, are sent as written. The analytics side matches them
        // exactly, so changing one changes the data sent.
        if (mStore != null) {
            analyticsData.put("#STORE_ID#", mStore.getStoreId());
            analyticsData.put("#STORE_ANABEL_ID#", mStore.getAnabelCode());
            analyticsData.put("##STORE_NAME##", mStore.getName());
            analyticsData.put("#STORE_TYPE#", mStore.getTypology());
        }
        // Sent in every case, store or not, so each click is counted even before the store has
        // loaded.
        C4ZentaTix.getInstance().sendStoreClickTag(event, analyticsData);
    }
}
