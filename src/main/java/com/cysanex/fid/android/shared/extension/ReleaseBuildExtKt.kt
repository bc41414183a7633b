/*
 * True when the app info's build type equals "release" exactly.
 */
package com.cysanex.fid.android.shared.extension

import buildinfo.AppInfo

fun AppInfo.isRelease() = this.buildType() == "release"
