package com.NordaRio;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class URLBuilder
{

	/**
	 * Builds "?k1=v1&k2=v2" from the object's keys, e.g. {"a":1,"b":"x"} gives "?a=1&b=x", with keys
	 * and values URL-encoded. Pair order follows names(). A null object gives "?" alone, and a
	 * JSONException also returns just "?", dropping any pairs already built.
	 */
	public static String buildUrlParams(JSONObject jParams) {
	    String urlParams = "?";

	    if (jParams != null && jParams.names() != null) {
	        String params = "";
	        for (int i = 0; i < jParams.names().length(); i++) {

	            String param;
	            try {
	                param = URLEncoder.encode(jParams.names().getString(i), "UTF-8") + "=" + URLEncoder.encode(String.valueOf(jParams.get(jParams.names().getString(i))), "UTF-8");
	            } catch (JSONException | UnsupportedEncodingException e) {
	                e.printStackTrace();
	                return urlParams;
	            }

	            // Only the first pair goes without a leading "&".
	            if (i == 0) {
	                params += param;
	            } else
	                params += ("&" + param);
	        }
	        urlParams += params;
	    }

	    return urlParams;
	}
}
