/*
 * Turns each meal-planner service call into an asynchronous HTTP request on a shared network
 * manager. Each public method builds the URL from the configured base URL plus a resource path,
 * serializes any request object to JSON with Gson, and builds a header map. It then sets the
 * timeout and passes the URL, body, headers, a Gson response type and the caller's callback to the
 * network manager, which delivers the parsed result. Every method that takes a hash sends it in a
 * "Hash" header, and two methods add a method-override header to mark the request as PATCH. The
 * timeout is state on the shared manager, so every method sets it again before sending.
 */
package com.cysanex.mobile.mealplanner.dao.impl.network;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager.Callback;
import com.cysanex.mobile.mealplanner.configuration.MealPlannerConfiguration;
import com.cysanex.mobile.mealplanner.dao.MealPlannerNetworkDAO;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MealPlannerNetworkDAOImpl implements MealPlannerNetworkDAO
{
   /**
    * Supplies the base URL that every endpoint path is appended to.
    */
   private MealPlannerConfiguration configuration;

   /**
    * Shared request executor; its timeout persists between calls, which is why each method sets it
    * again.
    */
   private C4NetworkManager networkManager;

   public MealPlannerNetworkDAOImpl(MealPlannerConfiguration configuration, C4NetworkManager networkManager)
   {
      this.configuration = configuration;
      this.networkManager = networkManager;
   }

   /**
    * User
    */
   @Override
   public void createUser(CreateUserReq createUserReq, Callback<UserResp> callback)
   {
      // Serialized with a fresh default Gson instance, so the body reflects the request object's
      // fields at call time.
      String createUserReqStr = toJson(createUserReq);
      String url = configuration.getMealPlannerBaseUrl() + "/users";
      // Restores the standard timeout in case a previous call, such as configurePlanner, left a
      // different value on the shared manager.
      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      // The empty anonymous TypeToken subclass keeps the generic type at runtime so Gson can parse
      // the response into UserResp. Unlike the other user and home calls, no Hash header is sent
      // here.
      networkManager.getObjectWithBodyJSONParams(url, createUserReqStr, new TypeToken<UserResp>()
      {
      }.getType(), callback);
   }

   @Override
   public void getUser(String hash, Callback<UserResp> callback)
   {
      String url = configuration.getMealPlannerBaseUrl() + "/users";
      // Each call gets its own header map holding only the caller's hash.
      Map<String, String> mapHeaders = getHashHeader(hash);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      // Same /users path as createUser, but this call passes headers and no body.
      networkManager.getObjectwithHeader(url, mapHeaders, new TypeToken<UserResp>()
      {
      }.getType(), callback);
   }

   /**
    * Home
    */
   @Override
   public void createHome(String hash, HomeReq createHomeReq, Callback<HomeResp> callback)
   {
      String createHomeReqStr = toJson(createHomeReq);
      String url = configuration.getMealPlannerBaseUrl() + "/homes";

      // The hash header is sent together with the JSON body in the same request.
      Map<String, String> mapHeaders = getHashHeader(hash);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, createHomeReqStr, mapHeaders, new TypeToken<HomeResp>()
      {
      }.getType(), callback);
   }

   @Override
   public void getHome(String hash, Callback<HomeResp> callback)
   {
      String url = configuration.getMealPlannerBaseUrl() + "/homes";
      Map<String, String> mapHeaders = getHashHeader(hash);
      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectwithHeader(url, mapHeaders, new TypeToken<HomeResp>()
      {
      }.getType(), callback);
   }

   @Override
   public void patchHome(String hash, HomeReq patchHomeReq, Callback<HomeResp> callback)
   {
      String patchHomeReqStr = toJson(patchHomeReq);
      String url = configuration.getMealPlannerBaseUrl() + "/homes";

      Map<String, String> mapHeaders = getHashHeader(hash);
      // Added after the Hash entry so both headers travel in one map. The override is what
      // separates this update from createHome, which posts to the same /homes path.
      addPatchHeader(mapHeaders);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, patchHomeReqStr, mapHeaders, new TypeToken<HomeResp>()
      {
      }.getType(), callback);
   }

   /**
    * Reinit Home
    */
   @Override
   public void reinitHome(String hash, Callback<Object> callback)
   {
      // The request has no fields, so a fixed empty JSON object is sent. The response type is
      // plain Object, so Gson yields a generic structure rather than a model class.
      String createHomeReqStr = "{}";
      String url = configuration.getMealPlannerBaseUrl() + "/reinitHome";

      Map<String, String> mapHeaders = getHashHeader(hash);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, createHomeReqStr, mapHeaders, new TypeToken<Object>()
      {
      }.getType(), callback);
   }

   /**
    * Person
    */
   @Override
   public void addPersonToHome(String hash, Callback<PersonResp> callback)
   {
      // The server needs no input to add a person, only the hash identifying the home.
      String addPersonToHomeReq = "{}"; // Blank
      String url = configuration.getMealPlannerBaseUrl() + "/persons";

      Map<String, String> mapHeaders = getHashHeader(hash);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, addPersonToHomeReq, mapHeaders, new TypeToken<PersonResp>()
      {
      }.getType(), callback);
   }

   @Override
   public void getAllPersonsInHome(String hash, Callback<AllPersonsInHomeResp> callback)
   {
      String url = configuration.getMealPlannerBaseUrl() + "/persons";
      Map<String, String> mapHeaders = getHashHeader(hash);
      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectwithHeader(url, mapHeaders, new TypeToken<AllPersonsInHomeResp>()
      {
      }.getType(), callback);
   }

   /**
    * configuring planner
    */
   @Override
   public void configurePlanner(String hash, ConfigurePlannerReq configurePlanerReq, Callback<ConfigurePlannerResp> callback)
   {
      String configureReqStr = toJson(configurePlanerReq);
      String url = configuration.getMealPlannerBaseUrl() + "/globalConfiguration";

      Map<String, String> mapHeaders = getHashHeader(hash);

      // Unlike every other method, this one sets the timeout to 0. Because the manager is shared,
      // the value stays until the next method call sets MEALPLANNER_TIMEOUT_MS again.
      networkManager.setTimeoutMS(0);
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, configureReqStr, mapHeaders, new TypeToken<ConfigurePlannerResp>()
      {
      }.getType(), callback);

   }

   @Override
   public void getConfigurations(String hash, Callback<ConfigurePlannerResp> callback)
   {
      // Same /globalConfiguration path as configurePlanner, fetched without a body and with the
      // standard timeout.
      String url = configuration.getMealPlannerBaseUrl() + "/globalConfiguration";
      Map<String, String> mapHeaders = getHashHeader(hash);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectwithHeader(url, mapHeaders, new TypeToken<ConfigurePlannerResp>()
      {
      }.getType(), callback);
   }

   /**
    * result of planning
    */
   @Override
   public void getPlannedRecipes(String hash, C4NetworkManager.Callback<PlannedRecipesResp> callback)
   {
      String url = configuration.getMealPlannerBaseUrl() + "/plannedrecipes";
      Map<String, String> mapHeaders = getHashHeader(hash);
      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectwithHeader(url, mapHeaders, new TypeToken<PlannedRecipesResp>()
      {
      }.getType(), callback);
   }

   /**
    * All Criterias
    */
   @Override
   public void getAllBaseCriterias(C4NetworkManager.Callback<BaseCriteriasResp> callback)
   {
      // The only call that sends no hash and no headers of its own, and the only one using
      // getObject.
      String url = configuration.getMealPlannerBaseUrl() + "/basecriterias";
      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObject(url, new TypeToken<BaseCriteriasResp>()
      {
      }.getType(), callback);

   }

   /**
    * Alternate a recipe
    */
   @Override
   public void alternateRecipe(String hash, AlternateRecipeReq alternateRecipeReq, Callback<PlannedRecipeDataResp> callback)
   {
      String createHomeReqStr = toJson(alternateRecipeReq);
      String url = configuration.getMealPlannerBaseUrl() + "/alternativerecipes";

      Map<String, String> mapHeaders = getHashHeader(hash);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      // The response is a single planned recipe entry, parsed as PlannedRecipeDataResp.
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, createHomeReqStr, mapHeaders, new TypeToken<PlannedRecipeDataResp>()
      {
      }.getType(), callback);

   }

   /**
    * Switch meal recipe
    */
   @Override
   public void switchMeal(String hash, SwitchMealReq switchMealReq, Callback<List<PlannedRecipeDataResp>> callback)
   {
      String createHomeReqStr = toJson(switchMealReq);
      String url = configuration.getMealPlannerBaseUrl() + "/specificConfiguration";

      Map<String, String> mapHeaders = getHashHeader(hash);

      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      // A TypeToken for List<PlannedRecipeDataResp> keeps the element type. With a raw List, Gson
      // would produce generic maps instead of PlannedRecipeDataResp objects.
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, createHomeReqStr, mapHeaders, new TypeToken<List<PlannedRecipeDataResp>>()
      {
      }.getType(), callback);
   }

   /**
    * Modify planned recipe
    */
   @Override
   public void modifyNumberOfPersonsForPlannedRecipe(String hash, String plannedRecipeId, ModifyPlannedRecipeReq modifyPlannedRecipeReq,
         Callback<PlannedRecipeDataResp> callback)
   {
      String modifyPlannedRecipeReqStr = toJson(modifyPlannedRecipeReq);
      // The id becomes a path segment, e.g. plannedRecipeId "42" gives base URL +
      // "/plannedrecipes/42".
      String url = configuration.getMealPlannerBaseUrl() + "/plannedrecipes/" + plannedRecipeId;

      Map<String, String> mapHeaders = getHashHeader(hash);
      // Marked as PATCH so only the person count in the body is changed on that planned recipe.
      addPatchHeader(mapHeaders);
      networkManager.setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
      networkManager.getObjectWithBodyJSONParamsAndHeaders(url, modifyPlannedRecipeReqStr, mapHeaders, new TypeToken<PlannedRecipeDataResp>()
      {
      }.getType(), callback);
   }

   /**
    * @param arg the object
    * @return the json string of the object
    */
   private String toJson(Object arg)
   {
      // Default Gson settings omit fields whose value is null from the JSON output.
      Gson gson = new Gson();
      return gson.toJson(arg);
   }

   /**
    * Adds the method override header so that the request is handled as a PATCH
    * @param mapHeaders the map where to add the patch method in headers
    */
   private void addPatchHeader(Map<String, String> mapHeaders)
   {
      // getHashHeader always returns a new non-null map, so this guard only matters for other
      // callers.
      if (mapHeaders != null)
      {
         mapHeaders.put("X-HTTP-Method-Override", "PATCH");
      }
   }

   private Map<String, String> getHashHeader(String hash)
   {
      // A fresh map per request keeps the PATCH override from leaking into later requests.
      Map<String, String> map = new HashMap<>();
      map.put("Hash", hash);
      return map;
   }
}
