package com.zentatix.lib.core;

import android.content.Context;
import org.json.JSONObject;

/**
 * A JSON configuration file downloaded from url and kept in TCSharedPreferences under "CONF_" + name, so that the last
 * copy serves while offline. version is read from versionKey of the JSON, 0 when none is loaded.
 */
public class TCConfigurationFile {
    public final String name;
    public final String url;
    final String versionKey;
    public int version;
    private String fullJson = "";

    public TCConfigurationFile(String name, String versionKey, String url) {
        this.name = name;
        this.versionKey = versionKey;
        this.url = url;
    }

    public synchronized String getFullJson() {
        return fullJson;
    }

    synchronized void setFullJson(String json) {
        try {
            version = new JSONObject(json).optInt(versionKey, 0);
            fullJson = json;
        } catch (Exception e) {
            TCLogger.getInstance().logMessage("Configuration " + name + " is no JSON: " + e.getMessage(), 6);
        }
    }

    void load(Context context) {
        String saved = TCSharedPreferences.retrieveInfoFromSharedPreferences("CONF_" + name, context);
        if (!saved.equals("")) setFullJson(saved);
    }

    /** Downloads the file; returns true when a new copy was stored. */
    boolean refresh(Context context) {
        TCHTTPOperationInformation information = new TCHTTPOperationInformation();
        information.url = url;
        information.hitType = TCHTTPOperationInformation.EType.HTTP_REQUEST;
        String json = new TCHTTPOperation(information, context).treatOperation();
        if (json == null || json.equals(getFullJson())) return false;
        setFullJson(json);
        if (!getFullJson().equals(json)) return false;
        TCSharedPreferences.saveInfoToSharedPreferences("CONF_" + name, json, context);
        return true;
    }
}
