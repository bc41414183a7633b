/*
 * Dagger factory for ExtractScannedDataUseCaseImpl, with the same two dependencies as the cropped
 * variant: a BarcodeScanner and the IoDispatcher-qualified CoroutineDispatcher. Both are held as
 * providers and resolved only when get() runs, and newInstance() receives them in constructor
 * order.
 */
package com.cysanex.fid.android.scan.domain.interactors;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import scanner.BarcodeScanner;

import kotlinx.coroutines.CoroutineDispatcher;

@DaggerGenerated
@QualifierMetadata("com.cysanex.fid.android.shared.di.annotation.IoDispatcher")
@ScopeMetadata
public final class ExtractScannedDataUseCaseImpl_Factory implements Factory<ExtractScannedDataUseCaseImpl> {
    private final Provider<BarcodeScanner> barcodeScannerProvider;
    /**
     * Under the IoDispatcher qualifier, a differently qualified dispatcher binding will not be
     * injected here.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public ExtractScannedDataUseCaseImpl_Factory(Provider<BarcodeScanner> barcodeScannerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.barcodeScannerProvider = barcodeScannerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ExtractScannedDataUseCaseImpl get() {
        // A new use case is made per call, with both dependencies freshly requested from their
        // providers.
        return newInstance(this.barcodeScannerProvider.get(), this.dispatcherProvider.get());
    }

    public static ExtractScannedDataUseCaseImpl_Factory create(Provider<BarcodeScanner> barcodeScannerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ExtractScannedDataUseCaseImpl_Factory(barcodeScannerProvider, dispatcherProvider);
    }

    public static ExtractScannedDataUseCaseImpl newInstance(BarcodeScanner barcodeScanner, CoroutineDispatcher dispatcher) {
        return new ExtractScannedDataUseCaseImpl(barcodeScanner, dispatcher);
    }
}
