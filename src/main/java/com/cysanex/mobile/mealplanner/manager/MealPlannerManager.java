package com.cysanex.mobile.mealplanner.manager;

import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.cysanex.mobile.mealplanner.model.ConfigureMealPlannerRequest;
import com.cysanex.mobile.mealplanner.model.MealPlannerConfig;
import com.cysanex.mobile.mealplanner.model.MealPlannerCriteria;
import com.cysanex.mobile.mealplanner.model.MealPlanning;
import com.cysanex.mobile.mealplanner.model.MealPlanningPart;

import java.util.List;

/**
 * Asynchronous operations report through callbacks that extend BaseCallback. The two void methods
 * that throw C4Exception report failure by throwing instead.
 */
public interface MealPlannerManager
{
   /**
    * Allow to known if it is the first access to the MealPlanner
    * @return true if is the first access, false otherwise
    */
   boolean isFirstAccessToMealPlanner();

   /**
    * After this call, isFirstAccessToMealPlanner is expected to return false.
    */
   void setFirstAccessDoneToMealPlanner();

   /**
    * Get the meal planner configuration for the home.
    *
    * @param callback the callback where to give the result
    * @param hash the hash linked to the user and the home
    */
   void getHomeConfiguration(String hash, GetHomeConfigurationCallback callback);

   /**
    * Save the meal planner configuration for the home.
    *
    * @param hash the hash linked to the user and the home
    * @param mealPlannerConfig the config to save
    * @param callback the callback where to give the result
    */
   void saveHomeConfiguration(String hash, MealPlannerConfig mealPlannerConfig, SaveHomeConfigurationCallback callback);

   /**
    * Check if a planning exists on the backend for this user and load it.
    *
    * @param hash the hash linked to the user and the home
    * @param checkPlanningExist the callback where to give the result
    */
   void checkAndLoadPlanningExistOnServer(String hash, CheckPlanningExistOnServerCallback checkPlanningExist);

   /**
    * The result arrives either as onPlanningAlreadyExist or as onConfigurationDone with the new
    * planning. An existing planning is not treated as a failure.
    */
   void configureMealPlanner(String hash, ConfigureMealPlannerRequest configureMealPlannerRequest, ConfigureMealPlannerCallback callback);

   void getCurrentOrFuturePlanning(String hash, GetCurrentOrFuturPlanningCallback getCurrentOrFuturePlanningCallback);

   void hasCurrentOrFuturePlanning(String hash, HasCurrentOrFuturPlanningCallback hasCurrentOrFuturPlanningCallback);

   /**
    * The result is either onRecipeChanged with the replacement part or onAlternateRecipeNotFound
    * when no alternative exists.
    */
   void alternateRecipe(String hash, int plannedRecipeId, AlternateRecipeCallback callback);

   /**
    * Unlike most methods here, this one takes no hash.
    */
   void getPlannedRecipe(int plannedRecipeId, GetPlannedRecipeCallback callback);

   /**
    * The result is either onMealChanged with the updated parts or onSwitchMealNotFound.
    */
   void switchMeal(String hash, int[] switchMealRequest, SwitchMealRecipeCallback callback);

   /**
    * This method is synchronous: failures are thrown as C4Exception, not passed to a callback.
    */
   void setAllergenAlertDisplayedForCurrentPlanning(String hash) throws C4Exception;

   /**
    * The callback's onSuccess carries no data, so the caller has to reload to see the updated
    * recipe.
    */
   void modifyPersonsForPlannedRecipe(String hash, int plannedRecipeId, int numberPersons,
         ModifyPersonsForPlannedRecipeCallback callback);

   void getAllPastPlannings(String hash, GetAllPastPlanningsCallback callback);

   void getPlanning(String hash, int planningId, GetPlanningCallback callback);

   /**
    * Takes no hash, like getPlannedRecipe and renamePlanning.
    */
   void deletePlanning(int planningId, DeletePlanningCallback callback);

   void renamePlanning(int planningId, String title, RenamePlanningCallback callback);

   /**
    * Request to set that the planning is exported to wishlist
    */
   void setCurrentPlanningExportedToWishlist(String hash) throws C4Exception;

   /**
    * This overload shares the callback of the single-id version. Its onSuccess takes no arguments,
    * so no per-recipe result is reported.
    */
   void modifyPersonsForPlannedRecipe(String hash, List<Integer> plannedRecipeIds, int numberPersons, ModifyPersonsForPlannedRecipeCallback callback);


   void getAllCriterias(GetAllCriteriasCallback getAllCriteriasCallback);
   /**
    * The base callback to set for all async calls to the MealPlannerManager
    */
   public interface BaseCallback
   {
      /**
       * Every failure of every asynchronous operation arrives here, whatever success methods the
       * sub-interface declares.
       */
      public void onFailed(C4Exception c4Exception);
   }

   public interface SaveHomeConfigurationCallback extends BaseCallback
   {
      void onSaveHomeConfigurationSuccess();
   }

   /**
    * The callback triggered when calling modifyPersonsForPlannedRecipe
    */
   interface ModifyPersonsForPlannedRecipeCallback extends BaseCallback
   {
      void onSuccess();
   }

   /**
    * The callback triggered when calling getHomeConfiguration
    */
   interface GetHomeConfigurationCallback extends BaseCallback
   {
      /** Call back triggered when a config is found for specified home */
      void onHomeConfigured(MealPlannerConfig mealPlannerConfig);

      /**
       * A home without configuration is a normal outcome reported here, not through onFailed.
       */
      void onHomeConfigurationNotFound();
   }

   /**
    * The callback triggered when calling configureMealPlanner
    */
   interface ConfigureMealPlannerCallback extends BaseCallback
   {
      void onPlanningAlreadyExist();

      void onConfigurationDone(MealPlanning mealPlanning);
   }

   /**
    * The callback triggered when calling checkAndLoadPlanningExistOnServer
    */
   interface CheckPlanningExistOnServerCallback extends BaseCallback
   {
      /**
       * A false value is still a success: it means no planning exists, not that the check failed.
       */
      void onSuccess(boolean planningExist);
   }

   /**
    * The callback triggered when calling getCurrentOrFuturePlanning
    */
   interface GetCurrentOrFuturPlanningCallback extends BaseCallback
   {
      void onSuccess(MealPlanning planning);
   }
   /**
    * The callback triggered when calling hasCurrentOrFuturePlanning
    */
   interface HasCurrentOrFuturPlanningCallback extends BaseCallback
   {
      void onSuccess(boolean result);
   }
   /**
    * The callback triggered when calling alternateRecipe
    */
   interface AlternateRecipeCallback extends BaseCallback
   {
      void onAlternateRecipeNotFound();

      void onRecipeChanged(MealPlanningPart mealPlanningPart);
   }

   interface GetPlannedRecipeCallback extends BaseCallback
   {
      public void onSuccess(MealPlanningPart mealPlanningPart);
   }

   /**
    * The callback triggered when calling switchMeal
    */
   interface SwitchMealRecipeCallback extends BaseCallback
   {
      public void onSwitchMealNotFound();

      public void onMealChanged(List<MealPlanningPart> mealPlanningParts);

   }

   /**
    * The callback triggered when calling getAllPastPlannings
    */
   interface GetAllPastPlanningsCallback extends BaseCallback
   {
      void onSuccess(List<MealPlanning> mealPlanningList);
   }

   /**
    * The callback triggered when calling getPlanning
    */
   interface GetPlanningCallback extends BaseCallback
   {
      void onSuccess(MealPlanning mealPlanning);
   }

   /**
    * The callback triggered when calling deletePlanning
    */
   interface DeletePlanningCallback extends BaseCallback
   {
      void onPlanningDeleted();
   }

   /**
    * The callback triggered when calling renamePlanning
    */
   interface RenamePlanningCallback extends BaseCallback
   {
      void onPlanningRenamed();
   }

   /**
    * The callback triggered when calling getAllCriterias
    */
   interface GetAllCriteriasCallback extends BaseCallback
   {
      void onSuccess(List<MealPlannerCriteria> criterias);
   }
}
