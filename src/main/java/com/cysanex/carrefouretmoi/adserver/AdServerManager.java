package com.cysanex.carrefouretmoi.adserver;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.cysanex.mobile.android.framework.network.SimpleJsonRequest;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Manage interstitiel and slide adserver web call.
 * <p/>
 * Use the init(context, configuration) in application to initiate the class, and the getInstance from everywhere to get the instance.
 * <p/>
 * Use loadAdServerInterstitial to call the interstitiel.
 */
public class AdServerManager {

    /**
     * Set only by init(), so getInstance() returns null until init has run.
     */
    private static AdServerManager instance;
    private RequestQueue networkManager;
    private Context context;
    private AdServerConfiguration mConfiguration;
    private boolean mIndicInsterstitialDisplayed;

    /**
     * Volley creates the request queue from the context given here, and the context is kept for
     * package lookups.
     */
    private AdServerManager(Context context, AdServerConfiguration configuration) {
        networkManager = Volley.newRequestQueue(context);
        this.context = context;
        this.mConfiguration=configuration;
    }

    public static void init(Context context, AdServerConfiguration adServerConfiguration) {
        // Calling init again replaces the instance and its request queue.
        instance = new AdServerManager(context, adServerConfiguration);
    }

    public static AdServerManager getInstance() {
        return instance;
    }

    /**
     * Do the request to the provided url, and return the result in an event (AdSInterstitial[]).
     *
     * @param url the adserver url to call
     * @param indicIntersitial true to parse the result as interstitials
     */
    private void doAdServerResquest(final String url, final boolean indicIntersitial) {
        final String appVersion = getVersion();
        // With no readable version name nothing is sent, and no event is posted.
        if (!TextUtils.isEmpty(appVersion)) {
            SimpleJsonRequest<AdServerResult.AdSWrapperResult> request = new SimpleJsonRequest<>(url, null, null,
                    new Response.Listener<AdServerResult.AdSWrapperResult>() {
                        @Override
                        public void onResponse(AdServerResult.AdSWrapperResult response) {
                            List<AdServerResult.AdSElement> jsonArray = response.getListAdElements();
                            final List<AdServerResult.AdSHome> list = new ArrayList<>();

                            if (jsonArray != null) {
                                for (AdServerResult.AdSElement adSElement : jsonArray) {
                                    Gson gson = new Gson();
                                    AdServerResult.AdSResult<? extends AdServerResult.AdSHome> result = null;
                                    // Elements are parsed only for interstitials. Otherwise result
                                    // stays null and the list stays empty.
                                    if (indicIntersitial) {
                                        // The "Text" field is a JSON string, so it goes through a
                                        // second Gson pass to become AdSResult.
                                        result = gson.fromJson(adSElement.getTextJson(), new TypeToken<AdServerResult.AdSResult<AdServerResult.AdSInterstitial>>() {
                                        }.getType());

                                    }
                                    // Elements that parse to null are dropped, not added as empty
                                    // entries.
                                    if (result != null && result.getAdSHome() != null) {
                                        list.add(result.getAdSHome());
                                    }

                                }
                            }

                            if (indicIntersitial) {
                                // Subscribers receive an AdSInterstitial[], which may be empty
                                // when no element parsed.
                                EventBus.getDefault().post(list.toArray(new AdServerResult.AdSInterstitial[0]));
                            }
                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.e("AdServerManager", "Ad server request failed", error);
                    if (indicIntersitial) {
                        // On failure subscribers receive an empty AdSInterstitial[].
                        EventBus.getDefault().post(new AdServerResult.AdSInterstitial[0]);
                    }
                }
            }, AdServerResult.AdSWrapperResult.class);

            // Add this request in queue manager
            networkManager.add(request);
        }
    }

    /**
     * Call the interstitiel url.
     */
    public void loadAdServerInterstitial() {
        doAdServerResquest(getAdInterstitalUrl(), true);
    }

    /**
     * Generate the interstitiel url using the carrefour version and the screen resolution.
     */
    private String getAdInterstitalUrl() {

        // For example base "u" and version 2.3.1 give "u?version=231&resolution=high".
        return mConfiguration.getAdServerInterstitalUrl() + "?version=" + getVersion() + getScreenResolutionParameter();
    }

    /**
     * Generate the slide url using the carrefour version and the screen resolution.
     */
    private String getAdSliderUrl() {

        return mConfiguration.getAdServerSliderUrl() + "?version=" + getVersion() + getScreenResolutionParameter();
    }

    /**
     * @return the carrefour version name without dots, or null if unavailable
     */
    private String getVersion() {
        String appVersionName = null;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // Dots are removed, so "2.3.1" becomes "231".
            appVersionName = pInfo.versionName.replaceAll("\\.", "");
        } catch (Exception e) {
        }
        return appVersionName;
    }

    private String getScreenResolutionParameter() {
        // Always "high". The resolution is not measured from the screen.
        return "&resolution=high";
    }

    public boolean ismIndicInsterstitialDisplayed() {
        return mIndicInsterstitialDisplayed;
    }

    public void setmIndicInsterstitialDisplayed(boolean mIndicInsterstitialDisplayed) {
        this.mIndicInsterstitialDisplayed = mIndicInsterstitialDisplayed;
    }
}
