/*
 * Keeps a single lazily created PackageHelper in the INSTANCE singleton and builds it on first
 * request from the application context when one exists. getHelper is synchronized, so concurrent
 * first calls share one helper; later calls ignore their context and return that same helper.
 */
package app.permissions;

import android.content.Context;

import androidx.annotation.NonNull;

import nullness.MaybeNull;

import sdk.SdkApi;

import util.VisibleForTesting;

@SdkApi
public class PackageHelperHolder
{
    public static PackageHelperHolder INSTANCE = new PackageHelperHolder();

    @MaybeNull
    public PackageHelper helper = null;

    @SdkApi
    @NonNull
    public static PackageHelper getInstance(@NonNull Context context)
    {
        return INSTANCE.getHelper(context);
    }

    @NonNull
    @VisibleForTesting
    public final synchronized PackageHelper getHelper(@NonNull Context context)
    {
        if(helper == null)
        {
            if (context.getApplicationContext() != null)
            {
                context = context.getApplicationContext();
            }
            helper = new PackageHelper(context);
        }
        return helper;
    }
}
