/*
 * Nine route names for the home screens, each a String constant whose text is identical to its
 * field name, so the same name can be used wherever a route key is expected.
 */
package com.cysanex.fid.android.presentation.ui.home;

public final class HomeNavigationRoutes {
    public static final String homeDestination = "homeDestination";
    public static final String nestedGraph = "nestedGraph";
    public static final String serviceSwitchDestination = "serviceSwitchDestination";
    public static final String serviceInfosDestination = "serviceInfosDestination";
    public static final String codeInput = "codeInput";
    public static final String cardBlocked = "cardBlocked";
    public static final String optMethodSelect = "optMethodSelect";
    public static final String otpInput = "otpInput";
    public static final String newCode = "newCode";
}
