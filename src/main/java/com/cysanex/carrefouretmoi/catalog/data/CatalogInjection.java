/*
 * Holds the catalog dependencies as static state and hands out one shared CatalogManager. init
 * must run before the first getCatalogManager call, because the manager is built from the context,
 * configuration and network manager stored at that moment. A later init replaces the stored values
 * but does not rebuild a manager that already exists.
 */
package com.cysanex.carrefouretmoi.catalog.data;

import android.content.Context;

import com.cysanex.mobile.android.c4catalog.manager.CatalogConfiguration;
import com.cysanex.mobile.android.c4catalog.manager.CatalogManager;
import com.cysanex.mobile.android.c4catalog.manager.impl.CatalogManagerImpl;
import com.cysanex.mobile.android.framework.android.application.C4NetworkManager;

public class CatalogInjection {
  private static Context mContext;
  private static CatalogConfiguration mCatalogConfiguration;
  private static CatalogManager mCatalogManager;
  private static C4NetworkManager mNetworkManager;

  private CatalogInjection(){ }

  public static void init(Context context, CatalogConfiguration configuration, C4NetworkManager networkManager){
    mCatalogConfiguration = configuration;
    mContext = context;
    mNetworkManager = networkManager;
  }

  public static synchronized CatalogManager getCatalogManager(){
    if(mCatalogManager == null){
      mCatalogManager = CatalogManagerImpl.init(mContext, mCatalogConfiguration, mNetworkManager);
    }
    return mCatalogManager;
  }

  public static CatalogConfiguration getConfiguration(){
    return mCatalogConfiguration;
  }
}
