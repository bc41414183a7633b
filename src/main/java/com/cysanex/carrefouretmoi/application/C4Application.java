/*
 * At process start, builds one config, one Volley network manager tagged with the app name and
 * version, and one preference manager, then hands them to each feature's injection so the features
 * share them. The helpers that need the context or preferences (ContextManager, background,
 * images, rating popup, tracking) start first. The feature injections come next, and ConfigManager
 * is started last.
 */
package com.cysanex.carrefouretmoi.application;

import android.app.Application;
import android.content.pm.PackageManager;

import com.cysanex.carrefouretmoi.adserver.AdServerManager;
import com.cysanex.carrefouretmoi.catalog.data.CatalogInjection;
import com.cysanex.carrefouretmoi.chatbot.ChatBotInjection;
import com.cysanex.carrefouretmoi.config.ConfigManager;
import com.cysanex.carrefouretmoi.couponfid.data.CouponFidInjection;
import com.cysanex.carrefouretmoi.filter.FilterInjection;
import com.cysanex.carrefouretmoi.filter.factory.DefaultFilterItemViewFactory;
import com.cysanex.carrefouretmoi.filter.factory.DefaultSelectableViewHolderFactory;
import com.cysanex.carrefouretmoi.gmp.GMPInjection;
import com.cysanex.carrefouretmoi.indoorgeoloc.data.IndoorGeolocInjection;
import com.cysanex.carrefouretmoi.mealplanner.MealPlannerInjection;
import com.cysanex.carrefouretmoi.notation.PopupNotationModel;
import com.cysanex.carrefouretmoi.personalspace.PersonalSpaceInjection;
import com.cysanex.carrefouretmoi.recipes.RecipesInjection;
import com.cysanex.carrefouretmoi.storelocator.StoreLocatorInjection;
import com.cysanex.carrefouretmoi.tagging.AccencageTrackingManager;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.carrefouretmoi.wishlist.WishlistInjection;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManagerVolleyImpl;
import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.android.framework.android.application.C4SimplePreferenceManager;
import com.cysanex.mobile.myaccount.dao.impl.PersonalSpaceNetworkManager;

/**
 * The app's application: sets up the managers its screens take from their injections, on the
 * back ends of {@link AppConfig}, before the first screen is shown.
 */
public class C4Application extends Application {

    /**
     * The application name passed, with the version, to both network managers.
     */
    private static final String APPLICATION = "carrefouretmoi";

    @Override
    public void onCreate() {
        super.onCreate();
        AppConfig config = new AppConfig();
        // An empty string when the package info cannot be read.
        String version = versionName();
        C4NetworkManagerVolleyImpl networkManager = new C4NetworkManagerVolleyImpl(this, APPLICATION, version);
        // Uses the same preferences name that ContextManager.init opens just below.
        C4PreferenceManager preferenceManager = new C4SimplePreferenceManager(this, ContextManager.PREFERENCES_NAME);

        // Must run before anything calls ContextManager's preference methods, since they all use
        // the preferences opened here.
        ContextManager.init(this);
        BackgroundManager.init(this);
        ImageManager.init(this);
        PopupNotationModel.init(this);
        AccencageTrackingManager.getInstance().registerPreferenceListener(this);
        C4ZentaTix.getInstance().initZentatix(this);

        CatalogInjection.init(this, config, networkManager);
        StoreLocatorInjection.init(this, config, networkManager, preferenceManager);
        IndoorGeolocInjection.init(config, networkManager, preferenceManager);
        MealPlannerInjection.init(this, config, networkManager);
        // Personal space gets a network manager of its own in addition to the shared one.
        PersonalSpaceInjection.init(this, config, new PersonalSpaceNetworkManager(this, APPLICATION, version),
                networkManager, preferenceManager);
        RecipesInjection.init(this, config, networkManager);
        ChatBotInjection.init(config, networkManager);
        CouponFidInjection.init(this, config);
        WishlistInjection.init(this, config);
        GMPInjection.init(this);
        AdServerManager.init(this, config);
        FilterInjection.init(new DefaultFilterItemViewFactory(), new DefaultSelectableViewHolderFactory());

        // Started after every feature injection above.
        ConfigManager.init(this, config, networkManager, preferenceManager);
    }

    private String versionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
