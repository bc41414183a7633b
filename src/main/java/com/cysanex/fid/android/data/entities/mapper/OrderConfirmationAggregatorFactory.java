/*
 * Dagger factory for OrderConfirmationMapper, which combines an OrderConfirmationCheckoutV3Mapper,
 * an OrderConfirmationModelMapper and an OrderConfirmationBffMapper. It keeps a provider for each
 * and resolves them when get builds a mapper.
 */
package com.cysanex.fid.android.data.entities.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class OrderConfirmationAggregatorFactory implements Factory<OrderConfirmationMapper> {
    /**
     * Supplies the OrderConfirmationCheckoutV3Mapper, the first constructor argument.
     */
    public final Provider<OrderConfirmationCheckoutV3Mapper> orderConfirmationDataMapper;

    /**
     * Supplies the OrderConfirmationModelMapper, the second argument.
     */
    public final Provider<OrderConfirmationModelMapper> orderConfirmationModelMapper;

    /**
     * Supplies the OrderConfirmationBffMapper, the third argument.
     */
    public final Provider<OrderConfirmationBffMapper> paymentMapper;

    public OrderConfirmationAggregatorFactory(
            Provider<OrderConfirmationCheckoutV3Mapper> orderConfirmationDataMapper,
            Provider<OrderConfirmationModelMapper> orderConfirmationModelMapper,
            Provider<OrderConfirmationBffMapper> paymentMapper) {
        this.orderConfirmationDataMapper = orderConfirmationDataMapper;
        this.orderConfirmationModelMapper = orderConfirmationModelMapper;
        this.paymentMapper = paymentMapper;
    }

    @Override
    public OrderConfirmationMapper get() {
        // All three providers are resolved on every call in constructor order, so each call
        // returns a new OrderConfirmationMapper.
        return newInstance(orderConfirmationDataMapper.get(), orderConfirmationModelMapper.get(), paymentMapper.get());
    }

    public static OrderConfirmationAggregatorFactory create(
            Provider<OrderConfirmationCheckoutV3Mapper> orderConfirmationDataMapper,
            Provider<OrderConfirmationModelMapper> orderConfirmationModelMapper,
            Provider<OrderConfirmationBffMapper> paymentMapper) {
        // Wraps the providers without resolving any of them.
        return new OrderConfirmationAggregatorFactory(orderConfirmationDataMapper, orderConfirmationModelMapper, paymentMapper);
    }

    public static OrderConfirmationMapper newInstance(
            OrderConfirmationCheckoutV3Mapper orderConfirmationDataMapper, OrderConfirmationModelMapper orderConfirmationModelMapper, OrderConfirmationBffMapper paymentMapper) {
        // Builds directly from ready instances. The order is checkout, model, then BFF mapper,
        // matching the constructor.
        return new OrderConfirmationMapper(orderConfirmationDataMapper, orderConfirmationModelMapper, paymentMapper);
    }
}
