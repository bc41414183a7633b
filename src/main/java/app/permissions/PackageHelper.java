/*
 * Wraps a Context to answer permission and package queries, mostly by forwarding them to its
 * PackageManager. isCallerInstantApp decides by the Binder caller's uid and defers to
 * InstantAppChecker when the caller is this process. isPackageOwnedByUid checks ownership through
 * AppOpsManager on KitKat and later, and by scanning the uid's packages on older releases.
 */
package app.permissions;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import sdk.SdkApi;

import util.VersionChecks;

@SdkApi
public class PackageHelper
{
    @NonNull
    public final Context context;

    public PackageHelper(@NonNull Context context)
    {
        this.context = context;
    }

    @SdkApi
    public int checkSelfPermission(@NonNull String permission)
    {
        // Grants when either the current IPC caller or this process holds the permission, and
        // returns PERMISSION_GRANTED or PERMISSION_DENIED.
        return this.context.checkCallingOrSelfPermission(permission);
    }

    @SdkApi
    public int checkPermission2(@NonNull String permission, @NonNull String packageName)
    {
        return this.context.getPackageManager().checkPermission(permission,packageName);
    }

    @SdkApi
    @NonNull
    public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        return this.context.getPackageManager().getApplicationInfo(packageName,flags);
    }

    @SdkApi
    @NonNull
    public CharSequence getApplicationLabel2(@NonNull String packageName) throws PackageManager.NameNotFoundException
    {
        // Looks up the ApplicationInfo with no flags and turns it into its display label; an
        // unknown package throws NameNotFoundException.
        return this.context.getPackageManager().getApplicationLabel(this.context.getPackageManager().getApplicationInfo(packageName,0));
    }

    @SdkApi
    @NonNull
    public Pair<CharSequence, Drawable> getApplicationLabelAndIcon(@NonNull String packageName) throws PackageManager.NameNotFoundException
    {
        // Fetches the ApplicationInfo once and reuses it for both the label and the icon.
        ApplicationInfo appInfo = this.context.getPackageManager().getApplicationInfo(packageName,0);
        return Pair.create(this.context.getPackageManager().getApplicationLabel(appInfo),this.context.getPackageManager().getApplicationIcon(appInfo));
    }

    @SdkApi
    @NonNull
    public PackageInfo getPackageInfo3(@NonNull String packageName, int flags) throws PackageManager.NameNotFoundException
    {
        return this.context.getPackageManager().getPackageInfo(packageName,flags);
    }

    @SdkApi
    public boolean isCallerInstantApp()
    {
        // A call from this same process takes the cached self-check; any other caller needs the
        // per-package query that exists from Android O.
        if(Binder.getCallingUid() == android.os.Process.myUid())
        {
            return InstantAppChecker.isInstantApp2(this.context);
        }
        if(!VersionChecks.isAtLeastO())
        {
            return false;
        }

        // getNameForUid can return null for an unknown uid, and that case counts as not instant.
        String callingPackage = this.context.getPackageManager().getNameForUid(Binder.getCallingUid());
        if(callingPackage != null)
        {
            return this.context.getPackageManager().isInstantApp(callingPackage);
        }
        return false;
    }

    @TargetApi(19)
    public final boolean isPackageOwnedByUid(int uid, @NonNull String packageName)
    {
        if(VersionChecks.isAtLeastKitKat())
        {
            try
            {
                AppOpsManager appOpsManager = (AppOpsManager)this.context.getSystemService(Context.APP_OPS_SERVICE);
                if(appOpsManager == null)
                {
                    throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
                }
                else
                {
                    // checkPackage throws SecurityException when the uid does not own the package,
                    // so reaching the return means ownership holds.
                    appOpsManager.checkPackage(uid,packageName);
                    return true;
                }
            }
            catch(SecurityException e)
            {
                return false;
            }
        }
        // Below KitKat ownership means an exact name match among the packages sharing the uid; a
        // null name or null array gives false.
        String packagesForUin[] = this.context.getPackageManager().getPackagesForUid(uid);
        if(packageName != null && packagesForUin != null)
        {
            for(int i = 0; i < packagesForUin.length; i++)
            {
                if(packageName.equals(packagesForUin[i]))
                {
                    return true;
                }
            }
        }
        return false;
    }
}
