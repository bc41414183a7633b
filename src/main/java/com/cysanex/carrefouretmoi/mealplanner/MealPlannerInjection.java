/*
 * Builds the meal planner manager from a network, a database and a cache data source, and keeps it
 * in a static field for the app to fetch.
 */
package com.cysanex.carrefouretmoi.mealplanner;

import android.content.Context;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.mealplanner.configuration.MealPlannerConfiguration;
import com.cysanex.mobile.mealplanner.dao.impl.cache.MealPlannerCacheDAOImpl;
import com.cysanex.mobile.mealplanner.dao.impl.database.MealPlannerDatabaseDAOImpl;
import com.cysanex.mobile.mealplanner.dao.impl.network.MealPlannerNetworkDAOImpl;
import com.cysanex.mobile.mealplanner.manager.MealPlannerManager;
import com.cysanex.mobile.mealplanner.manager.impl.MealPlannerManagerImpl;

/**
 * Static holder of the meal planner's manager, made by {@link #init} (called by the application).
 */
public final class MealPlannerInjection {

    private static MealPlannerManager sMealPlannerManager;

    private MealPlannerInjection() {
    }

    /**
     * Calling it again replaces the manager; callers that fetched the old one go on holding it.
     */
    public static void init(Context context, MealPlannerConfiguration configuration, C4NetworkManager networkManager) {
        sMealPlannerManager = new MealPlannerManagerImpl(new MealPlannerNetworkDAOImpl(configuration, networkManager),
                new MealPlannerDatabaseDAOImpl(context), new MealPlannerCacheDAOImpl(context));
    }

    /**
     * Returns null until init has run.
     */
    public static MealPlannerManager getMealPlannerManager() {
        return sMealPlannerManager;
    }
}
