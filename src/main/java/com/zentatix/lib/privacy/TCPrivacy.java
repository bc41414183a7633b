package com.zentatix.lib.privacy;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.iab.gdpr.consent.TCCMPStorage;
import com.iab.gdpr.consent.VendorConsent;
import com.iab.gdpr.consent.VendorConsentEncoder;
import com.iab.gdpr.consent.implementation.v1.VendorConsentBuilder;
import com.iab.gdpr.consent.range.SingleRangeEntry;
import com.zentatix.lib.TCAppVars;
import com.zentatix.lib.TCPredefinedVariables;
import com.zentatix.lib.ZentaTix;
import com.zentatix.lib.core.ETCPrivacyState;
import com.zentatix.lib.core.ITCEventListener;
import com.zentatix.lib.core.TCConfigurationFileFactory;
import com.zentatix.lib.core.TCCoreInitialisation;
import com.zentatix.lib.core.TCCoreVariables;
import com.zentatix.lib.core.TCHTTPOperation;
import com.zentatix.lib.core.TCHTTPOperationInformation;
import com.zentatix.lib.core.TCLogger;
import com.zentatix.lib.core.TCSharedPreferences;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Process-wide consent state for the privacy module. Choices are persisted in TCSharedPreferences
 * under their PRIVACY_CAT_/PRIVACY_VEN_ keys, with SAVED_CATEGORIES, SAVED_VENDORS,
 * PRIVACY_CONSENT ("1", "0" or "" when none) and TIMESTAMP alongside.
 */
public class TCPrivacy extends BroadcastReceiver implements ITCEventListener {
    public String consentVersion = "001";
    private String userID;
    private int siteID;
    private int privacyID;
    @SuppressLint("StaticFieldLeak")
    Context appContext;
    private ZentaTix tcInstance;
    public int continueBrowsing = 0;
    public int maxVendorID = 0;
    public Boolean enableIAB = false;
    public int vendorListVersion = 146;
    private ETCPrivacyState privacyState;
    /**
     * volatile is what makes the double-checked locking in getInstance publish a fully built
     * instance to other threads.
     */
    private static volatile TCPrivacy INSTANCE = null;
    private String consentURL = "https://privacy.commander1.com/privacy-consent/?id_tc=7&id_privacy=#PRIVACY_ID#&site=#SITE_ID#&version=#CONSENT_VERSION#&privacy_action=#CONSENT_ACTION#&type_action=#TYPE_ACTION#&tcpid=#CONSENT_TCID#&tcua=#TC_USER_AGENT#";
    private TCPrivacyCallbacks callback;
    public String consentLanguage = "FR";
    boolean consentExpired;
    public Boolean switchDefaultState = true;
    public Boolean deactivateBackButton = false;

    private TCPrivacy() {
        TCLogger.getInstance().logMessage("Commanders Act Privacy module init with version: 4.5.1", 4);
        // IAB support is on only when TCCMPStorage can be loaded at runtime; every TCCMPStorage
        // and vendorlist call below is guarded by enableIAB.
        try {
            Class.forName("com.iab.gdpr.consent.TCCMPStorage");
            enableIAB = true;
        } catch (ClassNotFoundException ignored) {
        }
    }

    public static TCPrivacy getInstance() {
        if (INSTANCE == null) {
            synchronized (TCPrivacy.class) {
                if (INSTANCE == null) {
                    INSTANCE = new TCPrivacy();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Initialize the Privacy module with a privacy connector
     * @param siteID Tag Commander site identifier
     * @param privacyID Tag Commander Privacy identifier
     * @param configurationID Configuration identifier
     * @param context Application Context
     * @param tcInstance Existing tcInstance
     */
    public void initWithCustomPCMAndTCInstance(int siteID, int privacyID, int configurationID, Context context, ZentaTix tcInstance) {
        new TCCoreInitialisation(context);
        this.siteID = siteID;
        this.privacyID = privacyID;
        this.tcInstance = tcInstance;
        appContext = context.getApplicationContext();
        registerBroadcastReceiver(context);
        // The placeholders disappear after the first replace, so a later init call leaves the
        // first site and privacy IDs in the URL.
        consentURL = consentURL.replace("#SITE_ID#", "" + siteID);
        consentURL = consentURL.replace("#PRIVACY_ID#", "" + this.privacyID);
        if (enableIAB) {
            TCCMPStorage.setCmpPresentValue(context, true);
            // Under IAB, this registers the vendorlist file whose version saveConsentString reads
            // back.
            TCConfigurationFileFactory.getInstance().initWith(siteID, configurationID, context);
            TCConfigurationFileFactory.getInstance().addConfigurationFile("vendorlist", "vendorListVersion", "https://vendorlist.consensu.org/vendorlist.json");
        }
        // checkSavedConsent only reports restored choices to a callback that was registered before
        // this call.
        checkSavedConsent();
        checkConsentValidity();
    }

    /**
     * Initialize the Privacy module with a privacy connector
     * @param siteID Tag Commander site identifier
     * @param privacyID Tag Commander Privacy identifier
     * @param context Application Context
     */
    public void initWithCustomPCM(int siteID, int privacyID, Context context) {
        this.initWithCustomPCMAndTCInstance(siteID, privacyID, 0, context, null);
    }

    /**
     * Set your Tag Commander site ID, Privacy ID and application context.
     * @param siteID The Tag Commander site ID where you want to gather the user's consent.
     * @param configurationID The Tag Commander configuration ID where you want to gather the user's consent.
     * @param privacyID The Tag Commander privacy ID of your website.
     * @param context Application context
     * @param tcInstance Existing instance of Tag Commander SDK (if you have already set one)
     */
    public void setSiteIDPrivacyIDAppContextTCInstance(int siteID, int configurationID, int privacyID, Context context, ZentaTix tcInstance) {
        new TCCoreInitialisation(context);
        this.siteID = siteID;
        this.privacyID = privacyID;
        this.tcInstance = tcInstance;
        appContext = context.getApplicationContext();
        registerBroadcastReceiver(context);
        consentURL = consentURL.replace("#SITE_ID#", "" + siteID);
        consentURL = consentURL.replace("#PRIVACY_ID#", "" + this.privacyID);
        TCConfigurationFileFactory.getInstance().initWith(siteID, configurationID, context);
        TCPrivacyConfiguration configuration =  new TCPrivacyConfiguration(siteID, privacyID, "privacy", appContext);
        // This registers the remote privacy configuration with this instance as its listener.
        TCConfigurationFileFactory.getInstance().addConfigurationFile("privacy", configuration, this);
        if (enableIAB) {
            TCCMPStorage.setCmpPresentValue(context, true);
            TCConfigurationFileFactory.getInstance().addConfigurationFile("vendorlist", "vendorListVersion", "https://vendorlist.consensu.org/vendorlist.json");
        }
        checkSavedConsent();
        checkConsentValidity();
    }

    /**
     * Set your Tag Commander site ID, Privacy ID and application context.
     * @param siteID The Tag Commander site ID where you want to gather the user's consent.
     * @param privacyID The Tag Commander privacy ID of your website.
     * @param context Application context
     * @param tcInstance Existing instance of Tag Commander SDK (if you have already set one)
     */
    public void setSiteIDPrivacyIDAppContextTCInstance(int siteID, int privacyID, Context context, ZentaTix tcInstance) {
        this.setSiteIDPrivacyIDAppContextTCInstance(siteID, 0, privacyID, context, tcInstance);
    }

    /**
     * Set your Tag Commander site ID, Privacy ID and application context.
     * @param siteID The Tag Commander site ID where you want to gather the user's consent.
     * @param privacyID The Tag Commander privacy ID of your website.
     * @param context Application context
     */
    public void setSiteIDPrivacyIDAppContext(int siteID, int privacyID, Context context) {
        this.setSiteIDPrivacyIDAppContextTCInstance(siteID, privacyID, context, null);
    }

    /**
     * Set your Tag Commander site ID, Privacy ID and application context.
     * @param siteID The Tag Commander site ID where you want to gather the user's consent.
     * @param configurationID The Tag Commander configuration ID where you want to gather the user's consent.
     * @param privacyID The Tag Commander privacy ID of your website.
     * @param context Application context
     */
    public void setSiteIDPrivacyIDAppContext(int siteID, int configurationID, int privacyID, Context context) {
        this.setSiteIDPrivacyIDAppContextTCInstance(siteID, configurationID, privacyID, context, null);
    }

    /**
     * (Optional) Set your user id for the Privacy hits - especially if you're not filling the #TC_SDK_ID# variable of the Core SDK anywhere.
     * @param id User id for the consent hits
     */
    public void setUserID(String id) {
        userID = id;
    }

    /**
     * Lookup order: permanent data, then predefined variables (both only with a tcInstance), then
     * core variables, then the id as a literal; with no id set, #TC_SDK_ID# is used.
     */
    String resolveUserID() {
        String user = null;
        if (userID != null) {
            if (tcInstance != null) {
                user = tcInstance.getPermanentData(userID);
                if (user == null)
                    user = TCPredefinedVariables.getInstance().getData(userID);
            }
            if (user == null)
                user = TCCoreVariables.getInstance().getData(userID);
            if (user == null)
                user = userID; // user id is not a variable name
        }
        if (user == null)
            user = TCCoreVariables.getInstance().getData("#TC_SDK_ID#");
        try {
            // The result is placed in a URL, so it is UTF-8 url-encoded; UTF-8 is always
            // supported, so the catch path is not expected in practice.
            user = URLEncoder.encode(user, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            TCLogger.getInstance().logMessage("Error url-encoding user: " + e.getMessage(), 6);
        }
        return user;
    }

    /**
     * Immediately pauses all its functionality and does not receive requests anymore until "enableSDK" is called.<br><br>
     * Called by default if user answers "refusal" thanks to Privacy connector's methods like "saveConsent" or "continueBrowsing"
     */
    public void disableSDK() {
        // This acts only on a real state change and needs appContext; repeated calls do not
        // rebroadcast or rewrite the timestamp.
        if (privacyState != ETCPrivacyState.DISABLED && checkAppContext()) {
            privacyState = ETCPrivacyState.DISABLED;
            TCLogger.getInstance().logMessage("Tag Commander's SDK is now disabled, all information you will send it will be ignored", 3);
            Intent intent = new Intent("TCNotification: Stopping SDK");
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "0", appContext);
            saveTimeOfConsent();
        }
    }

    /**
     * Unlock the receive of hits after the SDK has been explicitly disabled (usually after "disableSDK" has been called)
     */
    public void enableSDK() {
        if (privacyState != ETCPrivacyState.ENABLED && checkAppContext()) {
            privacyState = ETCPrivacyState.ENABLED;
            TCLogger.getInstance().logMessage("Tag Commander's SDK is now enabled", 3);
            Intent intent = new Intent("TCNotification: Starting SDK");
            // The Starting SDK broadcast carries the saved choices, e.g.
            // "&PRIVACY_CAT_1=1&PRIVACY_VEN_4=0", and omits the extra when nothing is saved.
            String postData = categoriesToStartWith();
            if (!postData.equals(""))
                intent.putExtra("POSTData", postData);
            LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "1", appContext);
            saveTimeOfConsent();
        }
    }

    /**
     * This rebuilds "&key=value" pairs from the saved category and vendor lists; both lists empty
     * gives "".
     */
    String categoriesToStartWith() {
        List<String> list = getSavedCategoriesAndVendors(appContext);
        StringBuilder string = new StringBuilder();

        for (String name: list) {
            String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(name, appContext);
            string.append("&").append(name).append("=").append(value);
        }
        return string.toString();
    }

    private Boolean checkAppContext() {
        Boolean hasAppContext = true;
        if (appContext == null) {
            TCLogger.getInstance().logMessage("Application context is needed for the Privacy module to work properly. Please call setSiteIDAppContext first.", 6);
            hasAppContext = false;
        }
        return hasAppContext;
    }

    /**
     * A non-null map is stored, drives enable/disable, is mirrored into tcInstance and is passed
     * to the callback. A null map disables the SDK, wipes saved consent and reports an empty map.
     */
    void propagateConsent(Map<String, String> categories) {
        /* 1) store it */
        if (categories != null) {
            // This is true if any category or vendor value is "1"; a single acceptance enables the
            // whole SDK.
            Boolean ping = saveInSharedPreferences(categories);
            /* 2a) disable/enable according to the categories */
            if (!ping) disableSDK();
            else enableSDK();
            /* 3a) save the choice inside the Core SDK */
            if (tcInstance != null) saveConsentInSDK(categories);
            /* 4) callback to the app */
            if (callback != null) callback.consentUpdated(categories);
        }

        /* 2b) may need to disable the sdk just in case */
        else  {
            disableSDK();
            resetSavedConsent();
            if (callback != null) callback.consentUpdated(new androidx.collection.ArrayMap<>());
        }
        saveTimeOfConsent();
    }

    /**
     * Indicate to TC that the user has made a choice. (generic method, no need to worry whether the user has Tag Commander's 'Consent Manager' module or YOUR implemented one anyway).
     * Can be called from anywhere
     * @param map A Dictionary with the structure: key=cat_identifier, value="0" as a rejection and "1" for an acceptance
     */
    public void saveConsent(Map<String, String> map) {
        // Without appContext nothing is stored and no hit is sent; keys with other prefixes are
        // only logged, then ignored by storage.
        if (checkAppContext()) {
            if (map != null)
                checkPrefixes(map);
            propagateConsent(map);
            if (enableIAB && map != null)
                saveConsentString(map);
            // Any code other than 1 sends the stored PRIVACY_CONSENT and the accepted lists.
            sendConsentHit(2, "pc_save");
        }
    }

    /**
     * This builds and stores an IAB consent string from the accepted entries only. A
     * PRIVACY_VEN_/PRIVACY_CAT_ suffix that is not an integer throws NumberFormatException.
     */
    public void saveConsentString(Map<String, String> map) {
        VendorConsent currentConsent = TCCMPStorage.getVendorConsent(appContext);
        List vendorIDs = new ArrayList<>();
        Set<Integer> purposeIDs = new HashSet<>();
        for (String name: map.keySet()) {
            if (name.startsWith("PRIVACY_VEN_")) {
                if ("1".equals(map.get(name))) {
                    String index = name.replace("PRIVACY_VEN_", "");
                    vendorIDs.add(new SingleRangeEntry(Integer.valueOf(index)));
                }
            }
            if (name.startsWith("PRIVACY_CAT_")) {
                if ("1".equals(map.get(name))) {
                    int index = Integer.valueOf(name.replace("PRIVACY_CAT_", ""));
                    // Only purpose ids up to 5 are copied; higher accepted categories still count
                    // for enableSDK but are absent from the string.
                    if (index <= 5)
                        purposeIDs.add(index);
                }
            }
        }

        VendorConsentBuilder builder = new VendorConsentBuilder();
        builder.withCmpID(90);
        builder.withCmpVersion(1);
        builder.withAllowedPurposeIds(purposeIDs);
        builder.withConsentRecordLastUpdatedOn(new Date(System.currentTimeMillis()));
        if (currentConsent != null)
            builder.withConsentRecordCreatedOn(currentConsent.getConsentRecordCreated());
        else
            builder.withConsentRecordCreatedOn(new Date(System.currentTimeMillis()));
        builder.withRangeEntries(vendorIDs);
        builder.withVendorEncodingType(1);
        builder.withConsentLanguage(consentLanguage);
        builder.withDefaultConsent(continueBrowsing == 1);
        builder.withConsentScreenID(11);
        int vendorListVersion = TCConfigurationFileFactory.getInstance().getConfigurationFile("vendorlist").version;
        // A version of 0 means no vendorlist was loaded, so the field default is used instead.
        builder.withVendorListVersion(vendorListVersion == 0 ? this.vendorListVersion : vendorListVersion);
        // A maxVendorID of 0 means unset, so 999 is written.
        if (maxVendorID == 0) builder.withMaxVendorId(999);
        else builder.withMaxVendorId(maxVendorID);
        VendorConsent consent = builder.build();
        TCCMPStorage.setConsentString(appContext, VendorConsentEncoder.toBase64String(consent));
    }

    /**
     * Send a Privacy hit that sends a signal on how many people view your privacy policy<br><br>
     * Can be called from anywhere
     */
    public void viewConsent() { // 'pc' hit
        if (checkAppContext())
            sendConsentHit(1, "pc");
    }

    /**
     * Indicate to TC that the user has accepted the "continue browsing by default" option. (For instance if the user clicks on 'X', by default we ignore any subsequent action from the user)<br><br>
     * Send a Privacy hit that reflects whether the user clicks on the contextual 'X' button of any Consent Dialog
     * @param categories The categories the user has accepted/refused, specified in either vendors/purposes. Passing null automatically refuses user/disables the SDK.
     */
    public void continueBrowsing(Map<String, String> categories) {
        // The field continueBrowsing is sent as the hit code. A value of 1 takes the view path:
        // action "V" and no category lists.
        propagateConsent(categories);
        sendConsentHit(continueBrowsing, "browse");
    }

    Boolean saveInSharedPreferences(Map<String, String> data) {
        // Both calls run before the OR, so vendors are always stored even when a category was
        // already accepted.
        Boolean toEnableSDK = getCustomCategories(data, "PRIVACY_CAT_"); /* true if at least one cat has been accepted */
        Boolean toEnableVendor = getCustomCategories(data, "PRIVACY_VEN_");
        return (toEnableSDK || toEnableVendor);
    }

    void checkPrefixes(Map<String, String> data) {
        for (Map.Entry<String, String> entry: data.entrySet()) {
            String key = entry.getKey();
            if (key != null && !key.startsWith("PRIVACY_CAT_") && !key.startsWith("PRIVACY_VEN_"))
                TCLogger.getInstance().logMessage("Error in category format, it should start with either" + "PRIVACY_CAT_ or PRIVACY_VEN_. Received: " + key + "/" + entry.getValue(), 6);
        }
    }

    /**
     * Each entry with this prefix and non-null key and value is written to preferences. The key
     * list is rewritten to match this map, e.g. "PRIVACY_CAT_1;PRIVACY_CAT_3;", and the method
     * returns true if any value is "1".
     */
    Boolean getCustomCategories(Map<String, String> data, String prefix) {
        Boolean toEnableSDK = false;
        ArrayList<String> stringToStore = new ArrayList<>();

        for (Map.Entry<String, String> entry: data.entrySet()) {
            String categoryString = entry.getKey();
            String valueString = entry.getValue();
            if (categoryString != null && valueString != null && categoryString.startsWith(prefix)) {
                if (!stringToStore.contains(categoryString))
                    stringToStore.add(categoryString);
                if (valueString.equals("1"))
                    toEnableSDK = true;
                TCSharedPreferences.saveInfoToSharedPreferences(categoryString, valueString, appContext);
            }
        }

        // If the map has no key with this prefix, the previously saved list stays as it was.
        if (stringToStore.size() > 0) {
            StringBuilder stringBuilder = new StringBuilder();
            for (String name: stringToStore) {
                stringBuilder.append(name);
                stringBuilder.append(";");
            }
            if (prefix.equals("PRIVACY_CAT_"))
                TCSharedPreferences.saveInfoToSharedPreferences("SAVED_CATEGORIES", stringBuilder.toString(), appContext);
            else if (prefix.equals("PRIVACY_VEN_"))
                TCSharedPreferences.saveInfoToSharedPreferences("SAVED_VENDORS", stringBuilder.toString(), appContext);
        }

        return toEnableSDK;
    }

    /**
     * This returns saved category keys followed by vendor keys; an unset list contributes nothing.
     */
    static List<String> getSavedCategoriesAndVendors(Context context) {
        List<String> list = new ArrayList<>();
        String categories = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_CATEGORIES", context);
        if (!categories.equals("")) {
            String[] pieces = categories.split(";");
            for (String category: pieces)
                if (!category.equals(";"))
                    list.add(category);
        }

        String vendors = TCSharedPreferences.retrieveInfoFromSharedPreferences("SAVED_VENDORS", context);
        if (!vendors.equals("")) {
            String[] pieces = vendors.split(";");
            for (String vendor: pieces)
                if (!vendor.equals(";"))
                    list.add(vendor);
        }

        return list;
    }

    /**
     * This copies every prefixed entry, refused ones included, into tcInstance permanent data; the
     * caller ensures tcInstance is non-null.
     */
    void saveConsentInSDK(Map<String, String> data) {
        for (Map.Entry<String, String> entry: data.entrySet()) {
            String categoryString = entry.getKey();
            String valueString = entry.getValue();
            if (categoryString != null && (categoryString.startsWith("PRIVACY_CAT_") || categoryString.startsWith("PRIVACY_VEN_"))) {
                tcInstance.addPermanentData(categoryString, valueString);
            }
        }
    }

    void saveTimeOfConsent() {
        TCSharedPreferences.saveInfoToSharedPreferences("TIMESTAMP", String.valueOf(System.currentTimeMillis()), appContext);
    }

    /**
     * With a tcInstance the hit goes through that instance's execute with variables; otherwise a
     * direct HTTP request is built from consentURL.
     */
    private void sendConsentHit(int code, String type_action) {
        if (tcInstance != null) sendConsentHitToServerSide(code, type_action);
        else sendConsentHitToTC(code, type_action);
    }

    private void sendConsentHitToServerSide(int code, String type_action) {
        TCAppVars consentHit = new TCAppVars();
        consentHit.addData("#SITE_ID#", "" + siteID);
        consentHit.addData("#PRIVACY_ID#", "" + privacyID);
        consentHit.addData("#CONSENT_HIT#", "1");
        consentHit.addData("#CONSENT_VERSION#", consentVersion);
        consentHit.addData("#TYPE_ACTION#", type_action);
        consentHit.addData("#CONSENT_TCID#", resolveUserID());
        if (code == 1) { //view consent
            consentHit.addData("#CONSENT_ACTION#", "V");
        } else {
            consentHit.addData("#CONSENT_ACTION#", TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", appContext));
            consentHit.addData("#CONSENT_CATEGORIES#", addToHit("SAVED_CATEGORIES"));
            consentHit.addData("#CONSENT_VENDORS#", addToHit("SAVED_VENDORS"));
        }
        tcInstance.execute(consentHit);
    }

    private void sendConsentHitToTC(int code, String type_action) {
        try {
            String url = consentURL.replace("#CONSENT_VERSION#", consentVersion);

            if (code == 1) { //view consent
                url = url.replace("#CONSENT_ACTION#", "V");
            } else {
                url = url.replace("#CONSENT_ACTION#", TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", appContext));
                // Commas in the id lists are url-encoded, so "1,3" is sent as "1%2C3".
                url = url + "&list_categories=" + URLEncoder.encode(addToHit("SAVED_CATEGORIES"), "UTF-8");
                url = url + "&list_vendors=" + URLEncoder.encode(addToHit("SAVED_VENDORS"), "UTF-8");
            }
            url = url.replace("#TYPE_ACTION#", type_action);
            url = url.replace("#CONSENT_TCID#", resolveUserID());
            url = url.replace("#TC_USER_AGENT#", URLEncoder.encode(TCCoreVariables.getInstance().getData("#TC_USER_AGENT#"), "UTF-8"));

            TCHTTPOperationInformation operationInformation = new TCHTTPOperationInformation();
            operationInformation.url = url;
            operationInformation.hitType = TCHTTPOperationInformation.EType.HTTP_REQUEST;
            TCHTTPOperation operation = new TCHTTPOperation(operationInformation, appContext);
            operation.treatOperationAsync();
        } catch (Exception e) {
            TCLogger.getInstance().logMessage("Error in encoding consent hit : " + e.getMessage(), 7);
        }
    }

    /**
     * This gives accepted ids only, stripped of the prefix and comma-joined. With
     * "PRIVACY_CAT_1;PRIVACY_CAT_3;" and values 1→"1", 3→"0", the result is "1"; if both are "1"
     * it is "1,3"; none gives "".
     */
    String addToHit(String key) {
        String filter = null;
        if (key.equals("SAVED_VENDORS"))
            filter = "PRIVACY_VEN_";
        else
            filter = "PRIVACY_CAT_";
        String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(key, appContext);
        // String.split drops the trailing empty piece left by the final ";".
        List<String> list = Arrays.asList(value.split(";"));

        List<String> listToReturn = new ArrayList<>();
        for (String name: list)
            if (!name.equals(";") && TCSharedPreferences.retrieveInfoFromSharedPreferences(name, appContext).equals("1") && name.startsWith(filter))
                listToReturn.add(name.replace(filter, ""));

        String toReturn = "";
        int length = listToReturn.size();
        if (length > 0) {
            StringBuilder sub_string = new StringBuilder();
            for (int i = 0; i < length; i++) {
                sub_string.append(listToReturn.get(i));
                if (i < length - 1)
                    sub_string.append(",");
            }
            toReturn = sub_string.toString();
        }
        return toReturn;
    }

    /**
     * Empty PRIVACY_CONSENT means no choice was ever made. Otherwise saved values are restored,
     * the SDK is enabled or disabled to match, and the choices go to the callback.
     */
    void checkSavedConsent() {
        String consentSaved = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", appContext);

        /* 0) Consent hasn't been given yet */
        if (consentSaved.equals(""))
            privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        /* 1) A consent has already been given, return the user's choices to the main app */
        else {
            List<String> listCategories = getSavedCategoriesAndVendors(appContext);
            Map<String, String> choices = new androidx.collection.ArrayMap<>();

            for (String key: listCategories) {
                String value = TCSharedPreferences.retrieveInfoFromSharedPreferences(key, appContext);
                if (!value.equals("")) {
                    choices.put(key, value);
                    // Restored values are mirrored into tcInstance, but only when one was passed
                    // to init.
                    if (tcInstance != null) tcInstance.addPermanentData(key, value);
                }
            }
            /* 1a) enable/disable SDK if already done in the past */
            if (consentSaved.equals("1"))
                enableSDK();
            else if (consentSaved.equals("0"))
                disableSDK();

            /* 1b) Send back info to the app */
            if (callback != null)
                callback.consentUpdated(choices);
        }
    }

    void checkConsentValidity() {
        consentExpired = false;
        String timestamp = TCSharedPreferences.retrieveInfoFromSharedPreferences("TIMESTAMP", appContext);
        if (!timestamp.equals("")) {
            // 34128000000 ms is 395 days after the last saved timestamp.
            consentExpired = System.currentTimeMillis() - Long.parseLong(timestamp) > 34128000000L;
            if (consentExpired) {
                privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
                if (callback != null) callback.consentOutdated();
            }
        }
    }

    /**
     * To call when you want to reset every previously saved data under the PRIVACY module<br><br>
     * Automatically discards all the user's preferences, YOUR app  should handle disabling the UI (ex: 'consent dialogue') if any
     * */
    void resetSavedConsent() {
        privacyState = ETCPrivacyState.WAITING_FOR_CONSENT;
        // This is read before it is cleared, so per-key values are wiped only when a consent had
        // been saved; the two key lists are cleared either way.
        String hasSavedConsent = TCSharedPreferences.retrieveInfoFromSharedPreferences("PRIVACY_CONSENT", appContext);
        TCSharedPreferences.saveInfoToSharedPreferences("PRIVACY_CONSENT", "", appContext);
        if (!hasSavedConsent.equals("")) {
            List<String> stringArray = getSavedCategoriesAndVendors(appContext);

            for (String key: stringArray) {
                TCSharedPreferences.saveInfoToSharedPreferences(key, "", appContext);
                if (tcInstance != null) tcInstance.removePermanentData(key);
            }
        }
        TCSharedPreferences.saveInfoToSharedPreferences("SAVED_CATEGORIES", "", appContext);
        TCSharedPreferences.saveInfoToSharedPreferences("SAVED_VENDORS", "", appContext);
        if (enableIAB) {
            TCCMPStorage.setConsentString(appContext, "");
        }
    }

    /**
     * Indicates to the Privacy module when a modification of the 'Consent Manager' module has changed and there's an alteration in the list of Purposes or Vendors
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action != null) {
            // Any action with this prefix notifies the callback; the saved consent is reset only
            // when a resetSave extra is present, whatever its value.
            if (action.startsWith("TCNotification: Configuration changed")) {
                String resetSave = intent.getStringExtra("resetSave");
                if (resetSave != null)
                    resetSavedConsent();
                if (callback != null) callback.consentCategoryChanged();
            }
        }
    }

    /**
     * Set the events callbacks
     * @param callback to call when the consent is changed or outdated
     */
    public void registerCallback(TCPrivacyCallbacks callback) {
        this.callback = callback;
    }

    /**
     * Register the broadcast receiver to get notified by other events from Tag Commander Core SDK<br><br>
     * Not necessary if you have called at least once setSiteIDAppContext* methods
     * @param context application context
     */
    @Override
    public void registerBroadcastReceiver(Context context) {
        // The first context given wins; init methods set appContext just before calling this, so
        // there it changes nothing.
        if (appContext == null) appContext = context.getApplicationContext();
    }
}
