package com.cysanex.fid.android.shared.util.environment

import androidx.annotation.StringRes
import com.cysanex.fid.android.R

/**
 * The environments the app can be switched to. DEFAULT is the production one; PREPROD and SINT
 * have their own values, the others use the default ones.
 */
enum class AppEnvironmentType(@StringRes val stringResId: Int) {
    DEFAULT(R.string.environment_type_default),
    PREPROD(R.string.environment_type_preprod),
    SINT(R.string.environment_type_sint),
    INT(R.string.environment_type_int),
    BETA(R.string.environment_type_beta),
    PROD(R.string.environment_type_prod),
    FID_LINK_PRODUCTION(R.string.environment_type_fid_link_production),
}
