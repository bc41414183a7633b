package com.cysanex.module.basket;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

class UtilsConnectivity {

    public static NetworkInfo getNetworkInfo(final Context context)
    {
        NetworkInfo networkInfo = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            // Marshmallow environnement
            if (context.checkSelfPermission(
                    Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)
            {
                // Request permissions if not granted
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.INTERNET},
                        2);
            }
            else if (context.checkSelfPermission(Manifest.permission.ACCESS_NETWORK_STATE) !=
                    PackageManager.PERMISSION_GRANTED)
            {
                // Request permissions if not granted
                ((Activity) context).requestPermissions(
                        new String[]{Manifest.permission.ACCESS_NETWORK_STATE},
                        2);
            }
            else
            {
                // Everything is granted
                ConnectivityManager cm = (ConnectivityManager) context
                        .getSystemService(Context.CONNECTIVITY_SERVICE);
                networkInfo = cm.getActiveNetworkInfo();
            }
        }
        else {
            // Not a marshmallow environnement
            ConnectivityManager cm = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            networkInfo = cm.getActiveNetworkInfo();
        }
        return networkInfo;
    }

    /**ckecks connectivity state
     * @param context Context from where we need to check connectivity
     * @return true if connected
     */
    public static boolean isConnected(Context context) {
        return isConnected(context, ConnectivityType.DEFAULT);
    }

    /**
     * Type of connectivity to ckeck
     */
    public enum ConnectivityType{
        WIFI, MOBILE, FAST, DEFAULT
    }

    /**ckecks connectivity state
     * @param context Context from where we need to check connectivity
     * @param connectivityType type of connectivity to ckeck
     * @return true if matching connectivity conditions
     */
    public static boolean isConnected(Context context, ConnectivityType connectivityType){
        boolean isconnected;
        switch (connectivityType) {
            case WIFI:
              isconnected = isConnectedWifi(context);
              break;
            case MOBILE:
               isconnected = isConnectedMobile(context);
              break;
            case FAST:
                isconnected = isConnectedFast(context);
                break;
            default : isconnected = isConnectedDefault(context);
        }
        return isconnected;
    }

    /**
     * @param context context to get service
     * @return if is connected
     */
    private static boolean isConnectedDefault(Context context) {
        boolean isConnected = true ;
        if (context != null) {
            NetworkInfo networkInfo = getNetworkInfo(context);
            isConnected = networkInfo != null && networkInfo.isConnected();
        }

        return isConnected;
    }

    /**
     * @param context context to get service
     * @return if is connected
     */
    private static boolean isConnectedWifi(Context context) {

        boolean isConnected = false;
        NetworkInfo networkInfo = getNetworkInfo(context);
        isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_WIFI;

        return isConnected;
    }

    /**
     * @param context context to get service
     * @return if is connected
     */
    private static boolean isConnectedMobile(Context context) {

        boolean isConnected = false;
        NetworkInfo networkInfo = getNetworkInfo(context);
        isConnected = networkInfo != null && networkInfo.isConnected() && networkInfo.getType() == ConnectivityManager.TYPE_MOBILE;

        return isConnected;
    }

    /**
     * @param context context to get service
     * @return if is connected
     */
    private static boolean isConnectedFast(Context context) {

        boolean isConnected = false;
        NetworkInfo networkInfo = getNetworkInfo(context);
        isConnected = networkInfo != null && networkInfo.isConnected() &&
                isConnectionFast(networkInfo.getType(),networkInfo.getSubtype());

        return isConnected;
    }

    /**
     * @param kind Type of the current connection
     * @param subType Type of the current connection more precise for mobile one
     * @return true if the connection is considered fast
     */
    private static boolean isConnectionFast(final int kind, final int subType) {
        switch (kind) {

            case ConnectivityManager.TYPE_WIFI:
                return true;

            case ConnectivityManager.TYPE_MOBILE:
                switch (subType) {

                    case TelephonyManager.NETWORK_TYPE_1xRTT:
                        return false;
                    case TelephonyManager.NETWORK_TYPE_CDMA:
                        return false;
                    case TelephonyManager.NETWORK_TYPE_EDGE:
                        return false;
                    case TelephonyManager.NETWORK_TYPE_EVDO_0:
                        return true;
                    case TelephonyManager.NETWORK_TYPE_EVDO_A:
                        return true;
                    case TelephonyManager.NETWORK_TYPE_GPRS:
                        return false;
                    case TelephonyManager.NETWORK_TYPE_HSDPA:
                        return true;
                    case TelephonyManager.NETWORK_TYPE_HSPA:
                        return true;
                    case TelephonyManager.NETWORK_TYPE_HSUPA:
                        return true;
                    case TelephonyManager.NETWORK_TYPE_UMTS:
                        return true;

                    case 12: //TelephonyManager.NETWORK_TYPE_EVDO_B
                        return true;
                    case 14: //TelephonyManager.NETWORK_TYPE_EHRPD
                        return true;
                    case 13: //TelephonyManager.NETWORK_TYPE_LTE
                        return true;

                    case 15: //TelephonyManager.NETWORK_TYPE_HSPAP
                        return true;

                    // Unknown
                    case TelephonyManager.NETWORK_TYPE_UNKNOWN:
                    default:
                        return false;
                }

            default:
                return false;
        }
    }
}
