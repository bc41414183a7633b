/*
 * Wires the personal space manager once from configuration and network and preference managers
 * supplied by the caller. init builds the network and cache DAOs for personal space and
 * newsletters, passes the newsletter cache DAO into the newsletter network DAO, and stores the
 * resulting manager in a static field. getPersonalSpaceManager returns that field, which stays
 * null until init has run.
 */
package com.cysanex.carrefouretmoi.personalspace;

import android.app.Application;

import com.cysanex.mobile.android.framework.android.application.C4NetworkManagerVolleyImpl;
import com.cysanex.mobile.android.framework.android.application.C4PreferenceManager;
import com.cysanex.mobile.myaccount.configuration.PersonalSpaceConfiguration;
import com.cysanex.mobile.myaccount.dao.NewsletterCacheDAO;
import com.cysanex.mobile.myaccount.dao.NewsletterNetworkDAO;
import com.cysanex.mobile.myaccount.dao.PersonalSpaceCacheDAO;
import com.cysanex.mobile.myaccount.dao.PersonalSpaceNetworkDAO;
import com.cysanex.mobile.myaccount.dao.impl.NewsletterCacheDAOImpl;
import com.cysanex.mobile.myaccount.dao.impl.NewsletterNetworkDAOImpl;
import com.cysanex.mobile.myaccount.dao.impl.PersonalSpaceCacheDAOImpl;
import com.cysanex.mobile.myaccount.dao.impl.PersonalSpaceNetworkDAOImpl;
import com.cysanex.mobile.myaccount.dao.impl.PersonalSpaceNetworkManager;
import com.cysanex.mobile.myaccount.manager.PersonalSpaceManager;
import com.cysanex.mobile.myaccount.manager.impl.PersonalSpaceManagerImpl;

/**
 * This injection is used to get a personalSpaceManager instance.
 */

public class PersonalSpaceInjection {

    /**
     * This is process-wide state; each call to init replaces it.
     */
    private static PersonalSpaceManager personalSpaceManager;

    public static void init(Application application, PersonalSpaceConfiguration personalSpaceConfiguration, PersonalSpaceNetworkManager personalSpaceNetworkManager, C4NetworkManagerVolleyImpl c4NetworkManagerVolley, C4PreferenceManager c4PreferenceManager){
        //DAO
        PersonalSpaceNetworkDAO personalSpaceNetworkDAO = new PersonalSpaceNetworkDAOImpl(personalSpaceConfiguration, personalSpaceNetworkManager);
        NewsletterCacheDAO newsletterCacheDAO = new NewsletterCacheDAOImpl(c4PreferenceManager);
        // The newsletter network DAO receives the cache DAO built just above, so the cache DAO
        // must be created first.
        NewsletterNetworkDAO newsletterNetworkDAO = new NewsletterNetworkDAOImpl(personalSpaceConfiguration, c4NetworkManagerVolley, c4PreferenceManager, newsletterCacheDAO);
        PersonalSpaceCacheDAO personalSpaceCacheDAO = new PersonalSpaceCacheDAOImpl(application.getApplicationContext());
        //Manager
        personalSpaceManager = new PersonalSpaceManagerImpl(personalSpaceNetworkDAO, newsletterNetworkDAO, personalSpaceConfiguration, personalSpaceCacheDAO);
    }

    /**
     * This returns null if init has not been called yet.
     */
    public static PersonalSpaceManager getPersonalSpaceManager(){
        return personalSpaceManager;
    }

}
