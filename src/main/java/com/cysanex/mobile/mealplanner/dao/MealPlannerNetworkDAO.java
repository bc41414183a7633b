/*
 * Declares the asynchronous calls to the meal planner web service for users, homes, persons,
 * criteria and planned recipes. Every method returns void and hands its typed response model to a
 * C4NetworkManager.Callback, so results arrive later rather than from the call itself. Identifiers
 * flow in order: createHome takes a user id, and most later calls take the home id of an existing
 * home.
 */
package com.cysanex.mobile.mealplanner.dao;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.mealplanner.model.ws.criterias.BaseCriteriasResp;
import com.cysanex.mobile.mealplanner.model.ws.home.HomeReq;
import com.cysanex.mobile.mealplanner.model.ws.home.HomeResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.AlternateRecipeReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.ConfigurePlannerReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.ConfigurePlannerResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.ModifyPlannedRecipeReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.configuration.SwitchMealReq;
import com.cysanex.mobile.mealplanner.model.ws.planner.planification.PlannedRecipeDataResp;
import com.cysanex.mobile.mealplanner.model.ws.planner.planification.PlannedRecipesResp;
import com.cysanex.mobile.mealplanner.model.ws.user.AllPersonsInHomeResp;
import com.cysanex.mobile.mealplanner.model.ws.user.CreateUserReq;
import com.cysanex.mobile.mealplanner.model.ws.user.PersonResp;
import com.cysanex.mobile.mealplanner.model.ws.user.UserResp;

import java.util.List;

public interface MealPlannerNetworkDAO {

    /**
     * Only this call and getAllBaseCriterias take no identifier; this one takes just its request
     * body.
     */
    public void createUser(CreateUserReq request, C4NetworkManager.Callback<UserResp> callback);

    public void getUser(String userId, C4NetworkManager.Callback<UserResp> callback);

    public void createHome(String userId, HomeReq request, C4NetworkManager.Callback<HomeResp> callback);

    public void getHome(String homeId, C4NetworkManager.Callback<HomeResp> callback);

    public void patchHome(String homeId, HomeReq request, C4NetworkManager.Callback<HomeResp> callback);

    public void addPersonToHome(String homeId, C4NetworkManager.Callback<PersonResp> callback);

    public void getAllPersonsInHome(String homeId, C4NetworkManager.Callback<AllPersonsInHomeResp> callback);

    public void getAllBaseCriterias(C4NetworkManager.Callback<BaseCriteriasResp> callback);

    /**
     * configurePlanner and getConfigurations both deliver ConfigurePlannerResp, so one handler
     * type can serve both writing and reading the configuration.
     */
    public void configurePlanner(String homeId, ConfigurePlannerReq request, C4NetworkManager.Callback<ConfigurePlannerResp> callback);

    public void getConfigurations(String homeId, C4NetworkManager.Callback<ConfigurePlannerResp> callback);

    public void getPlannedRecipes(String homeId, C4NetworkManager.Callback<PlannedRecipesResp> callback);

    /**
     * switchMeal yields a list of planned recipes, while alternateRecipe and the persons-count
     * change each yield a single one.
     */
    public void switchMeal(String homeId, SwitchMealReq request, C4NetworkManager.Callback<List<PlannedRecipeDataResp>> callback);

    public void alternateRecipe(String homeId, AlternateRecipeReq request, C4NetworkManager.Callback<PlannedRecipeDataResp> callback);

    /**
     * Needs both the home id and the planned recipe id, plus a request body that carries the
     * change.
     */
    public void modifyNumberOfPersonsForPlannedRecipe(String homeId, String plannedRecipeId, ModifyPlannedRecipeReq request, C4NetworkManager.Callback<PlannedRecipeDataResp> callback);

    /**
     * The callback is typed Object, so no response shape is relied upon.
     */
    public void reinitHome(String homeId, C4NetworkManager.Callback<Object> callback);
}
