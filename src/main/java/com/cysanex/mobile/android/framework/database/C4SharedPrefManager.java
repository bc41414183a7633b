/*
 * Stores objects in SharedPreferences as Gson JSON strings, in the preference file named to the
 * constructor. The one-argument save and load use the class name as key, so save(obj) is found by
 * load(Class) only when the object's runtime class is exactly the requested class.
 */
package com.cysanex.mobile.android.framework.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

public class C4SharedPrefManager {
	private SharedPreferences pref;
	private Gson gson = new Gson();
	
	public C4SharedPrefManager(Context ctx, String SHARED_PREF_KEY) {
		this.pref = ctx.getSharedPreferences(SHARED_PREF_KEY, Context.MODE_PRIVATE);
	}
	
	public <T> void save(T obj) {
		String key = obj.getClass().getName();
		save(key, obj);
	}
	
	public <T> void save(String key, T obj) {
		SharedPreferences.Editor prefsPrivateEditor = pref.edit();
		String json = gson.toJson(obj);
		prefsPrivateEditor.putString(key, json);
		// commit() writes synchronously before returning.
		prefsPrivateEditor.commit();
	}
	
	public <T> T load(Class<T> clazz) {
		String key = clazz.getName();
		return load(key, clazz);
	}
	
	public <T> T load(String key, Class<T> clazz) {
		// A missing key yields null here, and Gson turns a null string into a null result, so load
		// returns null for anything never saved.
		String jsonMyObject = pref.getString(key, null);
        return gson.fromJson(jsonMyObject, clazz);
	}
}
