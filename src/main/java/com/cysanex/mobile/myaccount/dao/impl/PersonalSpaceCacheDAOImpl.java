/*
 * Keeps one personal space data object in a preference store named after PersonalSpaceData's
 * simple name, written and read as JSON by Gson. The constructor adapts a single Gson instance to
 * the preference manager's parser interface. Both methods use the class's full name as the key, so
 * every save and every load targets the same single entry.
 */
package com.cysanex.mobile.myaccount.dao.impl;

import android.content.Context;

import com.cysanex.companion.dao.database.C4SharedPrefManager;
import com.cysanex.mobile.myaccount.dao.PersonalSpaceCacheDAO;
import com.cysanex.mobile.myaccount.model.PersonalSpaceData;
import com.google.gson.Gson;

/**
 * The personal space's user kept in the app's preferences (as JSON).
 */
public class PersonalSpaceCacheDAOImpl implements PersonalSpaceCacheDAO {

    private final C4SharedPrefManager prefManager;

    public PersonalSpaceCacheDAOImpl(Context context) {
        final Gson gson = new Gson();
        prefManager = new C4SharedPrefManager(context, PersonalSpaceData.class.getSimpleName(), new C4SharedPrefManager.JsonParserInterface() {
            @Override
            public String toJson(Object object) {
                return gson.toJson(object);
            }

            @Override
            public <T> T fromJson(String json, Class<T> type) {
                // load passes in the target class, so the read yields a PersonalSpaceData without
                // a cast.
                return gson.fromJson(json, type);
            }
        });
    }

    @Override
    public void setPersonalSpaceDataToCache(PersonalSpaceData personalSpaceData) {
        prefManager.save(PersonalSpaceData.class.getName(), personalSpaceData);
    }

    @Override
    public PersonalSpaceData getPersonalSpaceDataFromCache() {
        return prefManager.load(PersonalSpaceData.class.getName(), PersonalSpaceData.class);
    }
}
