/*
 * Dagger factory that supplies QuizRequestMapper objects. It has no dependencies and is shared
 * through one instance.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderLineMapperFactory implements Factory<QuizRequestMapper> {
    public static OrderLineMapperFactory getInstance() {
        // The nested holder creates the shared factory on first access.
        return OrderLineMapperFactory.InstanceHolder.instance;
    }

    public static QuizRequestMapper newInstance() {
        return new QuizRequestMapper();
    }

    @Override
    public QuizRequestMapper get() {
        // A fresh QuizRequestMapper is built on each call.
        return newInstance();
    }

    public static final class InstanceHolder {
        public static final OrderLineMapperFactory instance = new OrderLineMapperFactory();
    }
}
