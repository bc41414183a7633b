/*
 * Stores objects as JSON strings in a private SharedPreferences file. save serializes through the
 * supplied parser and passes the text to doSave, and load reads text through doLoad and parses it
 * into the requested class. Subclasses can override the two protected hooks to change the stored
 * text.
 */
package com.cysanex.companion.dao.database;

import android.content.Context;
import android.content.SharedPreferences;

public class C4SharedPrefManager {

    private SharedPreferences pref;
    private JsonParserInterface jsonParser;

    public C4SharedPrefManager(Context ctx, String Key, JsonParserInterface jsonParser) {
        pref = ctx.getSharedPreferences(Key, Context.MODE_PRIVATE);
        this.jsonParser = jsonParser;
    }

    public <T> void save(T obj) {
        // The key is the runtime class name, so load must be given that exact class, not a
        // supertype.
        String key = obj.getClass().getName();
        save(key, obj);
    }

    public <T> void save(String key, T obj) {
        String objValue = jsonParser.toJson(obj);
        doSave(key, objValue);
    }

    protected void doSave(String key, String objValue) {
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, objValue);
        editor.commit();
    }

    public <T> T load(Class<T> cls) {
        String key = cls.getName();
        return load(key,cls);
    }

    public <T> T load(String key,Class<T> cls) {
        String jsonMyObject = doLoad(key);
        return jsonParser.fromJson(jsonMyObject, cls);
    }

    protected String doLoad(String key) {
        // Returns null when no value is stored under the key.
        return pref.getString(key, null);
    }

    public interface JsonParserInterface {
        public String toJson(Object object);
        public <T> T fromJson(String json, Class<T> type);
    }
}
