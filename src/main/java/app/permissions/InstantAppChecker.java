/*
 * Reports whether the app runs as an instant app and caches the answer in static fields tied to
 * the last application context seen. From Android O the package manager answers directly; before
 * that, the check probes for the instant-apps runtime class on the caller's class loader.
 */
package app.permissions;

import android.content.Context;

import androidx.annotation.NonNull;

import nullness.MaybeNull;

import sdk.SdkApi;

import util.VersionChecks;

@SdkApi
public class InstantAppChecker
{
    @MaybeNull
    public static Boolean cachedIsInstantApp;
    public static Context cachedContext;

    // The result is cached for the last application context seen.
    @SdkApi
    public static synchronized boolean isInstantApp2(@NonNull Context context)
    {
        Context applicationContext = context.getApplicationContext();
        // A different application context or a missing cached value forces a fresh check; because
        // the method is synchronized, the two static fields always change together.
        if(cachedContext == null || cachedIsInstantApp == null || cachedContext != applicationContext)
        {
            cachedIsInstantApp = null;
            if(VersionChecks.isAtLeastO())
            {
                cachedIsInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            }
            else
            {
                try
                {
                    // Loading succeeds only when the runtime class is present, and a
                    // ClassNotFoundException records false.
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedIsInstantApp = Boolean.valueOf(true);
                }
                catch(ClassNotFoundException e)
                {
                    cachedIsInstantApp = Boolean.valueOf(false);
                }
            }
            cachedContext = applicationContext;
        }

        return cachedIsInstantApp.booleanValue();
    }
}
