/*
 * Extends the framework's Volley-based network manager for the meal-planner API. It appends a
 * "Key" header holding the stored authorization key and a versioned "Accept" header to the
 * framework's headers, and defines the standard timeout used by the DAO. Only the constructor that
 * takes a RequestQueue applies that timeout at construction.
 */
package com.cysanex.mobile.mealplanner.dao.impl.network;

import android.content.Context;

import com.android.volley.RequestQueue;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManagerVolleyImpl;

import java.util.Map;

public class MealPlannerNetworkManager extends C4NetworkManagerVolleyImpl
{

   /**
    * 40000 ms, i.e. 40 seconds. The DAO resets the timeout to this value before most requests.
    */
   public static final int MEALPLANNER_TIMEOUT_MS = 40000;
   
   /** authorization key */
   private String authKey;

   public MealPlannerNetworkManager(Context context, String application, String applicationVersion)
   {
      super(context, application, applicationVersion);
   }

   public MealPlannerNetworkManager(Context context, String application, String applicationVersion, RequestQueue requestQueueSpecific)
   {
      super(context, application, applicationVersion, requestQueueSpecific);
      initWithTimeOuts();
   }


   /**
    * Init network manager with timeout
    *
    */
   private void initWithTimeOuts()
   {
      setTimeoutMS(MealPlannerNetworkManager.MEALPLANNER_TIMEOUT_MS);
   }

   @Override
   protected Map<String, String> getC4Headers()
   {
      Map<String, String> headers = super.getC4Headers();
      // The key is read whenever headers are built, so it is null until setAuthKey has run.
      headers.put("Key", authKey);
      headers.put("Accept", "application/json;version=10.0");

      return headers;
   }

   /**
    * Set the authKey for MealPlanner API access
    * @param authKey the authKey
    */
   public void setAuthKey(String authKey)
   {
      this.authKey = authKey;
   }

}
