/*
 * Keeps a first-access flag in a shared-preferences store named "C4MealPlanner", reached through
 * C4SharedPrefManager with a Gson-backed JSON parser. Once set, the flag is written as the string
 * "false" and read back as a String, so both methods must use the same key and value type.
 */
package com.cysanex.mobile.mealplanner.dao.impl.cache;

import android.content.Context;

import com.cysanex.companion.dao.database.C4SharedPrefManager;
import com.cysanex.mobile.mealplanner.dao.MealPlannerCacheDAO;
import com.google.gson.Gson;

/**
 * The implementation of the DAO to manage the meal planner cache.
 *
 */
public class MealPlannerCacheDAOImpl implements MealPlannerCacheDAO {

    private C4SharedPrefManager c4SharedPrefManager;
    private C4SharedPrefManager.JsonParserInterface jsonParser;

    private static final String FILENAME_PREFS = "C4MealPlanner";
    /**
     * Changing this key string would make existing installs report first access again.
     */
    private static final String KEY_FIRST_LUNCH = "KEY_FIRST_LUNCH";

    public MealPlannerCacheDAOImpl(Context context) {
        init(context);
    }

    private void init(Context context) {
        // Each call builds a new Gson instance; the parser is passed to the manager, which uses it
        // to serialise stored values.
        C4SharedPrefManager.JsonParserInterface jsonParser = new C4SharedPrefManager.JsonParserInterface() {
            @Override
            public String toJson(Object t) {
                Gson gson = new Gson();
                return gson.toJson(t);
            }

            @Override
            public <T> T fromJson(String json, Class<T> valueType) {
                Gson gson = new Gson();
                return gson.fromJson(json, valueType);
            }
        };

        this.c4SharedPrefManager = new C4SharedPrefManager(context, FILENAME_PREFS, jsonParser);
        this.jsonParser = jsonParser;
    }

    @Override
    public boolean isFirstAccess() {
        // A null or empty value means the flag was never recorded, so the method returns true.
        // Otherwise parseBoolean returns true only for "true" in any letter case, so any other
        // stored text counts as access done.
        String firstAccessString = c4SharedPrefManager.load(KEY_FIRST_LUNCH, String.class);
        if(firstAccessString != null &&  !firstAccessString.isEmpty()){
            return Boolean.parseBoolean(firstAccessString);
        }else{
            return true;
        }
    }

    @Override
    public void setFirstAccessDone() {
        c4SharedPrefManager.save(KEY_FIRST_LUNCH, "false");
    }
}
