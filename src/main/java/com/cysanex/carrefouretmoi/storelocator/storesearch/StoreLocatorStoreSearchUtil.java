/*
 * Static helpers that turn store search results and address parts into map bounds and display
 * text. The address formatters skip empty parts, pass the others through
 * StringUtil.notNullAndTrimmed and differ only in separators. Three of them title-case the city
 * with French locale rules and return null when street lines and city are all empty. Distance and
 * capitalisation helpers complete the set.
 */
package com.cysanex.carrefouretmoi.storelocator.storesearch;

import android.location.Location;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.cysanex.mobile.android.framework.util.StringUtil;
import com.cysanex.mobile.android.storelocator.domain.StoreLocatorSearchResult;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Locale;

public class StoreLocatorStoreSearchUtil
{
    /**
     * A private constructor, so the class only offers static methods.
     */
    private StoreLocatorStoreSearchUtil()
    {
    }

    /**
     * Compute  the bounds that contains all the Stores retrieved by the store locator service
     *
     * @param results The list of Stores
     * @return The bounds or null if no bound could be found
     */
    public static LatLngBounds getBoundsFromResults(@Nullable List<StoreLocatorSearchResult> results)
    {
        LatLngBounds bounds = null;
        if (results != null && !results.isEmpty())
        {
            // Stays true until at least one result has both coordinates, because
            // LatLngBounds.Builder.build throws on an empty builder. Example: with two results
            // where one lacks a longitude, the bounds cover only the other; if none have both, it
            // returns null.
            boolean hasInvalidPositions = true;
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
            StoreLocatorSearchResult.StorePosition storePosition;
            for (StoreLocatorSearchResult searchResult : results)
            {
                storePosition = searchResult.getPosition();
                if (storePosition.getLatitude() == null || storePosition.getLongitude() == null)
                {
                    continue;
                }
                boundsBuilder.include(new LatLng(storePosition.getLatitude(), storePosition.getLongitude()));
                hasInvalidPositions = false;
            }

            if (!hasInvalidPositions)
            {
                bounds = boundsBuilder.build();
            }
        }

        return bounds;
    }

    public static String formatAddress(String address, String zipCode, String city)
    {
        StringBuilder sb = new StringBuilder();
        sb.append(TextUtils.isEmpty(address) ? "" : StringUtil.notNullAndTrimmed(address) + " ");
        sb.append(TextUtils.isEmpty(zipCode) ? "" : StringUtil.notNullAndTrimmed(zipCode) + " ");
        sb.append(TextUtils.isEmpty(city) ? "" : StringUtil.notNullAndTrimmed(city) + " ");
        return sb.toString();
    }

    public static String getHTMLAddress(String address1, String address2, String zipCode, String city)
    {
        if (TextUtils.isEmpty(address1) && TextUtils.isEmpty(address2) && TextUtils.isEmpty(city))
        {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("<p>");
        sb.append(TextUtils.isEmpty(address1) ? "" : StringUtil.notNullAndTrimmed(address1) + "<br>");
        sb.append(TextUtils.isEmpty(address2) ? "" : StringUtil.notNullAndTrimmed(address2) + "<br>");
        sb.append(TextUtils.isEmpty(zipCode) ? "" : StringUtil.notNullAndTrimmed(zipCode) + " ");
        sb.append(TextUtils.isEmpty(city) ? "" : StringUtil.notNullAndTrimmed(city));
        sb.append("</p>");
        return sb.toString();
    }

    public static String getMultilineAddress(String address, String address2, String zipCode, String city)
    {
        if (TextUtils.isEmpty(address) && TextUtils.isEmpty(address2) && TextUtils.isEmpty(city))
        {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(TextUtils.isEmpty(address) ? "" : StringUtil.notNullAndTrimmed(address) + "\n");
        sb.append(TextUtils.isEmpty(address2) ? "" : StringUtil.notNullAndTrimmed(address2) + "\n");
        sb.append(TextUtils.isEmpty(zipCode) ? "" : StringUtil.notNullAndTrimmed(zipCode) + " ");
        sb.append(TextUtils.isEmpty(city) ? "" : toLowercaseStringWithUppercaseFirstLetter(StringUtil.notNullAndTrimmed(city), Locale.FRENCH));
        return sb.toString();
    }

    public static String getOneLineAddress(String address, String address2, String zipCode, String city)
    {
        if (TextUtils.isEmpty(address) && TextUtils.isEmpty(address2) && TextUtils.isEmpty(city))
        {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(TextUtils.isEmpty(address) ? "" : StringUtil.notNullAndTrimmed(address) + " ");
        sb.append(TextUtils.isEmpty(address2) ? "" : StringUtil.notNullAndTrimmed(address2) + " ");
        sb.append(TextUtils.isEmpty(zipCode) ? "" : StringUtil.notNullAndTrimmed(zipCode) + " ");
        sb.append(TextUtils.isEmpty(city) ? "" : toLowercaseStringWithUppercaseFirstLetter(StringUtil.notNullAndTrimmed(city), Locale.FRENCH));
        return sb.toString();
    }

    public static String getZipCity(String zipCode, String city)
    {
        if (TextUtils.isEmpty(city))
        {
            return null;
        }

        StringBuilder sb = new StringBuilder();
        sb.append("");
        sb.append(TextUtils.isEmpty(zipCode) ? "" : StringUtil.notNullAndTrimmed(zipCode) + " ");
        sb.append(TextUtils.isEmpty(city) ? "" : toLowercaseStringWithUppercaseFirstLetter(StringUtil.notNullAndTrimmed(city), Locale.FRENCH));
        return sb.toString();
    }

    private static String toLowercaseStringWithUppercaseFirstLetter(@Nullable String s, Locale locale)
    {
        if (s == null)
        {
            return null;
        }
        else if (s.length() <= 1)
        {
            return s.toUpperCase(locale);
        }
        else
        {
            return s.substring(0, 1).toUpperCase(locale) + s.substring(1).toLowerCase(locale);
        }
    }

    public static String getFormattedDistance(double currentLatitude, double currentLongitude, double latitude, double longitude)
    {
        float[] result = new float[1];
        Location.distanceBetween(currentLatitude, currentLongitude, latitude, longitude, result);
        return String.format("%.1f km", ((double) result[0]) / 1000);
    }

    public static String capitalizeFirst(String s)
    {
        if (s != null && s.length() != 0)
        {
            StringBuilder sb = new StringBuilder();
            sb.append(Character.toUpperCase(s.charAt(0)));
            sb.append(s.length() == 1 ? "" : s.substring(1));
            return sb.toString();
        }
        return s;
    }
}
