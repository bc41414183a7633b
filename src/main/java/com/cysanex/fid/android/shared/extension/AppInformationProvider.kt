/*
 * True only when buildType is exactly "release".
 */
package com.cysanex.fid.android.shared.extension

import com.cysanex.fid.android.shared.app.AppInformationProvider

fun AppInformationProvider.isRelease() = this.buildType == "release"
