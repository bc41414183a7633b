/*
 * Declares local storage for meal plannings, their parts and the home configuration, each scoped
 * by a session id string. Plannings and parts are addressed by integer ids. Every operation may
 * throw C4Exception instead of returning an error value.
 */
package com.cysanex.mobile.mealplanner.dao;

import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.List;

public interface MealPlannerDatabaseDAO {


    public void savePlanning(String sessionId, MealPlanning planning) throws C4Exception;

    public MealPlanning getPlanning(String sessionId, int planningId) throws C4Exception;

    public MealPlanning getCurrentOrFuturePlanning(String sessionId) throws C4Exception;

    public boolean hasCurrentOrFuturePlanning(String sessionId) throws C4Exception;

    /**
     * Unlike most methods here, this one, deletePlanning and renamePlanning take no session id, so
     * the integer id alone identifies the target.
     */
    public MealPlanningPart getPlanningPart(int planningPartId) throws C4Exception;

    public MealPlanning getPlanningForPlannedRecipeId(String sessionId, int idRecipe) throws C4Exception;

    public void setCurrentPlanningExportedToWishlist(String sessionId) throws C4Exception;

    public void setAllergenAlertDisplayedForCurrentPlanning(String sessionId) throws C4Exception;

    /**
     * The home configuration has separate save and update entry points, and hasHomeConfiguration
     * reports whether one already exists for the session.
     */
    public void saveHomeConfiguration(String sessionId, MealPlannerConfig config) throws C4Exception;

    public void updateHomeConfiguration(String sessionId, MealPlannerConfig config) throws C4Exception;

    public MealPlannerConfig getHomeConfiguration(String sessionId) throws C4Exception;

    public boolean hasHomeConfiguration(String sessionId) throws C4Exception;

    public void updatePlanningPart(String sessionId, MealPlanningPart planningPart) throws C4Exception;

    /**
     * Overload of the single-part update that takes a batch of parts under one session.
     */
    public void updatePlanningPart(String sessionId, List<MealPlanningPart> planningPart) throws C4Exception;

    public List<MealPlanning> getPastPlannings(String sessionId, boolean sortDescending) throws C4Exception;

    public void deletePlanning(int planningId) throws C4Exception;

    public void renamePlanning(int planningId, String newName) throws C4Exception;
}
