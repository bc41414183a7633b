/*
 * Keeps the app's remote configuration in a single instance: init restores the cached general and
 * load-to-card configs from preferences as JSON, registers for connectivity changes, then requests
 * the general, load-to-card and need-product data. The general config callback stores and persists
 * the result, updates the chatbot flag and notifies the weakly held OnConfigReadyListeners, or
 * tells them the reload failed. Need-product data is fetched only when the preference copy is
 * missing or stale according to a stored timestamp. Getters read the in-memory fields and fall
 * back to false, 0, null or an empty string when no config is held.
 */
package com.cysanex.carrefouretmoi.config;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.cysanex.carrefouretmoi.config.model.ConfigConfiguration;
import com.cysanex.carrefouretmoi.config.model.UserNeedProduct;
import com.cysanex.carrefouretmoi.config.model.ws.Config;
import com.cysanex.carrefouretmoi.config.model.ws.LoadToCardConfig;
import com.cysanex.carrefouretmoi.config.model.ws.LoadToCardStore;
import com.cysanex.carrefouretmoi.config.model.ws.NeedProduct;
import com.cysanex.carrefouretmoi.config.model.ws.RecipeThemeConfiguration;
import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.log.PLog;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;
import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.android.framework.android.util.C4ConnectivityHelper;
import com.cysanex.mobile.android.framework.android.util.C4Exception;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;

import java.lang.ref.WeakReference;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The {@link ConfigManager} gather all configuration loaded from
 * the webservice.
 */
public class ConfigManager implements C4ConnectivityHelper.ConnectivityChangeListener {

    /**
     * The name of the tag to identify log entry.
     */
    private static final String TAG = ConfigManager.class.getName();
    /**
     * Preference key under which the load-to-card configuration is cached as JSON, alongside the
     * public keys below.
     */
    private static final String LOAD_TO_CARD_CONFIG_KEY = "LOAD_TO_CARD_CONFIG_KEY";
    private Context mContext;
    private Config mConfig = null;
    private LoadToCardConfig mLoadToCardConfig;
    private ConfigConfiguration mConfigConfiguration;
    private C4NetworkManager mNetworkManager;
    private C4PreferenceManager mPreferenceManager;
    /**
     * Listeners are wrapped in weak references and never removed from this list; references that
     * have been cleared are skipped at notification time.
     */
    private List<WeakReference<OnConfigReadyListener>> mConfigReadyListenersRefs = new ArrayList<>();
    private C4ConnectivityHelper mConnectivityHelper = new C4ConnectivityHelper();
    /**
     * Starts false and changes only in the general config callbacks, so a config restored from
     * preferences does not by itself turn the chatbot on.
     */
    private boolean chatbotEnabled;

    public static final String CONFIG_KEY = "config";
    public static final String NEED_PRODUCT_KEY = "besoins";
    public static final String USER_NEED_PRODUCT_KEY = "userbesoins";
    public static final String USER_NEED_PRODUCT_MEALPLANNER_KEY = "userbesoins_mealplanner";

    public static final String LASTTIME_KEY = "lasttime";

    /**
     * Stays null until init runs, so getConfigManager returns null before that.
     */
    private static ConfigManager sInstance;

    private ConfigManager(Context context, ConfigConfiguration configConfiguration, C4NetworkManager networkManager,
                          C4PreferenceManager preferenceManager) {
        this.mContext = context;
        this.mConfigConfiguration = configConfiguration;
        this.mNetworkManager = networkManager;
        this.mPreferenceManager = preferenceManager;
        this.chatbotEnabled = false;
    }

    /**
     * Init should be called once and at application level so ConfigManager Singleton can handle ConnectivityChange events itself
     *
     * @param context
     * @param configConfiguration
     * @param networkManager
     * @param preferenceManager
     */
    public static void init(Context context, ConfigConfiguration configConfiguration, C4NetworkManager networkManager,
                            C4PreferenceManager preferenceManager) {
        // Each init builds a fresh instance with an empty listener list. Cached values are
        // restored before any request starts, so getters have data while the network is pending.
        // The listener is set before monitoring resumes, and loading comes last.
        sInstance = new ConfigManager(context, configConfiguration, networkManager, preferenceManager);
        sInstance.initConfigFromPref();
        sInstance.mConnectivityHelper.setListener(sInstance);
        sInstance.mConnectivityHelper.resume(context);
        sInstance.loadConfig();
    }

    public static synchronized ConfigManager getConfigManager() {
        return sInstance;
    }

    /**
     * Load all the configurations.
     */
    public void loadConfig() {
        // Each of the three loads reports through its own callback, so a failure in one does not
        // stop the others.
        loadGeneralConfiguration();
        loadLoadToCardConfiguration();
        loadNeedProduct();
    }

    private void loadLoadToCardConfiguration() {

        mNetworkManager.getObject(mConfigConfiguration.getLoadToCardConfigUrl(), new TypeToken<LoadToCardConfig>() {
        }.getType(), new C4NetworkManager.Callback<LoadToCardConfig>() {
            @Override
            public void onResponse(LoadToCardConfig loadToCardConfig) {
                // A null response keeps the previous in-memory value and its cached preference
                // copy.
                if (loadToCardConfig != null) {
                    mLoadToCardConfig = loadToCardConfig;
                    setLoadToCardConfigToPref();
                }
            }

            @Override
            public void onException(C4Exception e) {
                Log.e(TAG, "Error loading loadToCard config", e);
            }
        });
    }

    private void loadGeneralConfiguration() {
        mNetworkManager.getObjectWithUTF8Encoding(mConfigConfiguration.getConfigUrl(), new TypeToken<Config>() {
                }.getType(),
                new C4NetworkManager.Callback<Config>() {
                    @Override
                    public void onResponse(Config config) {
                        // A null config keeps the previous config and chatbot flag, yet listeners
                        // below are still told the config is ready.
                        if (config != null) {
                            mConfig = config;
                            setConfigToPref();
                        }

                        if (config != null) {
                            chatbotEnabled = config.isChatbotEnabled();
                        }

                        // inform all OnConfigReadyListener
                        if (mConfigReadyListenersRefs.size() > 0) {
                            for (WeakReference<OnConfigReadyListener> listenerRef : mConfigReadyListenersRefs) {
                                OnConfigReadyListener listener = listenerRef.get();
                                if (listener != null) {
                                    listener.onConfigReady();
                                }
                            }
                        }
                    }

                    @Override
                    public void onException(C4Exception e) {
                        Log.e(TAG, "Error loading config", e);
                        // A failed load switches the chatbot off even if an earlier response had
                        // enabled it.
                        chatbotEnabled = false;

                        // inform all OnConfigReadyListener
                        if (mConfigReadyListenersRefs.size() > 0) {
                            for (WeakReference<OnConfigReadyListener> listenerRef : mConfigReadyListenersRefs) {
                                OnConfigReadyListener listener = listenerRef.get();
                                if (listener != null) {
                                    listener.onConfigReloadFailed();
                                }
                            }
                        }
                    }
                });
    }

    public void loadNeedProduct() {

        // The limit is compared with millisecond timestamps, so a copy saved at 1000 and read at
        // 1010 gives 1010 - 1000 = 10 >= 10 and is treated as stale, which triggers a new request.
        // With no stored timestamp the cached copy is returned as is.
        NeedProduct needProduct = loadFromPref(NEED_PRODUCT_KEY, NeedProduct.class, 10);

        if (needProduct == null) {
            mNetworkManager.getObject(mConfigConfiguration.getNeedProductUrl(), new TypeToken<NeedProduct>() {
            }.getType(), new C4NetworkManager.Callback<NeedProduct>() {
                @Override
                public void onResponse(NeedProduct needs) {
                    // Saves the response together with the current time. A null response clears
                    // the cached copy but still records the time.
                    saveInPref(NEED_PRODUCT_KEY, needs, true);
                }

                @Override
                public void onException(C4Exception e) {
                    Log.e(TAG, "Error loading product", e);
                }
            });

        }
    }

    /**
     * Reads the cached copy without checking its timestamp, so it can return data that the timed
     * read would reject.
     */
    public NeedProduct loadNeedProductFromPref() {
        return loadFromPref(NEED_PRODUCT_KEY, NeedProduct.class);
    }

    public UserNeedProduct loadUserNeedProductFromPref() {
        return loadFromPref(USER_NEED_PRODUCT_KEY, UserNeedProduct.class);
    }

    public void saveUserNeedProductFromPref(UserNeedProduct userNeed) {
        saveInPref(USER_NEED_PRODUCT_KEY, userNeed);
    }

    public UserNeedProduct loadMealPlannerUserNeedProductFromPref() {
        return loadFromPref(USER_NEED_PRODUCT_MEALPLANNER_KEY, UserNeedProduct.class);
    }

    public void saveMealPlannerUserNeedProductFromPref(UserNeedProduct userNeed) {
        saveInPref(USER_NEED_PRODUCT_MEALPLANNER_KEY, userNeed);
    }


    /**
     * Returns true when there is no config or no minimum version, and false only when the
     * installed version is below the minimum given by the webservice.
     */
    public boolean checkVersion() {
        boolean retour = true;

        if (mConfig != null && mConfig.getAppVersion() != null) {
            PLog.d("checkVersionApp - webservice minimum version: " + mConfig.getAppVersion());
            if (AppUtil.isAppVersionNameInferiorTo(this.mContext, mConfig.getAppVersion())) {
                retour = false;
            } else {
                retour = true;
            }
        }

        return retour;
    }

    // ********** JSON Parsing **********
    private void initConfigFromPref() {
        mConfig = loadFromPref(CONFIG_KEY, Config.class);
        mLoadToCardConfig = loadFromPref(LOAD_TO_CARD_CONFIG_KEY, LoadToCardConfig.class);
    }

    private void setConfigToPref() {
        saveInPref(CONFIG_KEY, mConfig);
    }

    private void setLoadToCardConfigToPref() {
        saveInPref(LOAD_TO_CARD_CONFIG_KEY, mLoadToCardConfig);
    }

    /**
     * Gson returns null for a null JSON string, so a missing key gives null. Malformed JSON is
     * logged and also gives null.
     */
    private <T> T loadFromPref(String key, Class<T> clazz) {
        T retour = null;

        // lecture du json dans le preference
        String json = mPreferenceManager.getProperty(key);

        // deserialisation du json
        try {
            retour = new Gson().fromJson(json, clazz);
        } catch (JsonSyntaxException jse) {
            Log.e(TAG, "Error unparsing json from preferences", jse);
        }

        return retour;
    }

    private <T> void saveInPref(String key, T obj) {
        // A null object writes a null property instead of serialising it.
        if (obj == null) {
            mPreferenceManager.setProperty(key, null);
        } else {
            // serialise en json l'objet
            Gson gson = new Gson();
            String json = gson.toJson(obj);

            // sauvegarde le json
            mPreferenceManager.setProperty(key, json);
        }
    }

    public <T> void saveInPref(String key, T obj, boolean saveTime) {
        saveInPref(key, obj);
        if (saveTime) {
            // The timestamp key is the prefix plus the data key, for example "lasttimebesoins".
            // The Long is stored as a JSON number and read back through the same Gson path.
            saveInPref(LASTTIME_KEY + key, System.currentTimeMillis());
        }
    }

    public <T> T loadFromPref(String key, Class<T> clazz, long maxtime) {

        Long temps = loadFromPref(LASTTIME_KEY + key, Long.class);

        // Example: saved at 1000, now 1500 and maxtime 10 gives 500 >= 10, so null is returned. A
        // missing or unparsable timestamp skips the check.
        if (temps != null && System.currentTimeMillis() - temps >= maxtime) {
            return null;
        }

        return loadFromPref(key, clazz);
    }

    /**
     * @return Returns true if the config is not null. Returns false otherwise.
     */
    public boolean isConfigReady() {
        return (mConfig != null);
    }

    public void clearConfig() {
        // Only the in-memory copy is cleared. The preference copy remains, and the next connected
        // event reloads all configs because mConfig is null.
        mConfig = null;
    }

    public void addConfigReadyListener(OnConfigReadyListener listener) {
        mConfigReadyListenersRefs.add(new WeakReference<>(listener));

    }

    @Override
    public void onConnectivityChange(boolean networkConnected) {
        // Reconnecting reloads all three configurations, not only the general one, and only while
        // no general config is held.
        if (networkConnected && mConfig == null) {
            loadConfig();
        }
    }

    public boolean isLoadToCardStoreEligibleForAll() {

        // False when no load-to-card config has been loaded or cached.
        return mLoadToCardConfig == null ? false : mLoadToCardConfig.isActivateLoadToCardForAllStore();
    }

    public boolean isLoadToCardStoreEligible(String currentStoreAnabelCode) {

        // Only the first store whose code matches decides. A missing list, an empty list or a null
        // code leaves the result false.
        boolean isEligible = false;

        if (mLoadToCardConfig != null) {
            List<LoadToCardStore> aLoadToCardStore = mLoadToCardConfig.getLoadToCardStoreList();

            if (aLoadToCardStore != null && !aLoadToCardStore.isEmpty() && currentStoreAnabelCode != null) {

                for (LoadToCardStore loadToCardStore : aLoadToCardStore) {
                    if (currentStoreAnabelCode.equals(loadToCardStore.getAnabelCode())) {

                        Date currentDate = new Date();

                        String due = loadToCardStore.getDueDate();

                        // The due date is parsed to midnight, local time. A null or unparsable
                        // value throws, the exception is swallowed, and the store stays
                        // ineligible.
                        DateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            Date dueDate = format.parse(due);

                            // The current date includes the time of day, so on the due day itself
                            // after() is already true, and every later day is eligible as well.
                            if (currentDate.equals(dueDate) || currentDate.after(dueDate)) {
                                isEligible = true;
                            }
                        } catch (Exception e) {

                        }

                        break;
                    }
                }
            }
        }

        return isEligible;
    }

    public int getMaxCouponSelectedNumber() {
        if (mConfig != null) {
            // With no config the limit falls back to 0.
            return mConfig.getNumberMaxOfSelectedCoupons();
        } else {
            return 0;
        }
    }

    public boolean isActiveAndValidRecipeTheme() {
        boolean isValid = false;

        if (mConfig != null && mConfig.getRecipeConf() != null) {
            RecipeThemeConfiguration recipeConf = mConfig.getRecipeConf();
            String themeName = recipeConf.getThemeName();
            String themeValue = recipeConf.getThemeValue();

            // Valid only when the theme is marked active and both its name and value are
            // non-empty.
            if (recipeConf.isActive() && !TextUtils.isEmpty(themeName) && !TextUtils.isEmpty(themeValue)) {
                isValid = true;
            }
        }

        return isValid;
    }

    public RecipeThemeConfiguration getRecipeThemeConfiguration() {
        return mConfig != null ? mConfig.getRecipeConf() : null;
    }

    /**
     * Interface Definitions.
     **/
    public interface OnConfigReadyListener {
        /**
         * On Config ready.
         */
        void onConfigReady();

        /**
         * On config reload failed
         */
        void onConfigReloadFailed();
    }

    public interface ConfigCallback {
        /**
         * Notify the consumer that the loading is not successful
         *
         * @param url       The requested url
         * @param errorCode The error code
         * @param error     The exception
         */
        void onFailed(String url, String errorCode, Throwable error);
    }

    /**
     * Reflects the last general config response or failure, never the cached config.
     */
    public boolean isChatbotEnabled() {
        return chatbotEnabled;
    }

    public String getChatBotServerUrl() {
        // Falls back to an empty string only when no config is held. A loaded config can still
        // return whatever value it carries.
        return mConfig != null ? mConfig.getChatbotServerUrl() : "";
    }

    public String getChatBotDedicatedServerUrl() {
        return mConfig != null ? mConfig.getChatbotDedicatedServerUrl() : "";
    }
}
