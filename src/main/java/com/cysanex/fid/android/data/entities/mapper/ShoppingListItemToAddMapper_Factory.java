/*
 * Gives Dagger a factory for ShoppingListItemToAddMapper, which needs no dependencies, so create
 * hands out one shared factory and get builds a new mapper through newInstance each time.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ShoppingListItemToAddMapper_Factory implements Factory<ShoppingListItemToAddMapper> {
  @Override
  public ShoppingListItemToAddMapper get() {
    return newInstance();
  }

  public static ShoppingListItemToAddMapper_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ShoppingListItemToAddMapper newInstance() {
    return new ShoppingListItemToAddMapper();
  }

  /**
   * INSTANCE is set up once, when create first touches this holder.
   */
  public static final class InstanceHolder {
    static final ShoppingListItemToAddMapper_Factory INSTANCE = new ShoppingListItemToAddMapper_Factory();

    private InstanceHolder() {}
  }
}
