/*
 * Builds OrderOnlineViewModel for Dagger from three providers: a list use case, an item mapper and
 * a cancel use case. create() and the constructor only store the providers. get() takes one value
 * from each provider and passes them to newInstance, which calls the view model constructor, so
 * each get() call yields a new view model.
 */
package com.cysanex.fid.android.presentation.viewmodels.order.refont.viewmodel;

import com.cysanex.fid.android.domain.interactors.order.CancelOrderOnlineUseCase;
import com.cysanex.fid.android.domain.interactors.order.GetOrderOnlineListUseCase;

import app.order.online.OnlineOrderItemMapper;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class OrderOnlineViewModel_Factory implements Factory<OrderOnlineViewModel> {
    public final Provider<GetOrderOnlineListUseCase> getOrderOnlineListUseCaseProvider;
    /**
     * Despite its generic name, this supplies the OnlineOrderItemMapper, the second constructor
     * argument.
     */
    public final Provider<OnlineOrderItemMapper> dependencyProvider;
    public final Provider<CancelOrderOnlineUseCase> cancelOrderOnlineUseCaseProvider;

    public OrderOnlineViewModel_Factory(Provider<GetOrderOnlineListUseCase> provider, Provider<OnlineOrderItemMapper> provider2, Provider<CancelOrderOnlineUseCase> provider3) {
        this.getOrderOnlineListUseCaseProvider = provider;
        this.dependencyProvider = provider2;
        this.cancelOrderOnlineUseCaseProvider = provider3;
    }

    public static OrderOnlineViewModel_Factory create(Provider<GetOrderOnlineListUseCase> provider, Provider<OnlineOrderItemMapper> provider2, Provider<CancelOrderOnlineUseCase> provider3) {
        return new OrderOnlineViewModel_Factory(provider, provider2, provider3);
    }

    public static OrderOnlineViewModel newInstance(GetOrderOnlineListUseCase getOrderOnlineListUseCase, OnlineOrderItemMapper onlineOrderItemMapper, CancelOrderOnlineUseCase cancelOrderOnlineUseCase) {
        return new OrderOnlineViewModel(getOrderOnlineListUseCase, onlineOrderItemMapper, cancelOrderOnlineUseCase);
    }

    @Override
    public OrderOnlineViewModel get() {
        // Arguments are evaluated left to right in the view model's parameter order. If a provider
        // throws, the later providers are not called.
        return newInstance(this.getOrderOnlineListUseCaseProvider.get(), this.dependencyProvider.get(), this.cancelOrderOnlineUseCaseProvider.get());
    }
}
