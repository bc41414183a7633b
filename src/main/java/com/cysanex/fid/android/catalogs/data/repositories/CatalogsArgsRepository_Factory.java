/*
 * Supplies CatalogsArgsRepository for a binding marked Singleton. The factory has no state, so
 * create() returns one shared factory held lazily by InstanceHolder.
 */
package com.cysanex.fid.android.catalogs.data.repositories;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class CatalogsArgsRepository_Factory implements Factory<CatalogsArgsRepository> {
  @Override
  public CatalogsArgsRepository get() {
    // get() itself does not cache. Each call constructs a new repository.
    return newInstance();
  }

  public static CatalogsArgsRepository_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CatalogsArgsRepository newInstance() {
    return new CatalogsArgsRepository();
  }

  public static final class InstanceHolder {
    static final CatalogsArgsRepository_Factory INSTANCE = new CatalogsArgsRepository_Factory();

    private InstanceHolder() {}
  }
}
