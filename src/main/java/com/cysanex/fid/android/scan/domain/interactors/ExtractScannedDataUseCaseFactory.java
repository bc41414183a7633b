/*
 * Builds ExtractScannedDataUseCase objects for Dagger from two providers: a scanned-data
 * repository and a coroutine dispatcher marked with the IoDispatcher qualifier. create() only
 * wraps the providers. get() reads both providers on each call and passes the results to
 * newInstance(), which calls the constructor directly, so each get() returns a new use case.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

import scandata.ScannedDataRepository;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@ScopeMetadata
public final class ExtractScannedDataUseCaseFactory implements Factory<ExtractScannedDataUseCase> {
    /**
     * The provider is kept rather than resolved, so the repository is looked up again at each
     * get(). Whether callers share one repository depends on the provider's scope, not on this
     * class.
     */
    public final Provider<ScannedDataRepository> repositoryProvider;
    public final Provider<CoroutineDispatcher> dispatcherProvider;

    public ExtractScannedDataUseCaseFactory(Provider<ScannedDataRepository> repositoryProvider,
                                            Provider<CoroutineDispatcher> dispatcherProvider) {
        this.repositoryProvider = repositoryProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ExtractScannedDataUseCase get() {
        // The repository is read before the dispatcher, in the order newInstance() expects its
        // arguments.
        return newInstance(this.repositoryProvider.get(), this.dispatcherProvider.get());
    }

    public static ExtractScannedDataUseCaseFactory create(Provider<ScannedDataRepository> repositoryProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ExtractScannedDataUseCaseFactory(repositoryProvider, dispatcherProvider);
    }

    /**
     * Builds the use case from values the caller already has, without any provider.
     */
    public static ExtractScannedDataUseCase newInstance(ScannedDataRepository repository, CoroutineDispatcher dispatcher) {
        return new ExtractScannedDataUseCase(repository, dispatcher);
    }
}
