/*
 * Builds a shopping-list screen from four sources (wallet e-coupons, catalog wishlist products,
 * free-text needs and meal-planner recipe needs) and drives checkout from it. showList reloads
 * both need lists from preferences, then either asks for a coupon fetch when the stored card is
 * valid with a password, or goes straight to loadProducts. Coupon results reach the presenter only
 * through the two @Subscribe handlers, so registerEventBus must run before showList for that path
 * to reach loadProducts. loadProducts shows the list at once, then fetches in-store coordinates on
 * a worker thread and shows it again on the main thread with the hit map. show chooses between the
 * empty view and the selected/in-cart split that showItems passes to the view.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import android.text.TextUtils;
import android.util.Log;

import com.cysanex.android.wishlist.manager.WishlistManager;
import com.cysanex.android.wishlist.model.ProductHit;
import com.cysanex.android.wishlist.model.SearchRequest;
import com.cysanex.android.wishlist.model.SearchResponse;
import com.cysanex.c4ecoupon.manager.ECouponCodeError;
import com.cysanex.c4ecoupon.manager.ECouponStatus;
import com.cysanex.c4ecoupon.model.ECWallet;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.carrefouretmoi.application.ContextManager;
import com.cysanex.carrefouretmoi.coachmarks.IndoorCoachMarkManager;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.config.model.ws.NeedProduct;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.wishlist.WishlistInjection;
import com.cysanex.carrefouretmoi.wishlist.utils.WishListUtils;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.fidelity.model.AccountCard;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.android.framework.android.util.C4LocationHelper;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;
import com.cysanex.mobile.android.indoorgeolocation.domain.SearchResult;
import com.cysanex.mobile.android.indoorgeolocation.manager.IndoorGeolocManager;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorStore;
import com.cysanex.mobile.android.storelocator.manager.StoreLocatorManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * Holds mutable list state shared by UI callbacks and geolocation results; the geolocation
 * callbacks write mHitMap and call show only inside executeInMainThread, so that state is touched
 * from the main thread.
 */
public class WishlistListPresenter implements WishlistListContract.UserActionsListener {

    private static final String TAG = WishlistListPresenter.class.getSimpleName();

    private CatalogManager mCatalogManager;
    private CouponFidInjection couponFidInjection;
    private IndoorGeolocManager mIndoorGeolocManager;
    private WishlistListContract.View mWishlistView;
    private StoreLocatorManager mStoreLocatorManager;
    private C4LocationHelper mLocationHelper;

    /**
     * Holds only the wallet coupons whose status is SELECTED or IN_CART; stays null until a
     * non-empty wallet arrives, and a null or empty wallet leaves the previous collection in
     * place.
     */
    private Collection<ECoupon> mCoupons;
    /**
     * Replaced on each successful loadProducts; if getWishlistProducts throws, the earlier value
     * is kept.
     */
    private List<CGWishlist> mProducts;
    /**
     * Product id to indoor hit, null until the first non-null search result; a null result keeps
     * the previous map.
     */
    Map<String, Hit> mHitMap;
    /**
     * Free-text needs with selected, in-cart and local lists; methods that dereference it rely on
     * showList or getBesions having loaded it first.
     */
    private UserNeedProduct userNeedProduct;

    private UserNeedProduct userNeedProductMealPlannerRecipe;

    /**
     * Text of the last scanned product, so a repeated scan of the same product does not confirm
     * twice; cleared when that need is deleted or the whole list is emptied.
     */
    String product;
    /**
     * Passed to openCheckout; checkout() resets it and doLoadToCardCheckout then sets it true,
     * while a direct call to checkoutImmediately sees whatever value was left.
     */
    private boolean isLoadToCard;

    /**
     * Only stores collaborators; nothing is loaded until showList is called.
     */
    public WishlistListPresenter(CatalogManager catalogManager,
                                 CouponFidInjection couponFidInjection,
                                 StoreLocatorManager storeLocatorManager,
                                 IndoorGeolocManager indoorGeolocManager,
                                 WishlistListContract.View view,
                                 C4LocationHelper locationHelper) {
        mCatalogManager = catalogManager;
        this.couponFidInjection = couponFidInjection;
        mIndoorGeolocManager = indoorGeolocManager;
        mWishlistView = view;
        isLoadToCard = false;
        mLocationHelper = locationHelper;
        mStoreLocatorManager = storeLocatorManager;
    }


    /**
     * Connectivity changes are ignored; the list is refreshed only through the other entry points.
     */
    @Override
    public void onConnectivityChange(boolean isOnline) {
    }

    /**
     * The order matters: coupons are filtered into mCoupons first, so the show triggered by
     * loadProducts displays coupons and products together.
     */
    @Subscribe
    public void onFetchCouponsSuccess(ECWallet eCWallet) {
        onCouponsLoaded(eCWallet);
        checkAndNotifyCoupons24h(eCWallet);
        loadProducts();
    }

    /**
     * Reports true on the first coupon that passes isBurnedCouponsUnder24h and stops looping; a
     * null wallet, a null or empty coupon collection, or no match all report false.
     */
    private void checkAndNotifyCoupons24h(ECWallet eCWallet){
        if (eCWallet != null) {
            Collection<ECoupon> coupons = eCWallet.getCoupons();
            if (coupons != null && !coupons.isEmpty()) {
                for (ECoupon coupon : coupons) {
                    if (WishListUtils.isBurnedCouponsUnder24h(coupon)) {
                        mWishlistView.notifyOldCouponsAviaible(true);
                        return;
                    }
                }
            }
        }
        mWishlistView.notifyOldCouponsAviaible(false);
    }

    /**
     * A failed fetch still loads products so the screen is not left without a list; mCoupons keeps
     * whatever it held before.
     */
    @Subscribe
    public void onFetchCouponsFailed(ECouponCodeError couponCodeError) {
        loadProducts();
    }

    /**
     * Preferences are reloaded on every call so needs saved from elsewhere are picked up; on the
     * coupon path nothing is shown until an EventBus handler calls loadProducts.
     */
    @Override
    public void showList() {
        loadUserNeedProductsFromPrefs();
        loadUserNeedProductsMealPlannerFromPrefs();
        AccountCard accountCard = couponFidInjection.getBackUpCardNumber();
        if (AccountCard.isValideAndHasPwd(accountCard)) {
            couponFidInjection.requestForFetchEcoupons();
        } else {
            loadProducts();
        }
    }

    /**
     * IN_LIST becomes IN_CART and any other state becomes IN_LIST; the catalog is updated before
     * the local object, so on a C4Exception neither the product nor the view changes.
     */
    @Override
    public void toggleCheckout(CGWishlist product) {
        try {
            CGWishlist.State newState;
            if (product.getState() == CGWishlist.State.IN_LIST.getState()) {
                // check out
                newState = CGWishlist.State.IN_CART;
            } else {
                // removing check out
                newState = CGWishlist.State.IN_LIST;
            }
            mCatalogManager.changeProductStateInWishlist(
                    product.getProductHeader().getCatalogId(),
                    product.getProductHeader().getId(),
                    newState);
            product.setState(newState.getState());
            show();
            C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner-promo");
        } catch (C4Exception e) {
            PLog.e(TAG, "error: " + e.toString());
        }
    }

    /**
     * SELECTED becomes IN_CART and any other status becomes SELECTED; the new status is backed up
     * before being set locally, so a C4Exception leaves the coupon and the view unchanged.
     */
    @Override
    public void toggleCheckout(ECoupon coupon) {
        try {
            ECouponStatus newStatus;
            if (ECouponStatus.SELECTED.getStatus().equals(coupon.getStatus())) {
                // check out
                newStatus = ECouponStatus.IN_CART;
            } else {
                // removing check out
                newStatus = ECouponStatus.SELECTED;
            }
            couponFidInjection.backupNewECouponStatus(coupon, newStatus);
            coupon.setStatus(newStatus);
            show();
            C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner_coupons");
        } catch (C4Exception e) {
            PLog.e(TAG, "error: " + e.toString());
        }
    }

    /**
     * toogle a need between the selected needs and the in-cart needs
     */
    @Override
    public void toggleCheckout(String besoin) {
        // The change is saved at once because showList reloads needs from preferences and would
        // otherwise discard it.
        userNeedProduct.toogle(besoin);
        saveUserNeedProduct();
        show();
        C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner-besoin");
    }

    /**
     * Same flow as the need toggle, on the meal-planner list and its own preference, with the same
     * tag.
     */
    @Override
    public void toggleCheckoutMealPlannerRecipe(String mealplannerRecipe) {
        userNeedProductMealPlannerRecipe.toogle(mealplannerRecipe);
        saveMealPlannerRecipeUserNeedProduct();
        show();
        C4ZentaTix.getInstance().sendWhistListClickTag("liste::selectionner-besoin");
    }

    /**
     * Null or empty text is ignored; fromUser also stores the text in the local needs that
     * getBesions appends to suggestions, and showList then does a full reload, possibly including
     * a coupon fetch.
     */
    @Override
    public void addNeedProduct(CharSequence besoin, boolean fromUser) {
        if (!TextUtils.isEmpty(besoin)) {
            if (fromUser)
                userNeedProduct.addToLocal(besoin.toString());
            userNeedProduct.addInSelectedNeeds(besoin.toString());
            saveUserNeedProduct();
            showList();
        }
    }

    /**
     * Entries are added without an emptiness check, unlike the single-need overload; a null list
     * throws from the for-each.
     */
    @Override
    public void addNeedProduct(List<String> listeBesoins) {
        for (String besoin : listeBesoins) {
            userNeedProduct.addInSelectedNeeds(besoin);
        }
        saveUserNeedProduct();
        showList();
    }

    /**
     * The catalog removal runs first, so a C4Exception leaves mProducts and the view untouched.
     */
    @Override
    public void delete(CGWishlist product) {
        try {
            mCatalogManager.removeProductFromWishlist(product);
            mProducts.remove(product);
            show();
            mWishlistView.informItemDeletedSuccessfully();
            C4ZentaTix.getInstance().sendWhistListClickTag("liste::supprimer-item");
        } catch (C4Exception e) {
            PLog.e(TAG, "error: " + e.toString());
        }
    }

    /**
     * The coupon is marked VIEWED rather than removed from the wallet; since onCouponsLoaded keeps
     * only SELECTED and IN_CART, it will not reappear on the next fetch.
     */
    @Override
    public void delete(ECoupon coupon) {
        try {
            couponFidInjection.backupNewECouponStatus(coupon, ECouponStatus.VIEWED);
            mCoupons.remove(coupon);
            show();
            mWishlistView.informItemDeletedSuccessfully();
            C4ZentaTix.getInstance().sendWhistListClickTag("liste::supprimer-item");
        } catch (C4Exception e) {
            PLog.e(TAG, "error: " + e.toString());
        }
    }

    /**
     * Clearing product when it matches lets a later scan of the same item be confirmed again.
     */
    @Override
    public void delete(String besoin) {
        userNeedProduct.delete(besoin);
        saveUserNeedProduct();
        if (besoin != null && besoin.equals(product)) {
            product = null;
        }
        show();
        mWishlistView.informItemDeletedSuccessfully();
        C4ZentaTix.getInstance().sendWhistListClickTag("liste::supprimer-item");
    }

    /**
     * Same as delete(String) but on the meal-planner list; it shares the product field with scans.
     */
    @Override
    public void deleteMealPlannerRecipe(String mealplannerRecipe) {
        userNeedProductMealPlannerRecipe.delete(mealplannerRecipe);
        saveMealPlannerRecipeUserNeedProduct();
        if (mealplannerRecipe != null && mealplannerRecipe.equals(product)) {
            product = null;
        }
        show();
        mWishlistView.informItemDeletedSuccessfully();
        C4ZentaTix.getInstance().sendWhistListClickTag("liste::supprimer-item");
    }

    /**
     * Persists the free-text needs; showList and getBesions read them back from here.
     */
    private void saveUserNeedProduct() {
        ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
    }

    /**
     * Persists the meal-planner needs read back by loadUserNeedProductsMealPlannerFromPrefs.
     */
    private void saveMealPlannerRecipeUserNeedProduct() {
        ConfigManager.getConfigManager().saveMealPlannerUserNeedProductFromPref(userNeedProductMealPlannerRecipe);
    }

    /**
     * A new list is built only for a non-empty wallet; for example statuses SELECTED, VIEWED and
     * IN_CART keep two coupons.
     */
    private void onCouponsLoaded(ECWallet eCWallet) {
        if (eCWallet != null) {
            Collection<ECoupon> coupons = eCWallet.getCoupons();
            if (coupons != null && !coupons.isEmpty()) {
                mCoupons = new ArrayList<ECoupon>();
                for (ECoupon coupon : coupons) {
                    if (ECouponStatus.SELECTED.getStatus().equals(coupon.getStatus())
                            || ECouponStatus.IN_CART.getStatus().equals(coupon.getStatus())) {
                        mCoupons.add(coupon);
                    }
                }
            }
        }
    }

    /**
     * Products are shown before the coordinate lookup, so the list appears at once without
     * locations and a second show follows when the lookup ends.
     */
    private void loadProducts() {
        try {
            final StoreLocatorStore favoriteStore = ContextManager.getFavoriteStore();
            mProducts = mCatalogManager.getWishlistProducts();
            boolean hasIndoorGeoloc = false;
            if (favoriteStore != null) {
                hasIndoorGeoloc = mIndoorGeolocManager.hasIndoorGeoloc(favoriteStore.getAnabelCode());
            }
            show();

            // A final copy so the value can be captured by the anonymous classes below.
            final boolean isIndoorGeolocOn = hasIndoorGeoloc;

            // The lookup runs only with products, a favorite store and indoor geolocation for that
            // store; otherwise mHitMap keeps its previous value.
            if (mProducts != null && !mProducts.isEmpty() && favoriteStore != null && isIndoorGeolocOn) {
                final List<String> eans = getEANStringFromProducts(mProducts);
                new Thread() {
                    @Override
                    public void run() {
                        super.run();
                        mIndoorGeolocManager.getProductsCoords(
                                favoriteStore.getAnabelCode(),
                                eans,
                                new IndoorGeolocManager.SearchCallback() {
                                    @Override
                                    public void onSearchSuccess(SearchResult searchResult) {
                                        // Hits with a null value or null product id are skipped;
                                        // for a duplicate id the later hit replaces the earlier
                                        // one.
                                        final Map<String, Hit> hitMap = new HashMap<>();
                                        // A non-null result with no hits still replaces mHitMap
                                        // with an empty map, while a null result keeps the old
                                        // one.
                                        final boolean hasResult = searchResult != null;
                                        if (searchResult != null) {
                                            List<Hit> hits = searchResult.getProducts().getHits();
                                            if (hits != null) {
                                                for (Hit hit : hits) {
                                                    if (hit != null && hit.getProductId() != null) {
                                                        hitMap.put(hit.getProductId(), hit);
                                                    }
                                                }
                                            }
                                        }
                                        // The map is handed over on the main thread, where show
                                        // and the view run.
                                        mWishlistView.executeInMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (hasResult) {
                                                    mHitMap = hitMap;
                                                }
                                                WishlistListPresenter.this.show();
                                            }
                                        });
                                    }

                                    // On failure only the error is logged and the list re-shown
                                    // with the existing hit map.
                                    @Override
                                    public void onFailed(final IndoorGeolocManager.IndoorGeolocErrorCode errorCode,
                                                         final String msgError,
                                                         final Throwable throwable) {
                                        mWishlistView.executeInMainThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                PLog.e(TAG, "error loading geoloc info errorCode=" + (errorCode == null ? "" : errorCode.name()) + " msgError=" + msgError + " throwable=" + (throwable == null ? "" : throwable.toString()));
                                                WishlistListPresenter.this.show();
                                            }
                                        });
                                    }
                                });
                    }
                }.start();
            }
        } catch (C4Exception e) {
            // show still runs so the view reflects coupons and needs even when products could not
            // be read.
            PLog.e(TAG, "error loading products: " + e.toString());
            show();
        }
    }

    /**
     * Keeps product order and skips products without an EAN, so the result can be shorter than the
     * product list.
     */
    private List<String> getEANStringFromProducts(List<CGWishlist> products) {
        List<String> EANList = new ArrayList<>();
        for (int i = 0; i < products.size(); i++) {
            if (null != products.get(i).getProductEan())
                EANList.add(products.get(i).getProductEan());
        }
        return EANList;
    }


    /**
     * The empty view is chosen only when all four sources are null or empty; the page tag counts
     * coupons and products but not needs.
     */
    private void show() {
        if (((mCoupons == null || mCoupons.isEmpty()) && (mProducts == null || mProducts.isEmpty())
                && (userNeedProduct == null || userNeedProduct.isSelectOrInCardEmpty()) && (userNeedProductMealPlannerRecipe == null || userNeedProductMealPlannerRecipe.isSelectOrInCardEmpty()))) {
            mWishlistView.showEmptyList();
        } else {
            showItems();
            C4ZentaTix.getInstance().sendPageWhistListScreenTag((mCoupons == null ? "0" : String.valueOf(mCoupons.size())), (mProducts == null ? "0" : String.valueOf(mProducts.size())));
        }
    }

    /**
     * Expects both need objects to be loaded, as showList does first. Example: one IN_CART coupon,
     * two IN_CART products, one in-cart need and no meal-planner ones give sizeInCart 4; only
     * selected items are passed as lists, and coupons or products in other states are dropped.
     */
    private void showItems() {
        List<ECoupon> listSelectedCoupons = new ArrayList<ECoupon>();
        List<ECoupon> listInCartCoupons = new ArrayList<ECoupon>();
        List<CGWishlist> listSelectedProducts = new ArrayList<CGWishlist>();
        List<CGWishlist> listInCartProducts = new ArrayList<CGWishlist>();
        List<String> listSelectedNeeds = new ArrayList<String>();
        List<String> listInCartNeeds = new ArrayList<String>();

        List<String> listSelectedNeedsMealPlanner = new ArrayList<String>();
        List<String> listInCartNeedsMealPlanner = new ArrayList<String>();

        if (mCoupons != null) {
            for (ECoupon coupon : mCoupons) {
                if (ECouponStatus.SELECTED.getStatus().equals(coupon.getStatus())) {
                    listSelectedCoupons.add(coupon);
                } else if (ECouponStatus.IN_CART.getStatus().equals(coupon.getStatus())) {
                    listInCartCoupons.add(coupon);
                }
            }
        }
        if (mProducts != null) {
            for (CGWishlist product : mProducts) {
                if (product.getState() == CGWishlist.State.IN_LIST.getState()) {
                    listSelectedProducts.add(product);
                } else if (product.getState() == CGWishlist.State.IN_CART.getState()) {
                    listInCartProducts.add(product);
                }
            }
        }
        listSelectedNeeds.addAll(userNeedProduct.selectedNeeds);
        listInCartNeeds.addAll(userNeedProduct.inCardNeeds);
        listSelectedNeedsMealPlanner.addAll(userNeedProductMealPlannerRecipe.selectedNeeds);
        listInCartNeedsMealPlanner.addAll(userNeedProductMealPlannerRecipe.inCardNeeds);

        int sizeInCart = 0;
        sizeInCart += listInCartCoupons.size();
        sizeInCart += listInCartProducts.size();
        sizeInCart += listInCartNeeds.size();
        sizeInCart += listInCartNeedsMealPlanner.size();
        mWishlistView.showList(listSelectedCoupons, listSelectedProducts, mHitMap, listSelectedNeeds, listSelectedNeedsMealPlanner, sizeInCart);

        // The three unbraced ifs all guard the single coach-mark call: not the first wishlist
        // opening, a non-empty hit map, and a view that is the fragment, which is cast to get its
        // context and child fragment manager.
        if (!ContextManager.is1stTimeOpensWishlist())
        if (mHitMap != null && !mHitMap.isEmpty())
        if (mWishlistView instanceof WishlistListFragment)
        IndoorCoachMarkManager.getInstance(((WishlistListFragment) mWishlistView)
                .getContext())
                .checkDisplayIndoorCoachmark(((WishlistListFragment) mWishlistView)
                        .getChildFragmentManager(), 2);
    }

    @Override
    public void openCoupons() {
        mWishlistView.openCoupons();
    }

    @Override
    public void openCatalogues() {
        mWishlistView.openCatalogues();
    }

    /**
     * Goes straight to the load-to-card path; doNormalCheckout is reached only through
     * receiveCustomerConfirmation(false).
     */
    @Override
    public void checkout() {
        isLoadToCard = false;
        doLoadToCardCheckout();
    }

    /**
     * A refusal falls back to the normal checkout; a confirmation takes the load-to-card path.
     */
    @Override
    public void receiveCustomerConfirmation(boolean hasConfirmed) {
        if (!hasConfirmed) {
            doNormalCheckout();
        } else {
            doLoadToCardCheckout();
        }
    }

    /**
     * Pushes locally changed coupon statuses when the screen pauses.
     */
    @Override
    public void onScreenPaused() {
        couponFidInjection.synchronizeUpdateCoupons();
    }

    private void doLoadToCardCheckout() {
        isLoadToCard = true;
        checkoutImmediately();
    }

    /**
     * Three outcomes: without a valid card number the in-cart needs are cleared, the catalog
     * checked out and the user sent home; with in-cart coupons the view asks for confirmation with
     * their count; otherwise a pass card checks out directly and any other card is only displayed.
     */
    private void doNormalCheckout() {
        boolean cartHasCoupons = false;
        List<ECoupon> listInCartCoupons = new ArrayList<ECoupon>();

        if (mCoupons != null) {
            for (ECoupon coupon : mCoupons) {
                if (ECouponStatus.IN_CART.getStatus().equals(coupon.getStatus())) {
                    cartHasCoupons = true;
                    listInCartCoupons.add(coupon);
                }
            }
        }
        List<CGWishlist> listInCartProducts = new ArrayList<CGWishlist>();
        if (mProducts != null) {
            for (CGWishlist product : mProducts) {
                if (product.getState() == CGWishlist.State.IN_CART.getState()) {
                    listInCartProducts.add(product);
                }
            }
        }

        C4ZentaTix.getInstance().sendEanCouponsClickTag(String.valueOf(listInCartCoupons.size()), String.valueOf(listInCartProducts.size()));

        AccountCard accountCard = couponFidInjection.getBackUpCardNumber();

        if (!AccountCard.isValideCardNumber(accountCard)) {
            clearNeedProductsInCart();
            mCatalogManager.checkoutWishlist();
            mWishlistView.goBackToHome();
        } else if (cartHasCoupons) {
            mWishlistView.confirmCheckout(listInCartCoupons.size());

        } else {
            if (accountCard.isPassCardNumber()) {
                clearNeedProductsInCart();
                mCatalogManager.checkoutWishlist();
                mWishlistView.goBackToHome();
            } else {
                mWishlistView.showOnlyCard(accountCard.getCardNumber());
            }
        }
    }

    /**
     * Only in-cart entries are cleared; selected needs stay, and both lists are saved so a reload
     * does not restore them.
     */
    private void clearNeedProductsInCart() {
        userNeedProduct.inCardNeeds.clear();
        saveUserNeedProduct();

        userNeedProductMealPlannerRecipe.inCardNeeds.clear();
        saveMealPlannerRecipeUserNeedProduct();

    }

    /**
     * A stored need list replaces the compiled fallback and the user's local needs are appended
     * without removing duplicates; for example compiled {"pain","lait"}, nothing stored and local
     * {"café"} gives [pain, lait, café].
     */
    @Override
    public List<String> getBesions(String[] compileBesion) {
        String[] besoins;
        NeedProduct needProduct = ConfigManager.getConfigManager().loadNeedProductFromPref();
        loadUserNeedProductsFromPrefs();
        if (needProduct == null) {
            besoins = compileBesion;
        } else {
            besoins = needProduct.besoins;
        }
        List<String> compileBesoin = new ArrayList<String>(Arrays.asList(besoins));
        compileBesoin.addAll(userNeedProduct.localNeeds);
        return compileBesoin;

    }

    /**
     * Static, so shared by every presenter instance; holds the code of the scan in flight so the
     * same code is not requested again until a callback clears it.
     */
    static private String searchHelp;

    /**
     * Invalid codes and a repeat of the code in flight are ignored; both callbacks reset
     * searchHelp so the same code can be scanned again afterwards.
     */
    @Override
    public void onScanProductResult(final String code) {
        if (WishlistInjection.isValidCodeBar(code) && !code.equals(searchHelp)) {
            searchHelp = code;
            WishlistInjection.getWishlistManager().doSearchRequest(new SearchRequest().setWhat(code), new WishlistManager.SearchCallBack() {
                @Override
                public void onError() {
                    mWishlistView.noProductFoundForScan();
                    WishlistListPresenter.searchHelp = null;
                }

                @Override
                public void onResponse(SearchResponse response) {
                    boolean valid = checkValidityResponse(code, response);
                    if (!valid) {
                        mWishlistView.noProductFoundForScan();
                    } else {
                        onSearchResponseSuccess(response);
                    }
                    WishlistListPresenter.searchHelp = null;
                }
            });
        }
    }

    /**
     * Valid only when the first hit's drive id equals the scanned code exactly; no hits, a null id
     * or any other first hit give false.
     */
    private boolean checkValidityResponse(String code, SearchResponse response) {
        boolean valide = false;
        if (response != null && response.products != null) {
            List<ProductHit> hits = response.products.hits;
            if (hits != null && hits.size() > 0) {
                ProductHit productHit = hits.get(0);
                String idEanDrive = productHit.getIdProductDrive();
                if (idEanDrive != null) {
                    valide = idEanDrive.equals(code);
                }
            }
        }
        return valide;
    }

    /**
     * The text is added as a non-user need, so it is not stored among local suggestions;
     * confirmation shows only when it differs from the last scanned product, and any exception is
     * reported as no product found.
     */
    public void onSearchResponseSuccess(SearchResponse searchResponse) {
        try {
            String pro = searchResponse.getText();
            addNeedProduct(pro, false);
            if (product == null || !product.equals(pro)) {
                mWishlistView.confirmProductScan();
                product = pro;
            }
        } catch (Exception e) {
            mWishlistView.noProductFoundForScan();
        }
    }

    /**
     * A response without products or hits shows an error; on success the banner is refreshed after
     * the hits are displayed.
     */
    @Override
    public void searchProduct(String what, final WishlistListContract.ListProductView view) {
        WishlistInjection.getWishlistManager().doSearchRequest(new SearchRequest().setWhat(what), new WishlistManager.SearchCallBack() {
            @Override
            public void onError() {
                view.showError();
            }

            @Override
            public void onResponse(SearchResponse response) {
                if (response.products != null && response.products.hits != null) {
                    view.showWishListProduct(response.products.hits);
                    showOrHideBanner(view);
                } else {
                    view.showError();
                }
            }
        });
    }

    /**
     * Adds as a user need, so the text also joins the local suggestions, then updates the banner
     * count.
     */
    @Override
    public void addProduct(String product, WishlistListContract.BannerView bannerView) {
        addNeedProduct(product, true);
        showOrHideBanner(bannerView);
    }

    /**
     * Deletes through delete(String), which also saves and re-shows the list, then updates the
     * banner.
     */
    @Override
    public void removeProduct(String product, WishlistListContract.BannerView bannerView) {
        delete(product);
        showOrHideBanner(bannerView);
    }

    /**
     * Counts selected plus in-cart free-text needs; meal-planner needs are not included.
     */
    private void showOrHideBanner(WishlistListContract.BannerView bannerView) {
        int count = userNeedProduct.selectedNeeds.size() + userNeedProduct.inCardNeeds.size();
        if (count > 0) {
            bannerView.showBanner(count);
        } else {
            bannerView.hideBanner();
        }
    }

    /**
     * Only selected needs count; a need already moved to the cart returns false.
     */
    @Override
    public boolean isProductOnWishList(String product) {
        return userNeedProduct.selectedNeeds.contains(product);
    }

    /**
     * Shares only IN_LIST products and selected needs; a null product list or need object yields
     * an empty list for that part.
     */
    @Override
    public void prepareShareAction(){
        List<CGWishlist> listSelectedProducts = new ArrayList<CGWishlist>();
        if (mProducts != null) {
            for (CGWishlist product : mProducts) {
                if (product.getState() == CGWishlist.State.IN_LIST.getState()) {
                    listSelectedProducts.add(product);
                }
            }
        }

        List<String> listSelectedNeedProduct = new ArrayList<String>();
        if(userNeedProduct!=null) {
            for (String need : userNeedProduct.selectedNeeds) {
                listSelectedNeedProduct.add(need);
            }
        }

        List<String> listSelectedNeedProductMealPlannerRecipe = new ArrayList<String>();
        if(userNeedProductMealPlannerRecipe!=null) {
            for (String need : userNeedProductMealPlannerRecipe.selectedNeeds) {
                listSelectedNeedProductMealPlannerRecipe.add(need);
            }
        }


        mWishlistView.shareActionWithData(listSelectedProducts, listSelectedNeedProduct, listSelectedNeedProductMealPlannerRecipe);
    }

    /**
     * In-cart needs are cleared even when no card is stored; the card is read through
     * CouponFidInjection.getInstance(), not the injected couponFidInjection field.
     */
    @Override
    public void checkoutImmediately() {
        clearNeedProductsInCart();
        if (CouponFidInjection.getInstance().getBackUpCardNumber() != null) {
            mWishlistView.openCheckout(isLoadToCard);
        } else {
            mWishlistView.goBackToHome();
        }
    }

    /**
     * Only asks the view for confirmation; nothing is removed here.
     */
    @Override
    public void deleteAll() {
        mWishlistView.confirmDeleteAll();
    }

    /**
     * Catalog products are emptied, listed coupons marked VIEWED and both need lists cleared,
     * saved and reloaded; any exception is logged and showList still rebuilds the screen from what
     * was stored.
     */
    @Override
    public void deleteAllImmediately() {
        try {
            mCatalogManager.emptyWishlist();

            if (mCoupons != null) {
                for (ECoupon coupon : mCoupons) {
                    couponFidInjection.backupNewECouponStatus(coupon, ECouponStatus.VIEWED);
                }
            }

            UserNeedProduct.deleteAll(userNeedProduct);
            ConfigManager.getConfigManager().saveUserNeedProductFromPref(userNeedProduct);
            loadUserNeedProductsFromPrefs();
            UserNeedProduct.deleteAll(userNeedProductMealPlannerRecipe);
            ConfigManager.getConfigManager().saveMealPlannerUserNeedProductFromPref(userNeedProductMealPlannerRecipe);
            loadUserNeedProductsMealPlannerFromPrefs();

            mWishlistView.informListDeletedSuccessfully();
            product = null;
            C4ZentaTix.getInstance().sendWhistListClickTag("liste::vider-liste");
        } catch (Exception e) {
            Log.e(TAG, "exception", e);
        }
        showList();
    }

    @Override
    public void unregisterEventBus() {
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void registerEventBus() {
        // Must be active before showList for coupon fetch results to reach onFetchCouponsSuccess
        // or onFetchCouponsFailed.
        EventBus.getDefault().register(this);
    }

    /**
     * Hands the selected hit to the view for navigation.
     */
    @Override
    public void geolocalizeProduct(Hit hit) {
        mWishlistView.gotoProductGeolocation(hit);
    }

    /**
     * An empty object replaces a missing preference so later code can dereference the field.
     */
    private void loadUserNeedProductsMealPlannerFromPrefs() {
        userNeedProductMealPlannerRecipe = ConfigManager.getConfigManager().loadMealPlannerUserNeedProductFromPref();
        if (userNeedProductMealPlannerRecipe == null) {
            userNeedProductMealPlannerRecipe = new UserNeedProduct();
        }
    }


    /**
     * Same fallback as the meal-planner loader; public, and also called from getBesions so local
     * needs are current.
     */
    public void loadUserNeedProductsFromPrefs() {
        userNeedProduct = ConfigManager.getConfigManager().loadUserNeedProductFromPref();
        if (userNeedProduct == null) {
            userNeedProduct = new UserNeedProduct();
        }
    }
}
