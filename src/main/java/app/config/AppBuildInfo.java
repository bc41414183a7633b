/*
 * Supplies a fixed package name and build type through the AppInfo2 interface, with no runtime
 * lookup.
 */
package app.config;

import org.jetbrains.annotations.NotNull;

import appinfo.AppInfo2;

public final class AppBuildInfo implements AppInfo2 {
    @Override
    @NotNull
    public String packageName() {
        return "com.cysanex.fid.android";
    }

    @Override
    @NotNull
    public String buildType() {
        return "release";
    }

}
