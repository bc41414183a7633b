/*
 * Supplies ModelMapper instances to Dagger. create returns one shared factory, while get and
 * newInstance build a fresh ModelMapper on every call.
 */
package com.cysanex.fid.android.presentation.models.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ModelMapperFactory implements Factory<ModelMapper> {
  @Override
  public ModelMapper get() {
    return newInstance();
  }

  public static ModelMapperFactory create() {
    return InstanceHolder.getInstance();
  }

  public static ModelMapper newInstance() {
    return new ModelMapper();
  }

  public static final class InstanceHolder {
    /**
     * The nested holder class is initialized on its first use, so the shared factory is built only
     * once it is needed.
     */
    public static final ModelMapperFactory INSTANCE = new ModelMapperFactory();

    public static ModelMapperFactory getInstance() {
      return INSTANCE;
    }
  }
}
