/*
 * Dagger factory that supplies QuizRequestJsonMapper objects. It needs no dependencies and is used
 * through one shared instance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderMapperFactory implements Factory<QuizRequestJsonMapper> {
    public static OrderMapperFactory getInstance() {
        // Returns the single factory, created when the holder class first loads.
        return OrderMapperFactory.InstanceHolder.instance;
    }

    public static QuizRequestJsonMapper newInstance() {
        return new QuizRequestJsonMapper();
    }

    @Override
    public QuizRequestJsonMapper get() {
        // Creates a new QuizRequestJsonMapper on each call; nothing is cached.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OrderMapperFactory instance = new OrderMapperFactory();
    }
}
