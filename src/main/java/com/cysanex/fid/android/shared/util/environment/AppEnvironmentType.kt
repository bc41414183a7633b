package com.cysanex.fid.android.shared.util.environment

/**
 * The environments the app can be switched to. DEFAULT is the production one; PREPROD and SINT
 * have their own values, the others use the default ones.
 */
enum class AppEnvironmentType {
    DEFAULT,
    PREPROD,
    SINT,
    INT,
    BETA,
    PROD,
    FID_LINK_PRODUCTION,
}
