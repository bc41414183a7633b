/*
 * Dagger factory for MenuSummaryMapper, which needs nothing injected. One shared factory serves
 * all callers.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MenuSummaryMapperFactory implements Factory<MenuSummaryMapper> {
    public static MenuSummaryMapperFactory getInstance() {
      // The holder class creates the single factory when it is first reached.
      return MenuSummaryMapperFactory.InstanceHolder.instance;
    }

    public static MenuSummaryMapper newInstance() {
      return new MenuSummaryMapper();
    }

    @Override
    public MenuSummaryMapper get() {
      // Builds a separate MenuSummaryMapper on each call.
      return newInstance();
    }

    public static final class InstanceHolder {
      public static final MenuSummaryMapperFactory instance = new MenuSummaryMapperFactory();
    }
  }
