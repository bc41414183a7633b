/*
 * Drives the home screen: a column of cards (store, catalog, coupons, loyalty, list, drive,
 * review, deals, recipes), a footer of external links, a chatbot button, and an in-store panel
 * opened from an action-bar toggle. The fragment is the view side of a HomeContract presenter: it
 * forwards loads (store, catalogs, coupons, ad, indoor maps) to mActionsListener, and the
 * presenter answers through the update* and display* callbacks that repaint the cards. Views are
 * bound in onCreateView, and the presenter and preference listener are created in
 * onActivityCreated. onResume reloads the data and rebuilds the store-mode grid each time, so the
 * presenter must exist before any resume or preference change. Pull-to-refresh also reloads the
 * config and forces a coupon reload, while config, background and preference events arrive through
 * listeners registered here.
 */
package com.cysanex.carrefouretmoi.home;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cysanex.carrefouretmoi.about.AboutActivity;
import com.cysanex.carrefouretmoi.application.BackgroundManager;
import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.application.ImageManager;
import com.cysanex.carrefouretmoi.catalog.chooser.CatalogListActivity;
import com.cysanex.carrefouretmoi.chatbot.ui.chat.ChatBotChatActivity;
import com.cysanex.carrefouretmoi.companion.cv.AdvancedNetworkImageView;
import com.cysanex.carrefouretmoi.companion.cv.StoreModeCustomView;
import com.cysanex.carrefouretmoi.companion.cv.StoreModeGrid;
import com.cysanex.carrefouretmoi.companion.cv.StoreServiceCard;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.EcouponActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCagnotteActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidShowCardActivity;
import com.cysanex.carrefouretmoi.dealoftheday.ui.DealListActivity;
import com.cysanex.carrefouretmoi.gmp.GMPInjection;
import com.cysanex.carrefouretmoi.gmp.GmpManager;
import com.cysanex.carrefouretmoi.home.cv.FidelityHomeCard;
import com.cysanex.carrefouretmoi.home.cv.HomeCardWithCounter;
import com.cysanex.carrefouretmoi.home.cv.NetworkHomeCard;
import com.cysanex.carrefouretmoi.home.cv.SimpleHomeCard;
import com.cysanex.carrefouretmoi.home.cv.StoreHomeCard;
import com.cysanex.carrefouretmoi.indoorgeoloc.StoreMapActivity;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.interstitial.InterstitialActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.home.MealPlannerHomeActivity;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity;
import com.cysanex.carrefouretmoi.personalspace.utils.PersonalSpaceUtils;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorUIHelper;
import com.cysanex.carrefouretmoi.storelocator.storedetail.StoreLocatorStoreDetailActivity;
import com.cysanex.carrefouretmoi.storelocator.storedetail.StoreLocatorStoreDetailPresenter;
import com.cysanex.carrefouretmoi.storelocator.storedetail.service.StoreLocatorServiceFragment;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.ShakeManagerUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.util.StoreLocatorOpeningsHelper;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

public class HomeFragment extends C4Fragment implements HomeContract.View, C4ConnectivityHelper.ConnectivityChangeListener, BackgroundManager.BackgroundListener, ConfigManager.OnConfigReadyListener {

    private static final String TAG = HomeFragment.class.getSimpleName();

    /**
     * Per instance, so each fragment keeps the manager and presenter assigned by its own
     * onActivityCreated.
     */
    private PersonalSpaceManager mPersonalSpaceManager;
    /**
     * Presenter created in onActivityCreated. Every load below goes through it, so it is null
     * until that callback has run.
     */
    private HomeContract.UserActionsLister mActionsListener;
    /**
     * Action-bar view that holds the store-mode toggle. Each initStoreMode call builds a new one
     * and hands it to the host activity.
     */
    private StoreModeCustomView mActionBarView;

    @Bind(R.id.home_store_card)
    StoreHomeCard mStoreHomeCard;
    @Bind(R.id.home_catalog_card)
    NetworkHomeCard mNetworkHomeCard;
    @Bind(R.id.home_coupon_card)
    HomeCardWithCounter mCouponHomeCard;
    @Bind(R.id.home_fidelity_card)
    FidelityHomeCard mFidelityHomeCard;
    @Bind(R.id.home_drive_card)
    SimpleHomeCard mDriveCard;
    @Bind(R.id.home_list_card)
    HomeCardWithCounter mListHomeCard;
    @Bind(R.id.home_malrg_card)
    SimpleHomeCard mAvisHomeCard;

    /**
     * App-private preferences watched for the store-name key. Assigned in onActivityCreated and
     * used again in onDestroy to unregister the listener.
     */
    private SharedPreferences mSharedPreferences;

    @Bind(R.id.userFirstName)
    TextView userFirstName;

    @Bind(R.id.storeNameTextView)
    TextView storeNameTextView;

    @Bind(R.id.versionNumberTextView)
    TextView versionNumber;

    @Bind(R.id.personalSpaceCardContainer)
    RelativeLayout personalSpaceCardContainer;

    @Bind(R.id.helloUser)
    TextView helloUser;

    /**
     * Panel that slides in and out with the store-mode toggle. Its visibility sets the toggle's
     * initial checked state.
     */
    private LinearLayout storeModeContainer;

    /**
     * Grid of store-mode tiles, cleared and refilled on every initStoreMode. The wishlist tile is
     * appended later by updateWishlistStoreMode.
     */
    private StoreModeGrid storeGridLayout;
    /**
     * Shake detector created in onActivityCreated, resumed in onResume and paused in onPause.
     */
    private ShakeManagerUtil shakeSensor;

    private int serviceIteration = 0;
    /**
     * Compared against the id of each of the favorite store's services to decide whether a WIFI
     * tile is added.
     */
    private final String WIFI_SERVICE_ID = "244";
    /**
     * True once the wishlist tile is in the grid. onResume resets it just before initStoreMode
     * clears the grid, so the tile can be added again exactly once.
     */
    private boolean mIndicStoreModeWishlistUpdated;
    /**
     * Inflated root, used for every findViewById outside the ButterKnife bindings.
     */
    private FrameLayout mRootView;
    /**
     * Kept in a field because SharedPreferences holds registered listeners only weakly, and a
     * listener passed inline could be garbage-collected and stop firing. A change of the
     * store-name key reloads catalogs with false, while reloadData passes true.
     */
    SharedPreferences.OnSharedPreferenceChangeListener mSharedPreferenceChangeListener = new SharedPreferences.OnSharedPreferenceChangeListener() {
        @Override
        public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
            if ("store.name.as.store".equals(key)) {
                mActionsListener.loadCatalogs(false);
            }
        }
    };
    /**
     * Chatbot floating button. enableChatBot and disableChatBot look it up again from mRootView
     * before using it.
     */
    private View mChatBotButton;
    /**
     * True while a hide or show fade of the chatbot button runs. The scroll listener starts no new
     * fade while it is set, so two fades never overlap.
     */
    private boolean isAnimationFAB;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    /**
     * Copies the deep-link action and data into the arguments only when the intent carries both.
     * The login flag is always copied and defaults to false. Example: an intent with data but no
     * action yields arguments holding only is_from_login_key.
     */
    public static HomeFragment newInstance(Intent intent) {
        Bundle arg = new Bundle();

        HomeFragment fragment = new HomeFragment();
        if (intent.getAction() != null && intent.getData() != null) {

            String data = intent.getDataString();
            String action = intent.getAction();

            arg.putString("deeplinking_url_action", action);
            arg.putString("deeplinking_url_data", data);

            fragment.setArguments(arg);
        }

        arg.putBoolean("is_from_login_key", intent.getBooleanExtra("is_from_login_key", false));
        fragment.setArguments(arg);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToRoot false because the fragment machinery adds the returned view
        // itself. ButterKnife.bind must run before the lines below, which use the bound fields.
        mRootView = (FrameLayout) inflater.inflate(R.layout.home_fragment, container, false);
        ButterKnife.bind(this, mRootView);
        NestedScrollView scrollView = (NestedScrollView) mRootView.findViewById(R.id.home_scrollview);
        mListHomeCard.setDefaultTextCompoundDrawables(getResources().getDrawable(R.drawable.ic_plus_liste));
        handlePullToRefresh();
        initFooter();
        // Registered here and removed in onDestroyView, so each created view registers once. The
        // callback sets mIndicWasInBackground.
        BackgroundManager.getInstance().addBackgroundListener(this);

        // Only logs the saved login flag; nothing here reads it further.
        if (savedInstanceState != null) {
            Log.d("DONE", "IS FROM LOGIN? " + savedInstanceState.getBoolean("is_from_login_key"));
        }
        personalSpaceCardContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is sent before the personal-space screen starts in a new task.
                // overridePendingTransition(0, 0) removes the switch animation.
                C4ZentaTix.getInstance().sendHomeClickTag("home::brique::mon-compte", false);
                Intent startPersonalSpaceActivity = new Intent(getActivity(), PersonalSpaceInfosActivity.class);
                startPersonalSpaceActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(startPersonalSpaceActivity);
                getActivity().overridePendingTransition(0, 0);
            }
        });

        versionNumber.setText("7.10.0");

        return mRootView;
    }

    /**
     * Needs getView, so it is called from onActivityCreated after onCreateView. It wires the
     * button to open the chat, applies the current config visibility, fades the button out while
     * scrolling down and back in while scrolling up, and registers for config callbacks.
     */
    private void initChatBot() {
        mChatBotButton = mRootView.findViewById(R.id.home_fragment_chatbot_button);
        mChatBotButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ChatBotChatActivity.startChatBotChatActivity(getActivity());
            }
        });
        refreshVisibilityChatbot();

        NestedScrollView scrollView = (NestedScrollView) this.getView().findViewById(R.id.home_scrollview);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
                                                 @Override
                                                 public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                                                     // Scroll fades apply only while the config enables
                                                     // the chatbot. Otherwise visibility is left to
                                                     // refreshVisibilityChatbot.
                                                     if (ConfigManager.getConfigManager().isChatbotEnabled()) {
                                                         // Positive dy means the page scrolled down. Example:
                                                         // scrollY 300 after 280 gives dy 20 and fades the
                                                         // button out. 260 after 280 gives -20 and fades it
                                                         // in. A dy of 0 does nothing.
                                                         int dy = scrollY - oldScrollY;

                                                         if (dy > 0 && mChatBotButton.getVisibility() == View.VISIBLE && !isAnimationFAB) {
                                                             mChatBotButton.animate().setDuration(350).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
                                                                 @Override
                                                                 public void onAnimationStart(Animator animation) {
                                                                     super.onAnimationStart(animation);
                                                                     isAnimationFAB = true;
                                                                 }

                                                                 @Override
                                                                 public void onAnimationEnd(Animator animation) {
                                                                     super.onAnimationEnd(animation);
                                                                     // Ends INVISIBLE rather than GONE, so the button
                                                                     // keeps its layout space and the show branch's
                                                                     // visibility check sees it as hidden.
                                                                     mChatBotButton.setVisibility(View.INVISIBLE);
                                                                     isAnimationFAB = false;
                                                                 }
                                                             });
                                                         } else if (dy < 0 && mChatBotButton.getVisibility() != View.VISIBLE && !isAnimationFAB) {
                                                             mChatBotButton.animate().setDuration(350)
                                                                     .alpha(1.0f)
                                                                     .setListener(new AnimatorListenerAdapter() {
                                                                         @Override
                                                                         public void onAnimationStart(Animator animation) {
                                                                             super.onAnimationStart(animation);
                                                                             isAnimationFAB = true;
                                                                             // Made visible at the start so the fade up to alpha
                                                                             // 1 is drawn.
                                                                             mChatBotButton.setVisibility(View.VISIBLE);
                                                                         }

                                                                         @Override
                                                                         public void onAnimationEnd(Animator animation) {
                                                                             super.onAnimationEnd(animation);
                                                                             isAnimationFAB = false;
                                                                         }
                                                                     });
                                                         }
                                                     }
                                                 }
                                             }
        );

        // Lets onConfigReady and onConfigReloadFailed re-apply chatbot visibility after any config
        // load.
        ConfigManager.getConfigManager().addConfigReadyListener(this);
    }

    /**
     * Runs on every onResume. The grid is cleared before tiles are added, so repeated resumes do
     * not duplicate them. Tiles go in this order: loyalty card, then in-store map, WIFI and
     * services. The view then shows either the favorite-store block or the prompt to search for a
     * store.
     */
    private void initStoreMode() {
        storeModeContainer = (LinearLayout) mRootView.findViewById(R.id.storeModeContainer);
        storeGridLayout = (StoreModeGrid) mRootView.findViewById(R.id.storeModeGridLayout);

        storeGridLayout.removeAllViews();
        setupFidStoreCard();
        final View favoriteView = mRootView.findViewById(R.id.store_mode_favorite_view);
        final View noFavoriteView = mRootView.findViewById(R.id.store_mode_no_favorite_view);

        noFavoriteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                StoreLocatorStoreSearchActivity.startActivitySearchStore(getActivity());
            }
        });
        // The favorite store comes from the store-locator manager, while updateFavoriteStoreBox
        // reads it from ContextManager.
        final StoreLocatorStore mStore = StoreLocatorInjection.getStoreLocatorManager().getFavoriteStore();
        if (mStore != null) {
            favoriteView.setVisibility(View.VISIBLE);
            noFavoriteView.setVisibility(View.GONE);
            storeNameTextView.setText(mStore.getName());

            // The map, WIFI and services tiles need a non-empty services collection. A favorite
            // store without services shows only its name and the loyalty tile.
            if (mStore.getServices() != null && !mStore.getServices().isEmpty()) {
                setupGeolocStoreCard(mStore);
                setupWifiStoreCard(mStore);
                setupServiceStoreCard(mStore.getName());
            }
        } else {
            favoriteView.setVisibility(View.GONE);
            noFavoriteView.setVisibility(View.VISIBLE);
        }
        // A new action-bar view is built on each call and replaces the one installed on the
        // previous resume.
        mActionBarView = new StoreModeCustomView(getActivity());

        // The checked state is set before the listener is attached, so matching it to the panel's
        // visibility does not start an open or close animation.
        mActionBarView.getToggleStoreMode().setChecked(storeModeContainer.getVisibility() == View.VISIBLE);
        mActionBarView.getToggleStoreMode().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Opening also scrolls the home page back to the top. getView is checked because
                // the toggle can change while this fragment has no view.
                if (isChecked) {
                    performStoreModeOpenAnimation();
                    if (getView() != null) {
                        NestedScrollView scrollView = (NestedScrollView) HomeFragment.this.getView().findViewById(R.id.home_scrollview);
                        scrollView.scrollTo(0, 0);
                    }
                } else {
                    performStoreModeCloseAnimation();
                }
            }
        });

        ((BaseHomeActivity) getActivity()).setActionBar(mActionBarView);
    }

    /**
     * Adds the product-finder tile only when the indoor-geoloc manager reports a map for the
     * store's getAnabelCode value. The tile opens the store map for this store.
     */
    private void setupGeolocStoreCard(final StoreLocatorStore mStore) {
        final boolean indoorGeolocationEnabled = IndoorGeolocInjection.getIndoorGeolocManager().hasIndoorGeoloc(mStore.getAnabelCode());
        if (indoorGeolocationEnabled) {
            storeGridLayout.buildView(getActivity(), "JE TROUVE UN PRODUIT", getResources().getDrawable(R.drawable.ic_mode_magasin_geolocalisation), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    StoreMapActivity.startActivityStoreMap(getActivity(), mStore);
                }
            });
        }
    }

    /**
     * Unlike the other tiles, this one is built as its own StoreServiceCard and added directly to
     * the grid. Its click opens the store detail on its services, passing the store name.
     */
    private void setupServiceStoreCard(final String storeName) {
        StoreServiceCard siloCard = new StoreServiceCard(getActivity());
        siloCard.buildView(getString(R.string.service_in_store), getResources().getDrawable(R.drawable.ic_mode_magasin_services));
        siloCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                StoreLocatorStoreDetailActivity.startActivityStoreDetailToServices(getActivity(), storeName, true);
            }
        });
        storeGridLayout.addView(siloCard);
    }

    /**
     * Walks the reordered services and adds one WIFI tile for each service whose id equals
     * WIFI_SERVICE_ID; with no match, no tile is added. The tile opens the system WIFI settings
     * screen.
     */
    private void setupWifiStoreCard( final StoreLocatorStore mStore) {
        final Collection<StoreLocatorStore.Service> services = StoreLocatorStoreDetailPresenter.reOrderServices(mStore.getServices());
        final List serviceList = new ArrayList<>(services);
        for (serviceIteration = 0; serviceIteration < serviceList.size(); serviceIteration++) {
            if (((StoreLocatorStore.Service) serviceList.get(serviceIteration)).getService().getServiceId().equals(WIFI_SERVICE_ID)) {
                storeGridLayout.buildView(getActivity(), "WIFI", getResources().getDrawable(R.drawable.ic_mode_magasin_wifi), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
                    }
                });
            }
        }
    }

    /**
     * Picks the loyalty tile icon from the backed-up card. No card keeps the default icon, and a
     * pass card adds no tile at all. A number accepted by isCzamFidCardNumber gets its own icon,
     * and any other card gets the fidelity icon. The tile opens the card display screen.
     */
    private void setupFidStoreCard() {
        int resIcon = R.drawable.img_ma_carte_carrefour;

        AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();
        if (card != null) {
            if (AccountCard.isPassCardNumber(card)) {
                return;
            } else {
                if (AccountCard.isCzamFidCardNumber(card.getCardNumber())) {
                    resIcon = R.drawable.ic_mode_magasin_carte_czam;
                } else {
                    resIcon = R.drawable.ic_mode_magasin_carte_fidelite;
                }
            }
        }

        storeGridLayout.buildView(getActivity(), getString(R.string.carte_fid), getResources().getDrawable(resIcon), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent startFID_CagnotteActivity = new Intent(getActivity(), FidShowCardActivity.class);
                startActivity(startFID_CagnotteActivity);
            }
        });
    }

    /**
     * Adds the wishlist tile at most once per reset of the flag, only while the fragment is alive
     * and the list has at least one entry. A total of zero adds nothing, and a later drop to zero
     * does not remove a tile already added.
     */
    private void updateWishlistStoreMode(int totalCount) {
        if (isAlive() && !mIndicStoreModeWishlistUpdated && totalCount > 0) {
            storeGridLayout.buildView(getActivity(), getString(R.string.liste_de_course), getResources().getDrawable(R.drawable.ic_mode_magasin_wishlist), new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent startWishListActivity = new Intent(getActivity(), WishlistListActivity.class);
                    startActivity(startWishListActivity);
                }
            });
            mIndicStoreModeWishlistUpdated = true;
        }
    }


    /**
     * Made VISIBLE first so the slide back to translationY 0 and the fade to alpha 1 are drawn.
     * The toggle is disabled for the 300 ms run so a second tap cannot start the opposite
     * animation midway.
     */
    private void performStoreModeOpenAnimation() {
        storeModeContainer.setVisibility(View.VISIBLE);
        storeModeContainer.animate().translationY(0.0f).setDuration(300).alpha(1.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mActionBarView.getToggleStoreMode() != null) {
                    mActionBarView.getToggleStoreMode().setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                storeModeContainer.clearAnimation();
                if (mActionBarView.getToggleStoreMode() != null) {
                    mActionBarView.getToggleStoreMode().setEnabled(true);
                }
            }
        });
    }

    /**
     * Slides the panel up by its full height while fading to 0, then sets it GONE so it stops
     * taking space. Example: a 240 px panel ends at translationY -240. The toggle stays disabled
     * for the run, as when opening.
     */
    private void performStoreModeCloseAnimation() {
        storeModeContainer.animate().translationY(-storeModeContainer.getHeight()).setDuration(300).alpha(0.0f).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (mActionBarView.getToggleStoreMode() != null) {
                    mActionBarView.getToggleStoreMode().setEnabled(false);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                storeModeContainer.clearAnimation();
                storeModeContainer.setVisibility(View.GONE);
                if (mActionBarView.getToggleStoreMode() != null) {
                    mActionBarView.getToggleStoreMode().setEnabled(true);
                }
            }
        });
    }

    private void initStoreClickListener(final StoreLocatorStore mStore, List serviceList) {
        StoreLocatorStore.Service service = mStore.getServices().get(((StoreLocatorStore.Service) serviceList.get(1)).getService().getServiceId());
        showDialog(StoreLocatorServiceFragment.newInstance(mStore.getTypologyId(), service));
        C4ZentaTix.getInstance().sendStoreClickTag("magasins::services-magasin::" + service.getService().getName(), mStore);

    }

    /**
     * The refresh reloads config and data and reloads the favorite store, then clears the spinner
     * as soon as those calls return. The presenter can show it again through setProgressIndicator.
     */
    private void handlePullToRefresh() {
        final SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) mRootView.findViewById(R.id.home_refresh_layout);
        // The same accent color is passed three times, so the spinner does not cycle colors.
        swipeRefreshLayout.setColorSchemeColors(ContextCompat.getColor(getActivity(), com.cysanex.ui.R.color.colorAccent), ContextCompat.getColor(getActivity(), com.cysanex.ui.R.color.colorAccent), ContextCompat.getColor(getActivity(), com.cysanex.ui.R.color.colorAccent));
        swipeRefreshLayout.setOnRefreshListener(
                new SwipeRefreshLayout.OnRefreshListener() {
                    @Override
                    public void onRefresh() {
                        // refreshData passes forceReload true, unlike the reload posted from
                        // onResume.
                        refreshData();
                        initPreferedStoreReloadTask();
                        swipeRefreshLayout.setRefreshing(false);
                    }
                }
        );
    }

    /**
     * Inits the footer
     */
    private void initFooter() {
        // The two social buttons open external pages through BaseActivity.openUrl, and the message
        // button opens a contact mail with the mail_subject string. The two text links open
        // AboutActivity on the bundled HTML file named by the file_name extra. Each handler sends
        // its click tag after acting.
        ImageButton footerFacebook = (ImageButton) mRootView.findViewById(R.id.footerFacebook);
        ImageButton footerTwitter = (ImageButton) mRootView.findViewById(R.id.footerTwitter);
        ImageButton footerMessage = (ImageButton) mRootView.findViewById(R.id.footerMessage);
        TextView CGUTextView = (TextView) mRootView.findViewById(R.id.CGU);
        TextView mentionsLegalesTextView = (TextView) mRootView.findViewById(R.id.mentionLegale);

        footerFacebook.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                BaseActivity.openUrl(getActivity(), "https://fr-fr.facebook.com/examplestore");
                C4ZentaTix.getInstance().sendHomeClickTag("home::liens-externes::facebook", false);
            }
        });

        footerTwitter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseActivity.openUrl(getActivity(), "https://twitter.com/examplestore?lang=fr");
                C4ZentaTix.getInstance().sendHomeClickTag("home::partage::twitter", false);
            }
        });

        footerMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseHomeActivity.sendContactUsMail(getActivity(), getString(R.string.mail_subject));
                C4ZentaTix.getInstance().sendHomeClickTag("home::nous-contacter", false);
            }
        });

        CGUTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), AboutActivity.class);
                i.putExtra("file_name", "cgu.html");
                startActivity(i);
                // A 0/0 transition removes the animation when switching to the about screen.
                getActivity().overridePendingTransition(0, 0);
                C4ZentaTix.getInstance().sendHomeClickTag("home::cgu", false);
            }
        });

        mentionsLegalesTextView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getActivity(), AboutActivity.class);
                intent.putExtra("file_name", "legal.html");
                // Only the legal page passes a toolbar title. The CGU page leaves that extra
                // unset.
                intent.putExtra("tool_bar_title", getString(R.string.toolbar_title_mention_legal));
                startActivity(intent);

                getActivity().overridePendingTransition(0, 0);
                C4ZentaTix.getInstance().sendHomeClickTag("home::mentions-legales", false);
            }
        });


    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The preference listener registered here is removed in onDestroy, so the two calls stay
        // paired for the fragment's lifetime.
        mSharedPreferences = getActivity().getSharedPreferences("com.cysanex.fid.android.c4_and_me_prefs", Activity.MODE_PRIVATE);
        mSharedPreferences.registerOnSharedPreferenceChangeListener(mSharedPreferenceChangeListener);

        mPersonalSpaceManager = PersonalSpaceInjection.getPersonalSpaceManager();
        // The presenter receives this view and the personal-space manager. Every mActionsListener
        // call after this line depends on it.
        mActionsListener = new HomePresenter(this, mPersonalSpaceManager);
        shakeSensor = new ShakeManagerUtil();
        shakeSensor.init(getActivity());

        // The store load comes first, then chatbot setup, which needs the view created in
        // onCreateView.
        initPreferedStoreReloadTask();
        initChatBot();
    }

    @Override
    public void onDestroyView() {
        // Stop receiving background events
        BackgroundManager.getInstance().removeBackgroundListener(this);

        super.onDestroyView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A pending card EP process from GMP opens the catalogs instead of refreshing the home
        GmpManager gmpManager = GMPInjection.getGMPManager();
        // The flag is cleared before acting, so the next resume takes the normal path. The
        // catalogs open only when both isFid and isEspacePerso hold; otherwise this resume
        // refreshes nothing.
        if (gmpManager.isCardEPProcessFromGMP()) {
            gmpManager.removeFlagCardEPProcess();
            if (gmpManager.isFid() && gmpManager.isEspacePerso()) {
                onCatalogBoxClicked();
            }
        } else {
            // Reset before initStoreMode below clears the grid, so the next counter update can add
            // the wishlist tile again.
            mIndicStoreModeWishlistUpdated = false;
            mActionsListener.initMyAccountCard();

            // Posted, so it runs after onResume returns and after initStoreMode and the greeting
            // below. It passes false as forceReload.
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    reloadData(false);
                }
            });
            C4ZentaTix.getInstance().sendHomeScreenTag("home::wall");

            // Starts true, so the first resume runs this too. After that, only a resume that
            // follows onApplicationBackgroundEnter runs it.
            if (mIndicWasInBackground) {
                mActionsListener.initMyAccountCard();
                mIndicWasInBackground = false;
            }
            // Logged-in users get welcome_message_str, and everyone else gets the comma variant.
            if (AppUtil.isPersonalSpaceLogged()) {
                helloUser.setText(getString(R.string.welcome_message_str));
            } else {
                helloUser.setText(getString(R.string.welcome_message_str_with_coma));
            }
            shakeSensor.resume();
            initStoreMode();
            refreshVisibilityChatbot();
        }
    }

    /**
     * Shows or hides the button from the current config flag. It is called from initChatBot,
     * onResume and both config callbacks.
     */
    public void refreshVisibilityChatbot(){
        if (!ConfigManager.getConfigManager().isChatbotEnabled()) {
            disableChatBot();
        } else {
            enableChatBot();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // The favorite store is saved on every pause. The shake detector is paused to match its
        // resume in onResume.
        ContextManager.saveFavoriteStore();
        shakeSensor.pause();
    }

    @Override
    public void onDestroy() {
        // Mirrors onActivityCreated: the presenter is released and the preference listener
        // unregistered before the superclass is destroyed.
        mActionsListener.onDestroy();
        mSharedPreferences.unregisterOnSharedPreferenceChangeListener(mSharedPreferenceChangeListener);
        super.onDestroy();
    }

    /**
     * Delegates the favorite-store load to the presenter. It is called from onActivityCreated and
     * from pull-to-refresh.
     */
    private void initPreferedStoreReloadTask() {
        mActionsListener.loadStore();
    }

    /**
     * Starts a config load before the data reload. Its result reaches the chatbot through
     * onConfigReady or onConfigReloadFailed.
     */
    private void refreshData() {
        ConfigManager.getConfigManager().loadConfig();
        reloadData(true);
    }

    /**
     * Both chatbot helpers check isAlive and look the button up again from mRootView. Hiding uses
     * GONE, while showing also resets alpha to 1 in case a scroll fade left it at 0.
     */
    private void disableChatBot() {
        if (isAlive()) {
            mChatBotButton = mRootView.findViewById(R.id.home_fragment_chatbot_button);
            mChatBotButton.setVisibility(View.GONE);
        }
    }

    private void enableChatBot() {
        if (isAlive()) {
            mChatBotButton = mRootView.findViewById(R.id.home_fragment_chatbot_button);
            mChatBotButton.setAlpha(1.0f);
            mChatBotButton.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Refreshes the cards in this order: saved catalog position, catalogs, loyalty details and
     * balance, coupons and list counters, favorite store, ad, and indoor maps when stale.
     * forceReload only reaches loadNewCoupons.
     */
    private void reloadData(boolean forceReload) {
        // Init catalog
        mActionsListener.initLastDisplayedCatalog(ContextManager.getLastStoreTypeDisplayedInCard(), ContextManager.getLastStoreIdxDisplayedInCard());
        mActionsListener.loadCatalogs(true);
        // Load Fidelity card details
        fetchLoyaltyCardDetails();
        // Update last Fidelity card balance
        updateLoyaltyCardBalanceDetails();
        // Init list
        CouponFidInjection couponFidInjection = CouponFidInjection.getInstance();
        AccountCard account = couponFidInjection.getBackUpCardNumber();

        // Coupons are loaded only for a valid card with a password, while the list box is
        // refreshed with null in both branches. Without such a card, the coupon counter is hidden.
        if (AccountCard.isValideAndHasPwd(account)) {
            mActionsListener.updateWhishlistBoxWithCoupons(null);
            mActionsListener.loadNewCoupons(forceReload);
            if (!PersonalSpaceUtils.isLoggedPersonalSpace()) {
                mCouponHomeCard.setFidState(FidelityHomeCard.FidCardState.FID_NOPS);
            }
        } else {
            // Init Coupons card badge
            mCouponHomeCard.setState(HomeCardWithCounter.CounterVisibility.NOT_VISIBLE);
            mActionsListener.updateWhishlistBoxWithCoupons(null);
        }
        // Load favorite store data
        updateFavoriteStoreBox();
        // Load interstitial advertising
        mActionsListener.loadAd();

        // Load indoor geoloc data
        long lastUpdateTime = ContextManager.getLastStoresPlansUpdateTime();
        // Indoor store plans are fetched at most once per calendar day. A last update stamped any
        // day before today triggers a reload.
        if (!DateUtils.isToday(lastUpdateTime)) {
            mActionsListener.loadIndoorGeolocStores();
        }
    }

    /**
     * Requests account details only for a valid card with a password, passing its number and
     * password to getAccountPME. Nothing here reads a result.
     */
    private void fetchLoyaltyCardDetails() {
        CouponFidInjection couponFidInjection = CouponFidInjection.getInstance();
        AccountCard account = couponFidInjection.getBackUpCardNumber();
        if (AccountCard.isValideAndHasPwd(account)) {
            couponFidInjection.getAccountPME(account.getCardNumber(), account.getPasswd());
        }
    }

    @Override
    public void updateUserNameTextView(String value) {

        String firstNameTemp = null;
        // Lower-cases the value and then upper-cases its first character. Example: "ABC-DEF"
        // becomes "Abc-def". An empty or null value leaves the field as it was.
        if (!TextUtils.isEmpty(value) && value.length() > 0) {
            String firstname = value.toLowerCase();
            firstNameTemp = firstname.substring(0, 1).toUpperCase() + firstname.substring(1);
        }
        if (!TextUtils.isEmpty(firstNameTemp)) {
            userFirstName.setText(firstNameTemp);
            // Names longer than 20 characters are drawn at text size 10 so they fit the card.
            if (firstNameTemp.length() > 20) {
                userFirstName.setTextSize(10);
            }
        }
    }

    @Override
    public void updateUserNameTextView(int ressource) {
        // Guards getString, which needs the fragment attached to an activity.
        if (isAdded() && !isDetached()) {
            userFirstName.setText(getString(ressource));
        }
    }

    @Override
    public void showSnack(int message) {
        BaseActivity.showInfoSnackbar(getActivity(), getString(message));
    }

    /**
     * Sets the progress indicator [Refresh].
     *
     * @param active True if the refresh indicator has to be set visible; false otherwise.
     */
    @Override
    public void setProgressIndicator(final boolean active) {
        // Without a view there is no refresh layout to update, so the call is ignored.
        if (getView() != null) {
            final SwipeRefreshLayout srl = (SwipeRefreshLayout) getView().findViewById(R.id.home_refresh_layout);
            // Make sure setRefreshing() is called after the layout is done with everything else.
            srl.post(new Runnable() {
                @Override
                public void run() {
                    srl.setRefreshing(active);
                }
            });
        }
    }

    @Override
    public void displayNoInternetText() {

    }

    /**
     * Maps card and login state onto both cards. A valid card with a password gives FID_PS and
     * shows the balance when logged in, or FID_NOPS when not. A valid card without a password
     * gives NO_SECRET_CODE. No valid card gives NOFID_PS or NOFID_NOPS by login. The coupon card
     * always receives the same state as the loyalty card.
     */
    @Override
    public void updateLoyaltyCardBalanceDetails() {
        if ((getActivity() != null) && isAdded()) {
            // The balance is read from saved context and shown only in the FID_PS case.
            String cardBalance = ContextManager.getLoyaltyCardBalance();

            // Init loyalty card state
            AccountCard accountCard = CouponFidInjection.getInstance().getBackUpCardNumber();
            if (AccountCard.isValideCardNumber(accountCard)) {
                if (accountCard.hasPasswd()) {
                    if (PersonalSpaceUtils.isLoggedPersonalSpace()) {
                        mFidelityHomeCard.setState(FidelityHomeCard.FidCardState.FID_PS);
                        mCouponHomeCard.setFidState(FidelityHomeCard.FidCardState.FID_PS);
                        mFidelityHomeCard.updateCardWithBalance(cardBalance);
                    } else {
                        mFidelityHomeCard.setState(FidelityHomeCard.FidCardState.FID_NOPS);
                        mCouponHomeCard.setFidState(FidelityHomeCard.FidCardState.FID_NOPS);
                    }
                } else {
                    mFidelityHomeCard.setState(FidelityHomeCard.FidCardState.NO_SECRET_CODE);
                    mCouponHomeCard.setFidState(FidelityHomeCard.FidCardState.NO_SECRET_CODE);
                }
            } else {
                if (PersonalSpaceUtils.isLoggedPersonalSpace()) {
                    mFidelityHomeCard.setState(FidelityHomeCard.FidCardState.NOFID_PS);
                    mCouponHomeCard.setFidState(FidelityHomeCard.FidCardState.NOFID_PS);
                } else {
                    mFidelityHomeCard.setState(FidelityHomeCard.FidCardState.NOFID_NOPS);
                    mCouponHomeCard.setFidState(FidelityHomeCard.FidCardState.NOFID_NOPS);
                }
            }

        }
    }

    @Override
    public void showCatalogListUi() {
        Intent intent = new Intent(getActivity(), CatalogListActivity.class);
        startActivity(intent);
    }

    @Override
    public void updateWishlistCardCounter(int numberOfProducts, int numberOfCoupons, int numberNeeds) {
        // Example: 2 products, 1 coupon and 0 needs give 3, so the counter shows 3 and the
        // store-mode wishlist tile is added if it is not there yet. A total of 0 hides the
        // counter.
        int totalSum = (numberOfProducts + numberOfCoupons) + numberNeeds;
        if (totalSum == 0) {
            mListHomeCard.setState(HomeCardWithCounter.CounterVisibility.NOT_VISIBLE);
        } else {
            mListHomeCard.setState(HomeCardWithCounter.CounterVisibility.VISIBLE);
            mListHomeCard.setCounterValue(totalSum);
        }
        updateWishlistStoreMode(numberOfProducts + numberOfCoupons + numberNeeds);
    }

    @Override
    public void updateFavoriteStoreBox() {
        // The status starts as NOT_SELECTED and stays that way without a favorite store. With one,
        // the opening status for now is computed from the weekly hours and exceptional dates. The
        // extra exceptional-hours text is set only when the status is close to an exceptional
        // closing or opening.
        if (isAdded()) {
            StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
            StoreLocatorUIHelper.StoreOpeningStatus storeOpeningStatus = StoreLocatorUIHelper.StoreOpeningStatus.NOT_SELECTED;
            if (favoriteStore != null) {
                String favoriteStoreName = favoriteStore.getName();
                StoreLocatorOpeningsHelper.OpeningStatus openingStatus = StoreLocatorOpeningsHelper.getOpeningStatus(new Date(),
                        StoreLocatorOpeningsHelper.DayByDayOpeningInfo.buildFromWeekOpeningTimes(favoriteStore.getOpening()),
                        StoreLocatorOpeningsHelper.ExceptionalDateInfo.listFromExceptionalDateArray(favoriteStore.getExceptionalDate()));

                storeOpeningStatus = StoreLocatorUIHelper.getHomeCardOpeningStatusForDate(new Date(), openingStatus, favoriteStore.getExceptionalDate());
                Spannable formattedNormalHoursText = StoreLocatorUIHelper.getHomeCardOpeningMessageFromOpeningStatusForDate(getContext(), new Date(), openingStatus);
                mStoreHomeCard.setStoreName(favoriteStoreName);
                mStoreHomeCard.setNormalHoursText(formattedNormalHoursText);
                if (StoreLocatorUIHelper.StoreOpeningStatus.CLOSE_TO_EXCEPTIONAL_CLOSING.equals(storeOpeningStatus) ||
                        StoreLocatorUIHelper.StoreOpeningStatus.CLOSE_TO_EXCEPTIONAL_OPENING.equals(storeOpeningStatus)) {
                    Spannable[] formattedExcepHoursText = StoreLocatorUIHelper.getHomeCardOpeningMessageFromOpeningStatusForDateExc(getContext(), openingStatus, favoriteStore.getExceptionalDate());
                    mStoreHomeCard.setExceptionalDateText(formattedExcepHoursText);
                }
            }

            if (storeOpeningStatus != null) {
                mStoreHomeCard.setStatus(storeOpeningStatus);
            }
        }
    }

    @Override
    public void updateCouponsCardCounter(int newCoupons) {
        // A non-zero count shows the counter. Zero replaces the text with the no-coupon message
        // and leaves the counter's visibility as it was.
        if (newCoupons != 0) {
            mCouponHomeCard.setState(HomeCardWithCounter.CounterVisibility.VISIBLE);
            mCouponHomeCard.setCounterValue(newCoupons);
        } else {
            mCouponHomeCard.updateText(getString(R.string.no_coupon_available));
        }
    }

    @Override
    public void updateLoyaltyHomeView() {
        updateLoyaltyCardBalanceDetails();
    }

    /**
     * Portrait covers are cropped to a square card. The side is (screen width - dpToPx(24)) / 2,
     * the target width is 68% of it, and the crop height is the side minus the portrait top
     * margin. Example: 1080 px wide with 72 px for 24 dp gives side 504 and width 342. Landscape
     * covers skip the crop and are rotated -90 degrees.
     */
    @Override
    public void updateCatalogBox(final String catalogCoverUrl, CatalogHeader.CatalogOrientation catalogOrientation) {

        AdvancedNetworkImageView networkImageView = mNetworkHomeCard.getNetworkImageView();
        if (catalogOrientation == CatalogHeader.CatalogOrientation.PORTRAIT) {
            // Compute sizes
            DisplayMetrics metrics = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metrics);

            // Dimensions used to create a square
            int cardDimension = (metrics.widthPixels - AppUtil.dpToPx(24)) / 2;

            int targetWidth = (int) (cardDimension * 0.68f);
            int heightToCropAfterRedim = cardDimension - getResources().getDimensionPixelSize(R.dimen.home_card_catalog_portrait_margin_top);
            networkImageView.setCropTop(heightToCropAfterRedim, targetWidth);

            networkImageView.setRotationAngle(0f);
        } else {
            networkImageView.disableCropTop();
            networkImageView.setRotationAngle(-90.f);
        }

        ImageManager.downloadImage(networkImageView, catalogCoverUrl, 0, 0);

    }

    @Override
    public void updateNoFavStoreLastCatalogDisplayedPref(String noFavStoreLastCatalogDisplayed) {
        // The presenter reports which catalog was last shown so reloadData can restore it through
        // initLastDisplayedCatalog. Without a favorite store this is a store type string; with one
        // it is an index.
        ContextManager.setLastStoreTypeDisplayedInCard(noFavStoreLastCatalogDisplayed);
    }

    @Override
    public void updateFavStoreLastCatalogDisplayedPref(int favStoreLastCatalogDisplayed) {
        ContextManager.setLastStoreIdxDisplayedInCard(favStoreLastCatalogDisplayed);
    }

    @Override
    public void displayInterstitial(String imageUrl, String redirectUrl) {
        InterstitialActivity.startActivityIntersitial(getContext(), imageUrl, redirectUrl);
    }

    @Override
    public void executeOnMainThread(Runnable runnable) {
        // A Handler built with no arguments uses the calling thread's looper, so the runnable runs
        // on that thread after the current message.
        Handler handler = new Handler();
        handler.post(runnable);
    }

    /**
     * Set by the background callback and consumed by onResume.
     */
    private boolean mIndicWasInBackground = true;

    @Override
    public void onApplicationBackgroundEnter() {
        mIndicWasInBackground = true;
    }

    @OnClick(R.id.home_catalog_card)
    public void onCatalogBoxClicked() {
        showCatalogListUi();
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::mes-catalogues", false);
    }

    @OnClick(R.id.home_list_card)
    public void onWhishlistBoxClicked() {
        WishlistListActivity.openWishlist(getActivity());
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::ma-liste", false);
    }

    @OnClick(R.id.home_malrg_card)
    public void onAvisBoxClicked() {
        // Starts the installed review app by package name, otherwise opens its web page. The tag
        // is sent in both cases.
        String malgrPackageName = "com.emp.monavis";
        if (AppUtil.isPackageExisted(getActivity(), malgrPackageName)) {
            AppUtil.startAppByIntent(getActivity(), malgrPackageName);
        } else {
            String url = "https://reviews.example/?option=com_redirect&utm_source=examplestore&utm_medium=banner&utm_campaign=app%20campaign%202017&utm_term=android";
            Intent intentAvis = new Intent(Intent.ACTION_VIEW);
            intentAvis.setData(Uri.parse(url));
            startActivity(intentAvis);
        }
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::mon-avis-le-rend-gratuit", false);
    }

    @OnClick(R.id.home_ddj_card)
    public void onDealBoxClicked() {
        Intent startDealListIntent = new Intent(getActivity(), DealListActivity.class);
        startActivity(startDealListIntent);
        getActivity().overridePendingTransition(0, 0);
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::mon-avis-le-rend-gratuit", false);
    }

    @OnClick(R.id.home_coupon_card)
    public void onCouponBoxClicked() {
        EcouponActivity.startActivity(getActivity());
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::mes-coupons", false);
    }

    @OnClick(R.id.home_drive_card)
    public void onDriveBoxClicked() {
        String packageName = "com.cysanex.android.app.eshop";

        // The tag is sent before launching. Without the installed app, the Play Store details page
        // for the package opens instead.
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::drive", false);

        if (AppUtil.isPackageExisted(getActivity(), packageName)) {
            AppUtil.startAppByIntent(getActivity(), packageName);
        } else {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    @OnClick(R.id.home_store_card)
    public void onStoreBoxClicked() {
        StoreLocatorStoreDetailActivity.startActivityFavoriteStoreOrSearchStore(getActivity());
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::mon-magasin", false);
    }

    @OnClick(R.id.home_recipes_card)
    public void onRecipeBoxClicked() {
        MealPlannerHomeActivity.startMealPlanner(getActivity());
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::recettes", false);
    }

    @OnClick(R.id.home_fidelity_card)
    public void onFidelityBoxClicked() {
        FidCagnotteActivity.startActivity(getActivity());
        C4ZentaTix.getInstance().sendHomeClickTag("home::brique::ma-cagnotte", false);
    }

    @Override
    public void onConnectivityChange(boolean isConnected) {
        super.onConnectivityChange(isConnected);
        // Only logs here; any connectivity handling is left to the superclass call.
        PLog.d(TAG, "onConnectivityChange called");
    }

    @Override
    public void onConfigReady() {
        // Config can finish after the fragment's view is gone, so isAlive guards the view work.
        // Success and failure both re-apply chatbot visibility from whatever config is current.
        if (isAlive()) {
            refreshVisibilityChatbot();
        }
    }

    @Override
    public void onConfigReloadFailed() {
        if (isAlive()) {
            refreshVisibilityChatbot();
        }
    }
}
