package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.e_2;
import dagger.internal.w_2;

/**
 * create() returns one shared factory, built on first use of InstanceHolder, but get() still makes
 * a new mapper on every call.
 */
@e_2
@QualifierMetadata
@w_2
public final class APIMCategoryDataMapper_Factory implements Factory<APIMCategoryDataMapper> {
  @Override
  public APIMCategoryDataMapper get() {
    return newInstance();
  }

  public static APIMCategoryDataMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static APIMCategoryDataMapper newInstance() {
    return new APIMCategoryDataMapper();
  }

  public static final class InstanceHolder {
    static final APIMCategoryDataMapper_Factory INSTANCE = new APIMCategoryDataMapper_Factory();

    private InstanceHolder() {
    }
  }
}
