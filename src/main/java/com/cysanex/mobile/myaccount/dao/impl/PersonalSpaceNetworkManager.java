/*
 * The network manager for the account service calls: the framework's Volley-based manager, built
 * with the context, app name and version, and adding nothing else.
 */
package com.cysanex.mobile.myaccount.dao.impl;

import android.content.Context;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManagerVolleyImpl;

/**
 * The network manager of the account service's calls.
 */
public class PersonalSpaceNetworkManager extends C4NetworkManagerVolleyImpl {

    public PersonalSpaceNetworkManager(Context context, String application, String applicationVersion) {
        super(context, application, applicationVersion);
    }
}
