/*
 * Static access point for the wishlist feature: init stores a context and configuration, and
 * getWishlistManager builds one manager from them on its first call, so init must run before any
 * call that reaches the manager. Catalog and coupon lookups are forwarded to their own injection
 * classes. doSearchRequest sends a barcode search only when the code passes isValidCodeBar and is
 * not already in flight, tracked in searchHelp, and publishes each successful SearchResponse on
 * the default EventBus. Autocomplete returns the manager's response directly to the caller.
 */
package com.cysanex.carrefouretmoi.wishlist;

import android.content.Context;

import com.cysanex.android.wishlist.manager.WishlistManager;
import com.cysanex.android.wishlist.manager.impl.WishlistManagerImpl;
import com.cysanex.android.wishlist.model.AutoCompleteRequest;
import com.cysanex.android.wishlist.model.AutoCompleteResponse;
import com.cysanex.android.wishlist.model.SearchRequest;
import com.cysanex.android.wishlist.model.SearchResponse;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.mobile.android.c4catalog.manager.CatalogConfiguration;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;

import org.greenrobot.eventbus.EventBus;

public class WishlistInjection {

    private static WishlistManager mWishlistManager;
    private static WishlistManager.WishlistConfiguration mWishlistConfiguration;
    private static Context mContext;
    /**
     * Barcode of the search currently in flight, or null; it is cleared on both error and response
     * so the same code can be searched again afterwards.
     */
    private static String searchHelp;

    public static CatalogManager getCatalogManager() {
        return CatalogInjection.getCatalogManager();
    }

    public static CatalogConfiguration getCatalogConfiguration() {
        return CatalogInjection.getConfiguration();
    }

    public static CouponFidInjection getCouponFidManager() {
        return CouponFidInjection.getInstance();
    }

    public static void init(Context context, WishlistManager.WishlistConfiguration config) {
        mWishlistConfiguration = config;
        mContext = context;
    }

    /**
     * Synchronized so two first calls cannot build two managers; the configuration is read only
     * once, so a later init does not rebuild the manager.
     */
    public static synchronized WishlistManager getWishlistManager() {
        // Instanciate Wishlist manager
        if (mWishlistManager == null) {
            String baseUrl = mWishlistConfiguration.getWishlistBaseUrl();
            boolean isTrusted = mWishlistConfiguration.getUseTrustAllCertsInDebug();

            mWishlistManager = new WishlistManagerImpl(mContext, baseUrl, isTrusted);
        }
        return mWishlistManager;
    }

    public static void doSearchRequest(String what, final WishlistManager.SearchCallBack searchCallBack) {

        // Example: a 12-character string is ignored, and a second call with the same 13-character
        // code while the first is pending is dropped; the caller's searchCallBack is not invoked
        // here, as results arrive through the EventBus post below.
        if (isValidCodeBar(what) && !what.equals(searchHelp)) {
            searchHelp = what;
            getWishlistManager().doSearchRequest(new SearchRequest().setWhat(what), new WishlistManager.SearchCallBack() {
                @Override
                public void onError() {
                    searchHelp = null;
                }

                @Override
                public void onResponse(SearchResponse response) {
                    EventBus.getDefault().post(response);
                    searchHelp = null;
                }
            });
        }
    }

    public static AutoCompleteResponse doAutocompleteRequest(CharSequence what) {
        // what must not be null, since toString is called on it before any check.
        AutoCompleteResponse finalResponse = getWishlistManager().doAutocompleteRequest(new AutoCompleteRequest().setWhat(what.toString()));

        return finalResponse;
    }

    public static boolean isValidCodeBar(String what) {
        // Only length is tested, not content: 13 or more characters of any kind pass, and null
        // fails.
        if (what != null && what.length() >= 13) {
            return true;
        }

        return false;
    }

    public static boolean isValidAutocomplete(String what) {
        // Same rule as isValidCodeBar with a minimum of 3 characters.
        if (what != null && what.length() >= 3) {
            return true;
        }

        return false;
    }

}
