/*
 * Runs the stored text through the supplied cipher: each value is encrypted before it reaches
 * SharedPreferences and decrypted after it is read. Cipher exceptions are logged rather than
 * thrown.
 */
package com.cysanex.companion.dao.database.cipher;

import android.content.Context;
import android.util.Log;

import com.cysanex.companion.dao.database.C4SharedPrefManager;

public class CipherSharedPrefManager extends C4SharedPrefManager {

    private static final String TAG = "ContentValues";

    private ICipherStrategy cipherStrategy;

    public CipherSharedPrefManager(ICipherStrategy cipherStrategy,Context ctx, String Key, JsonParserInterface jsonParser) {
        super(ctx, Key, jsonParser);
        this.cipherStrategy=cipherStrategy;
    }

    @Override
    protected String doLoad(String key) {
        String rawData = super.doLoad(key);
        String realData=null;
        try {
            // rawData is null when nothing was stored; on any exception the method returns null.
            realData = cipherStrategy.decrypt(rawData);
        } catch (Exception e) {
            Log.e(TAG, "doLoad: fail", e);
        }
        return realData;
    }

    @Override
    protected void doSave(String key, String objValue) {
        try {
            // If encryption throws, nothing is written, so any earlier value for the key stays.
            String data= cipherStrategy.encrypt(objValue);
            super.doSave(key,data);
        } catch (Exception e) {
            Log.e(TAG, "doSave: fail", e);
        }
    }
}
