/*
 * Maps the host of a deep-link URI to an activity and opens it. A static table, filled once when
 * the class loads, pairs each host string with an activity's canonical class name. parseUri looks
 * the host up, loads the class by name and checks that it is an Activity. It then starts that
 * activity with the URI as data or, for HomeActivity, puts the URI on the caller's own intent. A
 * host with no entry, or a class that fails to load, does nothing and still returns true.
 */
package com.cysanex.carrefouretmoi.deeplinking;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.Toast;

import com.cysanex.carrefouretmoi.about.AboutActivity;
import com.cysanex.carrefouretmoi.carrefourapps.CarrefourAppsListActivity;
import com.cysanex.carrefouretmoi.catalog.chooser.CatalogListActivity;
import com.cysanex.carrefouretmoi.couponfid.ecoupon.ui.EcouponActivity;
import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.FidCagnotteActivity;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.configuration.MealPlannerDispatchActivity;
import com.cysanex.carrefouretmoi.mealplanner.ui.onboarding.MealPlannerOnboardingActivity;
import com.cysanex.carrefouretmoi.personalspace.ui.infos.PersonalSpaceInfosActivity;
import com.cysanex.carrefouretmoi.recipes.ui.home.RecipesHomeActivity;
import com.cysanex.carrefouretmoi.storelocator.storesearch.StoreLocatorStoreSearchActivity;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.carrefouretmoi.wishlist.list.WishlistListActivity;
import com.cysanex.fid.android.R;

import java.util.HashMap;
import java.util.Map;

public final class DeeplinkingRouting
{
    public static final String TAG = "DeeplinkingRouting";

    /**
     * Keys are URI hosts, values are canonical class names fed to Class.forName; several hosts
     * share one activity (for example "coupons" and "ecoupon"), and the map is public and mutable,
     * so entries can be added at runtime.
     */
    public static final Map<String, String> routing = new HashMap<>();

    public static final String SEARCH_TEXT = "texte";
    public static final String LIST_MODE = "list";

    public static final String MODE = "mode";
    public static final String SELECTED = "selected";
    public static final String LAT = "lat";
    public static final String LON = "lon";

    /**
     * Needs an optional sign, at least one digit, a dot, then any digits: "-1.5" and "3." match,
     * "7" does not.
     */
    public static final String FLOAT_PATTERN = "^[-+]?[0-9]+\\.[0-9]*";

    /**
     * Runs once at class load, so the table is complete before the first parseUri call.
     */
    static
    {
        routing.put("wishlists", WishlistListActivity.class.getCanonicalName());
        routing.put("basket", WishlistListActivity.class.getCanonicalName());
        routing.put("catalogs", CatalogListActivity.class.getCanonicalName());
        routing.put("my_account", PersonalSpaceInfosActivity.class.getCanonicalName());
        routing.put("coupons", EcouponActivity.class.getCanonicalName());
        routing.put("ecoupon", EcouponActivity.class.getCanonicalName());
        routing.put("storelocator", StoreLocatorStoreSearchActivity.class.getCanonicalName());
        routing.put("cagnotte", FidCagnotteActivity.class.getCanonicalName());
        routing.put("app", CarrefourAppsListActivity.class.getCanonicalName());
        routing.put("legal_notice", AboutActivity.class.getCanonicalName());
        routing.put("terms", AboutActivity.class.getCanonicalName());
        routing.put("mealplanner", MealPlannerOnboardingActivity.class.getCanonicalName());
        routing.put("idees_repas", MealPlannerDispatchActivity.class.getCanonicalName());
        routing.put("recettes", RecipesHomeActivity.class.getCanonicalName());
    }

    /**
     * Routes the given uri to the activity registered for its host.
     * Returns false only when the uri is null.
     */
    @SuppressWarnings({"rawtypes"})
    public static boolean parseUri(@Nullable final Uri uri, @NonNull final Activity activityContext)
    {
        boolean deepLinkingDataRecognized = true;
        PLog.d(TAG, "parseUri() called.");
        if (uri != null)
        {
            String path = uri.getHost();
            String className = routing.get(path);

            // isEmpty also covers null, so an unknown host skips everything and the method returns
            // true with no toast.
            if (!TextUtils.isEmpty(className))
            {
                try
                {
                    Class<Activity> activityClass = Activity.class;
                    // Class.forName needs the binary name, which equals the canonical name only
                    // for top-level classes, so registered activities must not be nested classes.
                    Class correspondingClass = Class.forName(className);

                    // Keeps a registered name that is not an Activity from being passed to
                    // startActivity; the user gets a toast instead.
                    if (activityClass.isAssignableFrom(correspondingClass))
                    {
                        if (HomeActivity.class.getCanonicalName().equals(className))
                        {
                            // No new activity is started here: a fresh intent carrying the URI
                            // replaces the caller's, so later getIntent() calls on it return this
                            // URI.
                            Intent intent = new Intent();
                            intent.setData(uri);
                            activityContext.setIntent(intent);
                        }
                        else
                        {
                            // Explicit intent; the target reads the link through
                            // getIntent().getData().
                            Intent intent = new Intent(activityContext, correspondingClass);
                            intent.setData(uri);
                            activityContext.startActivity(intent);
                        }
                    }
                    else
                    {
                        Toast.makeText(activityContext, R.string.deep_linking_content_not_available, Toast.LENGTH_LONG).show();
                    }
                }
                catch(ClassNotFoundException cnfe)
                {
                    // A class that cannot be loaded is only logged to the stack trace, with no
                    // toast, and the result stays true.
                    cnfe.printStackTrace();
                }
            }
        }
        else
        {
            Toast.makeText(activityContext, R.string.deep_linking_content_not_available, Toast.LENGTH_LONG).show();
            deepLinkingDataRecognized = false;
        }

        return deepLinkingDataRecognized;
    }

}
