package com.cysanex.carrefouretmoi.recipes;

import android.app.Application;

import carrefour.recipes.configuration.RecipeConfiguration;
import carrefour.recipes.dao.RecipeNetworkDAO;
import carrefour.recipes.dao.impl.RecipeNetworkDAOImpl;
import carrefour.recipes.manager.RecipeManager;
import carrefour.recipes.manager.impl.RecipeManagerImpl;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;

/**
 * Initializer that creates all data access used in the recipe Module
 * 
 *
 */
public class RecipesInjection {

    /**
     * Set only by init and stays null until init runs, so getRecipeManager returns null before
     * that.
     */
    private static RecipeManager recipeManager;

    /**
     * Initialization for this module
     * 
     * @param application
     * @param configuration
     * @param webClient
     */
    public static void init(Application application, RecipeConfiguration configuration, C4NetworkManager webClient) {
        // The DAO and the manager share one configuration. Each init call builds a new manager
        // that replaces the previous one, but callers holding the old reference keep it.
        RecipeNetworkDAO recipeNetworkDAO = new RecipeNetworkDAOImpl(configuration, webClient);

        recipeManager = new RecipeManagerImpl(recipeNetworkDAO, configuration);
    }

    /**
     * Get recipe manager instance. Applications should call
     * {@link #init(Application, RecipeConfiguration, C4NetworkManager)} before
     * request for an instance of {@link RecipeManager}
     * 
     * @return a singleton of the {@link RecipeManager} implementation
     */
    public static RecipeManager getRecipeManager() {
        return recipeManager;
    }

}
