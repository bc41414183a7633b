/*
 * Collects device and app details once, at construction, and renders them either as a titled
 * multi-line text or as a Bundle of named strings.
 */
package com.cysanex.carrefouretmoi.contact;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.cysanex.carrefouretmoi.util.AppUtil;
import com.cysanex.carrefouretmoi.util.Connectivity;
import com.cysanex.fid.android.R;

public class SupplementaryInfoModel
{
    public String os;
    public String osVersion;
    public String manufacturer;
    public String deviceModel;
    public String networkType;
    public String appVersion;
    /**
     * Kept only so toString can load the localized title from resources.
     */
    private Context cxt;

    public SupplementaryInfoModel(Context context)
    {
        cxt = context;
        os = "Android";
        osVersion = AppUtil.getAndroidVersionName();
        manufacturer = Build.MANUFACTURER;
        deviceModel = Build.MODEL;
        // Read once here, so later network changes are not reflected.
        networkType = Connectivity.getNetworkType(context);
        appVersion = "7.10.0";
    }

    @Override
    public String toString()
    {

        // Each line ends with a comma except the last, so the application version line closes the
        // text.
        StringBuilder sb = new StringBuilder();
        sb.append(cxt.getString(R.string.title_info_supplimentaire));
        sb.append("\nOS : " + os + ",");
        sb.append("\nOS Version : " + osVersion + ",");
        sb.append("\nManufacturer : " + manufacturer + ",");
        sb.append("\nDevice Model: " + deviceModel + ",");
        sb.append("\nNetwork Type : " + networkType + ",");
        sb.append("\nApplication Version : " + appVersion);

        return sb.toString();
    }

    /**
     * Keys are the same labels as in toString, but networkType is not included.
     */
    public Bundle asBundle()
    {
        Bundle bundle = new Bundle();
        bundle.putString("OS", os);
        bundle.putString("OS Version", osVersion);
        bundle.putString("Manufacturer", manufacturer);
        bundle.putString("Device Model", deviceModel);
        bundle.putString("Application Version", appVersion);
        return bundle;
    }
}
