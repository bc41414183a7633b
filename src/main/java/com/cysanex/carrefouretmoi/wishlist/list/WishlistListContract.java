/*
 * Declares the two sides of the wishlist list screen and the smaller callback types they share.
 * UserActionsListener receives user actions such as delete, toggle, checkout, share and scan, and
 * View receives the rendering and navigation calls that answer them. Through its parent
 * interfaces, UserActionsListener also handles connectivity changes, barcode scan results and
 * product add, remove and search. ListProductListener hands each call a BannerView or
 * ListProductView, so results go back to the view that asked rather than through View.
 */
package com.cysanex.carrefouretmoi.wishlist.list;

import com.cysanex.android.wishlist.model.ProductHit;
import com.cysanex.c4ecoupon.model.ECoupon;
import com.cysanex.mobile.android.c4catalog.model.CGWishlist;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.indoorgeolocation.domain.Hit;

import java.util.List;
import java.util.Map;

public class WishlistListContract {

    /**
     * One object that implements this type also answers connectivity changes, scan results and
     * ListProductListener calls, because those interfaces are all inherited here.
     */
    public interface UserActionsListener extends C4ConnectivityHelper.ConnectivityChangeListener, ScanProductListener, ListProductListener {
        List<String> getBesions(String[] besions);

        void showList();

        void geolocalizeProduct(Hit hit);

        /**
         * Deletion is overloaded by item kind: a wishlist product, a coupon, or an alert
         * identified only by its String id. The toggleCheckout overloads follow the same split.
         */
        void delete(CGWishlist element);

        void delete(ECoupon coupon);

        void delete(String idAlertAppStore);

        void toggleCheckout(CGWishlist element);

        void openCatalogues();

        void toggleCheckout(ECoupon coupon);

        void toggleCheckout(String idAlertAppStore);

        void openCoupons();

        /**
         * Each action exists in two forms, checkout and checkoutImmediately, deleteAll and
         * deleteAllImmediately. View has matching confirmCheckout and confirmDeleteAll calls;
         * which form asks the user first is left to the implementation.
         */
        void checkout();

        void checkoutImmediately();

        void deleteAll();

        void deleteAllImmediately();

        void prepareShareAction();

        void onScreenPaused();

        void receiveCustomerConfirmation(boolean confirmed);

        void registerEventBus();

        void unregisterEventBus();

        /**
         * The free-text form takes a replaceCurrent flag, and the list form adds several entries
         * in one call.
         */
        void addNeedProduct(CharSequence s, boolean replaceCurrent);

        void addNeedProduct(List<String> bestionsList);

        void toggleCheckoutMealPlannerRecipe(String recipeCheckedId);

        void deleteMealPlannerRecipe(String mealPlannerRecipeID);
    }

    public  interface View {

        void confirmProductScan();

        void gotoProductGeolocation(Hit selectedHit);

        void showProgressBar();

        void openCatalogues();

        void openCoupons();

        void confirmCheckout(int alertsNumber);

        void hideProgressBar();

        void noProductFoundForScan();

        void informItemDeletedSuccessfully();

        void confirmDeleteAll();

        /**
         * Receives every section in one call: coupons, products, a map from a String key to a Hit
         * location, two string lists and the alerts count.
         */
        void showList(List<ECoupon> couponList, List<CGWishlist> productList, Map<String, Hit> productLocationMap, List<String> needProductList, List<String> needProductItems, int alertsNumber);

        void showEmptyList();

        void openCheckout(boolean showOldCouponPopup);

        void informListDeletedSuccessfully();

        /**
         * Products arrive as wishlist objects, while coupons and alerts arrive already reduced to
         * strings.
         */
        void shareActionWithData(List<CGWishlist> wishlistProducts, List<String> wishlistCoupons, List<String> wishlistAlerts);

        void executeInMainThread(Runnable runnable);

        void showOnlyCard(String msg);

        void notifyOldCouponsAviaible(boolean show);

        void goBackToHome();
    }

    public interface ScanProductListener {
        void onScanProductResult(String barcode);
    }

    public interface ListProductListener {
        /**
         * Each call receives the BannerView that should report its outcome, so one listener can
         * serve several screens.
         */
        void addProduct(String barcode, BannerView bannerView);

        void removeProduct(String barcode, BannerView bannerView);

        boolean isProductOnWishList(String barcode);

        void searchProduct(String barcode, ListProductView listProductView);
    }

    public interface BannerView {
        void hideBanner();

        /**
         * Takes the message as an int, not as text.
         */
        void showBanner(int message);
    }

    /**
     * Extends BannerView, so a product search can show results, an error or a banner through the
     * same object.
     */
    public interface ListProductView extends BannerView{
        void showWishListProduct(List<ProductHit> productAndRayon);

        void showError();
    }
}
