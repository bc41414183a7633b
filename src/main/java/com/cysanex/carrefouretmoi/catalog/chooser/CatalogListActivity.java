/*
 * Shows the catalog lists and routes the user from them to a catalog's pages or product list. When
 * connected, onCreate builds either one list of all catalogs or, with a favorite store, a store
 * list and an others list switched by a two-button tab bar. It then handles any deep link and sets
 * up the bottom prompt, the customized promotion fragment and the GMP presenter. Deep links, from
 * onCreate or onNewIntent, fetch a catalog by id asynchronously behind a shared progress dialog
 * and open it in one of three modes. The list fragments call back through the listener methods to
 * show or hide the frames.
 */
package com.cysanex.carrefouretmoi.catalog.chooser;

import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.app.NavUtils;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.catalog.customizedPromotion.CustomizedPromotionContract;
import com.cysanex.carrefouretmoi.catalog.customizedPromotion.CustomizedPromotionFragment;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.catalog.list.CatalogProductListFragment;
import com.cysanex.carrefouretmoi.catalog.page.CatalogPagesFragment;
import com.cysanex.carrefouretmoi.companion.cv.RippleButton;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCagnotteActivity;
import com.cysanex.carrefouretmoi.gmp.GMPInjection;
import com.cysanex.carrefouretmoi.gmp.GmpContrat;
import com.cysanex.carrefouretmoi.gmp.GmpDialog;
import com.cysanex.carrefouretmoi.gmp.GmpManager;
import com.cysanex.carrefouretmoi.gmp.GmpPresenter;
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity;
import com.cysanex.carrefouretmoi.util.Connectivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.c4catalog.manager.CatalogCodeError;
import com.cysanex.mobile.android.c4catalog.manager.CatalogContentCallBack;
import com.cysanex.mobile.android.c4catalog.model.Catalog;
import com.cysanex.mobile.android.c4catalog.model.CatalogHeader;
import com.cysanex.mobile.android.fidelity.model.AccountCard;

/**
 * Activity containing display of catalog list
 */
public class CatalogListActivity extends BaseActivity implements CatalogListFragment.OnViewInteractionListener
        , CustomizedPromotionFragment.CustomizedPromotionPresentable
        , GmpContrat.View {

    /* CONSTANT */
    public static final String TAG = "CatalogListActivity";
    /**
     * Fragment tags given to the list fragments: all catalogs in the single view, store catalogs
     * and other catalogs in the double view.
     */
    public static final String TAG_ALL_CATALOGS = "tag_all_catalogs";
    private static final String TAG_OTHER_CATALOGS = "tag_other_catalogs";
    private static final String TAG_MY_STORE_CATALOGS = "tag_my_store_catalogs";
    /**
     * Query parameter names read from a deep-link URI by processDeepLink; a mode equal to
     * DEEP_LINKING_CATALOG_MODE_LIST opens the product list instead of the pages.
     */
    public static final String DEEP_LINKING_CATALOG_MODE = "mode";
    public static final String DEEP_LINKING_CATALOG_MODE_LIST = "list";
    public static final String DEEP_LINKING_ID_CATALOG = "id_catalog";
    public static final String DEEP_LINKING_CATALOG_EAN_PARAMETER = "ean_product";
    /**
     * Created on the first showProgressBar call and then reused: hideProgressBar only hides it,
     * and onDestroy dismisses it.
     */
    private ProgressDialog progressDialog;
    /**
     * Filled by ButterKnife.bind in initComponents; these views are null before that call, so
     * every method using them must run after it.
     */
    @Bind(R.id.catalogs_within_selected_store_prompt)
    TextView mCatalogsWithinSelectedStoreTitle;
    @Bind(R.id.store_selector_button)
    RippleButton showStoreLocator;
    @Bind(R.id.testContainer)
    LinearLayout testContainer;
    @Bind(R.id.myCatalogButton)
    TextView myCatalogButton;
    @Bind(R.id.otherCatalogButton)
    TextView otherCatalogButton;

    /**
     * Created in onCreate only when connected; otherwise onResume creates it on demand, so it is
     * non-null once onResume has run.
     */
    private GmpPresenter gmpPresenter;
    /**
     * Created and shown on the first forGmp call, then reused for later calls.
     */
    private GmpDialog gmpFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.catalog_activity_list);

        initComponents();

        // Offline, only a toast is shown: no fragments, listeners, tab state or GMP presenter are
        // set up here.
        if (!Connectivity.isConnected(this)) {
            showLoadErrorMessage();
        } else {
            if (userHasFavoriteStore()) {
                showDoubleListView();
            } else {
                showSingleListView();
            }
            // Runs after the list fragments are committed, so an error from the deep link can
            // reach the fragment already placed in the base frame.
            processDeepLink(getIntent());

            // Starts on the first tab: base frame visible, other frame hidden, and the first
            // button disabled as the selected one.
            initTabulationBar();

            initListener();

            //hide/show show store locator
            initBottomContainer();

            // initialize fragment customizePromotionFragment
            initializeCustomizedPromo();

            initGmpPresenter();
        }
    }

    public void initializeCustomizedPromo() {
        final CustomizedPromotionFragment customizeFragment = CustomizedPromotionFragment.newInstance();
        // The frame it goes into is hidden again by initBottomContainer when no favorite store is
        // set.
        initFragment(R.id.custom_promo_fragment_frame, customizeFragment, false);
    }

    private void initGmpPresenter() {
        final GmpManager gmpManager = GMPInjection.getGMPManager();
        gmpPresenter = new GmpPresenter(gmpManager, this);
    }

    private void initBottomContainer() {
        // Three outcomes. Without a favorite store, the store-locator prompt stays and the
        // promotion frame is hidden. With a store and a backed-up card that has a password, the
        // prompt and button are hidden. Otherwise the prompt is retitled and the button leads to
        // FidCagnotteActivity.
        if (ContextManager.getFavoriteStore() == null) {
            mCatalogsWithinSelectedStoreTitle.setVisibility(View.VISIBLE);
            showStoreLocator.setVisibility(View.VISIBLE);

            findViewById(R.id.custom_promo_fragment_frame).setVisibility(View.GONE);
        } else {
            final AccountCard card = CouponFidInjection.getInstance().getBackUpCardNumber();

            if (card != null) {
                if(card.hasPasswd()) {
                    mCatalogsWithinSelectedStoreTitle.setVisibility(View.GONE);
                    showStoreLocator.setVisibility(View.GONE);
                    testContainer.setBackgroundColor(Color.WHITE);
                } else {
                    // Card present but without password: show the dedicated label
                    mCatalogsWithinSelectedStoreTitle.setText(getString(R.string.customized_promo_code_perso_title));
                    showStoreLocator.setText(getString(R.string.customized_promo_code_perso_button));

                    // Replaces the store-locator listener set in initComponents, so initComponents
                    // must run before this method.
                    showStoreLocator.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(final View view) {
                            startActivity(new Intent(CatalogListActivity.this, FidCagnotteActivity.class));
                        }
                    });
                }
            } else {
                mCatalogsWithinSelectedStoreTitle.setText(getString(R.string.customized_promo_fid_title));
                showStoreLocator.setText(getString(R.string.customized_promo_fid_button));

                showStoreLocator.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View view) {
                        startActivity(new Intent(CatalogListActivity.this, FidCagnotteActivity.class));
                    }
                });
            }
        }
    }

    private void initListener() {
        // The disabled button marks the visible frame; tapping one button swaps which frame is
        // shown and re-enables the other button.
        myCatalogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.catalog_base_fragment_frame).setVisibility(View.VISIBLE);
                findViewById(R.id.catalog_other_fragment_frame).setVisibility(View.GONE);
                myCatalogButton.setEnabled(false);
                otherCatalogButton.setEnabled(true);
            }
        });

        otherCatalogButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                findViewById(R.id.catalog_other_fragment_frame).setVisibility(View.VISIBLE);
                findViewById(R.id.catalog_base_fragment_frame).setVisibility(View.GONE);
                myCatalogButton.setEnabled(true);
                otherCatalogButton.setEnabled(false);
            }
        });
    }

    private void initTabulationBar() {
        myCatalogButton.setEnabled(false);
        otherCatalogButton.setEnabled(true);

        findViewById(R.id.catalog_base_fragment_frame).setVisibility(View.VISIBLE);
        findViewById(R.id.catalog_other_fragment_frame).setVisibility(View.GONE);
    }

    @Override
    protected void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);

        processDeepLink(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        PLog.e("CatalogListActivity", "onResume() called.");
        // Needed when onCreate ran offline and skipped initGmpPresenter; startPromo then runs on
        // every resume.
        if (gmpPresenter == null) {
            initGmpPresenter();
        }
        gmpPresenter.startPromo();
    }

    @Override
    protected void onDestroy() {
        // Releases the progress dialog window along with the activity
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        boolean retVal;
        // The Up button goes to the parent activity that NavUtils resolves for this one; any other
        // item goes to the base class.
        if (item.getItemId() == android.R.id.home) {
            final Intent upIntent = NavUtils.getParentActivityIntent(this);
            goTo(this, upIntent);
            retVal = true;
        } else {
            retVal = super.onOptionsItemSelected(item);
        }
        return retVal;
    }

    private void initComponents() {
        // Must come first: it fills the @Bind fields that the rest of onCreate uses.
        ButterKnife.bind(this);
        // Setup Toolbar
        setupAppBar(getString(R.string.catalog_toolbar_title));

        // Default action for the button; initBottomContainer may replace it when a favorite store
        // exists.
        showStoreLocator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                launchActivity(StoreLocatorStoreSearchActivity.class);
            }
        });
    }

    /**
     * Change catalog view visibility
     *
     * @param otherCatalogShow
     */
    public void changeOtherCatalogsViewVisibility(final boolean otherCatalogShow) {
        // The tab bar is shown only in the double view, where there are two frames to switch
        // between.
        if (otherCatalogShow) {
            findViewById(R.id.catalog_tabulation_bar).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.catalog_tabulation_bar).setVisibility(View.GONE);
        }
    }

    /**
     * Show load error message, when application is not connected
     */
    public void showLoadErrorMessage() {
        Toast.makeText(this, getString(R.string.catalog_list_error), Toast.LENGTH_SHORT).show();
    }

    /**
     * The user has favorite store
     *
     * @return true is has favorite store, false otherwise
     */
    public boolean userHasFavoriteStore() {
        return ContextManager.getFavoriteStore() != null;
    }

    /**
     * Inflate fragment in Base fragment
     */
    private void showSingleListView() {
        changeOtherCatalogsViewVisibility(false);

        // 10: all catalogs
        final CatalogListFragment catalogListFragment = CatalogListFragment.newInstance(CatalogListPresenter.CATALOG_LIST_TYPE_ALL, getString(R.string.all_catalogs_title));
        initFragment(R.id.catalog_base_fragment_frame, catalogListFragment, false, TAG_ALL_CATALOGS);
    }

    private void showDoubleListView() {
        changeOtherCatalogsViewVisibility(true);
        // 11: store catalogs
        final CatalogListFragment storeCatalogListFragment = CatalogListFragment.newInstance(CatalogListPresenter.CATALOG_LIST_TYPE_STORE, getString(R.string.catalog_by_store_title));
        // The store list replaces whatever is in the base frame, while the others list is added to
        // its own frame. Both stay alive, and the tab bar only toggles frame visibility.
        initFragment(R.id.catalog_base_fragment_frame, storeCatalogListFragment, true, TAG_MY_STORE_CATALOGS);

        // 12: other catalogs
        final CatalogListFragment othersCatalogListFragment = CatalogListFragment.newInstance(CatalogListPresenter.CATALOG_LIST_TYPE_OTHERS, getString(R.string.catalog_other_catalogs_title));
        initFragment(R.id.catalog_other_fragment_frame, othersCatalogListFragment, false, TAG_OTHER_CATALOGS);
    }

    /**
     * Initialise a fragment
     *
     * @param fragmentGo           fragment go
     * @param isReplaceAction      boolean for replace or add action
     */
    public void initFragment(final int container, final Fragment fragmentGo, boolean isReplaceAction, String tag) {
        final FragmentManager fragmentManager = getSupportFragmentManager();
        final FragmentTransaction transaction = fragmentManager.beginTransaction();

        if (isReplaceAction) {
            transaction.replace(container, fragmentGo, tag);
        } else {
            transaction.add(container, fragmentGo, tag);
        }

        // Each transaction goes on the back stack. commitAllowingStateLoss lets it commit even
        // after the state is saved, and executePendingTransactions runs it at once so
        // findFragmentById sees the fragment right after this call.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
        getSupportFragmentManager().executePendingTransactions();
    }

    //*****************************On Click List ********************************//
    /**
     * Open catalog products
     *
     * @param catalogHeader the catalog to open
     */
    public void openCatalogProducts(final CatalogHeader catalogHeader) {
        openCatalogProductsWithEan(catalogHeader, null);
    }

    /**
     * Open catalog products with ean
     *
     * @param catalogHeader the catalog to open
     * @param ean           the ean of product
     */
    public void openCatalogProductsWithEan(final CatalogHeader catalogHeader, final String ean) {
        // Only the catalog id and the ean are passed on; openCatalogProducts sends a null ean.
        CatalogProductListFragment.openCatalogProductListWithEan(this, catalogHeader.getId(), ean);
    }

    /**
     * Open catalog pages
     *
     * @param catalogHeader the catalog to open
     */
    public void openCatalog(final CatalogHeader catalogHeader, boolean catalogHasProducts) {
        PLog.d(TAG, "prepare to open catalog");
        // The flag is inverted, so a catalog without products passes true; deep links always pass
        // catalogHasProducts false, which sends true.
        CatalogPagesFragment.openCatalog(this, catalogHeader.getId(), !catalogHasProducts);
    }

    /**
     * Show catalog open from all catalog error message
     */
    public void showCatalogOpenFromAllError() {
        // Errors always go to the list fragment in the base frame, which is the store list in the
        // double view.
        showError(R.id.catalog_base_fragment_frame);
    }

    public void showProgressBar() {
        if (progressDialog == null) {
            // Indeterminate and cancelable, with a fully transparent window background (color 0),
            // so only the custom layout is seen.
            progressDialog = ProgressDialog.show(this, null,
                    null, true, true);
            progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
            progressDialog.setContentView(R.layout.c4_progressdialog);
        } else {
            // A reused dialog is shown again only when isRunning() returns true.
            if (isRunning()) {
                progressDialog.show();
            }
        }
    }

    public void hideProgressBar() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // hide keeps the dialog for reuse by showProgressBar rather than dismissing it.
            progressDialog.hide();
        }
    }

    /**
     * Show error if open catalog is error
     */
    private void showError(final int fragmentId) {
        // Null when the frame holds no fragment, in which case no error is shown.
        final CatalogListFragment catalogListFragment = (CatalogListFragment) getSupportFragmentManager().findFragmentById(fragmentId);
        if (catalogListFragment != null) {
            catalogListFragment.showCatalogOpenError();
        }
    }

    /**
     * Process the deep link passed
     *
     * @param intent
     */
    private void processDeepLink(final Intent intent) {
        // Without URI data the intent is an ordinary launch and nothing happens.
        if (intent != null && intent.getData() != null) {
            final Uri uri = intent.getData();
            // getQueryParameter returns null when a parameter is absent; a missing or empty
            // id_catalog stops processing, so mode and ean are then ignored.
            final String catalogId = uri.getQueryParameter(DEEP_LINKING_ID_CATALOG);
            final String mode = uri.getQueryParameter(DEEP_LINKING_CATALOG_MODE);
            final String ean = uri.getQueryParameter(DEEP_LINKING_CATALOG_EAN_PARAMETER);

            final CatalogHeader catalogHeaderToOpen = new CatalogHeader();
            catalogHeaderToOpen.setId(catalogId);
            if (!TextUtils.isEmpty(catalogId)) {
                PLog.d(TAG, "catalogId found is " + catalogId);
                showProgressBar();
                // The lookup is asynchronous; the progress dialog is hidden in both the success
                // and the failure callback.
                CatalogInjection.getCatalogManager().findCatalogById(catalogHeaderToOpen, new CatalogContentCallBack() {
                    @Override
                    public void onCatalogContentSuccess(Catalog catalog, boolean catalogCached) {
                        final CatalogHeader catalogHeader = catalog.getCatalogHeader();
                        if (catalogHeader != null) {
                            // ean takes priority over mode. For example,
                            // id_catalog=A&mode=list&ean_product=B opens A's product list at B,
                            // and id_catalog=A&mode=list opens the plain product list. Any other
                            // mode, or none, opens the pages.
                            if (!TextUtils.isEmpty(ean)) {
                                PLog.d(TAG, "ean is " + ean);
                                openCatalogProductsWithEan(catalogHeader, ean);
                            } else if (DEEP_LINKING_CATALOG_MODE_LIST.equals(mode)) {
                                PLog.d(TAG, "mode is " + mode);
                                openCatalogProducts(catalogHeader);
                            } else {
                                PLog.d(TAG, "mode is " + mode);
                                openCatalog(catalogHeader, false);
                            }
                        } else {
                            // A response whose catalog has no header is treated as an open
                            // failure.
                            showCatalogOpenFromAllError();
                        }

                        hideProgressBar();
                    }

                    @Override
                    public void onCatalogContentFailed(CatalogCodeError errorCode, String errorDetails, Exception exception) {
                        hideProgressBar();
                        showCatalogOpenFromAllError();
                    }
                });
            }
        }
    }

    @Override
    public void onRequestSwitchToSingListView() {
        // Leaves only the others frame visible and hides the tab bar, so the user cannot switch
        // back to the store list.
        changeOtherCatalogsViewVisibility(false);
        findViewById(R.id.catalog_base_fragment_frame).setVisibility(View.GONE);
        findViewById(R.id.catalog_other_fragment_frame).setVisibility(View.VISIBLE);
    }

    @Override
    public void onRequestHideSingleListView() {
        // Only the base frame is hidden; the tab bar and the other frame keep their state.
        findViewById(R.id.catalog_base_fragment_frame).setVisibility(View.GONE);
    }

    @Override
    public CustomizedPromotionContract.UserActionsListener getCustomizedPromotionPresenter() {
       return null;
    }

    @Override
    public void onBackPressed() {
        // Finishes directly instead of popping the fragment transactions that initFragment pushes
        // on the back stack.
        finish();
    }

    @Override
    public void forGmp(final GmpDialog.ViewChooser viewType, final GmpDialog.OnClickBtn action) {
        // Skipped while the activity is finishing or destroyed, so no dialog is attached to a dead
        // window.
        if (isFinishing() || isDestroyed()) {
            return;
        }
        if (gmpFragment == null) {
            gmpFragment = new GmpDialog();
            showDialog(gmpFragment);
        }
        // Every call, including the first one, passes the view type and action on to the dialog.
        gmpFragment.forGmp(viewType, action);
    }

    @Override
    public void doAbonneAfterFid() {
        // Both subscription callbacks open the same personal-space screen for GMP.
        PersonalSpaceInfosActivity.startActivityForGMP(this);
    }

    @Override
    public void doAbonneAfterEP() {
        PersonalSpaceInfosActivity.startActivityForGMP(this);
    }
}
