/*
 * Dagger factory for ExtractScannedCroppedDataUseCaseImpl, which needs a BarcodeScanner and a
 * CoroutineDispatcher. The dispatcher binding is the one tagged with the IoDispatcher qualifier
 * recorded in the class metadata. get() resolves both providers at call time and passes them to
 * newInstance() in constructor order.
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
public final class ExtractScannedCroppedDataUseCaseImpl_Factory implements Factory<ExtractScannedCroppedDataUseCaseImpl> {
    private final Provider<BarcodeScanner> barcodeScannerProvider;
    /**
     * Filled from the binding qualified by IoDispatcher, not from an unqualified
     * CoroutineDispatcher.
     */
    private final Provider<CoroutineDispatcher> dispatcherProvider;

    public ExtractScannedCroppedDataUseCaseImpl_Factory(Provider<BarcodeScanner> barcodeScannerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        this.barcodeScannerProvider = barcodeScannerProvider;
        this.dispatcherProvider = dispatcherProvider;
    }

    @Override
    public ExtractScannedCroppedDataUseCaseImpl get() {
        // Arguments are resolved left to right, scanner first and then dispatcher, and each call
        // creates a new use case.
        return newInstance(this.barcodeScannerProvider.get(), this.dispatcherProvider.get());
    }

    public static ExtractScannedCroppedDataUseCaseImpl_Factory create(Provider<BarcodeScanner> barcodeScannerProvider, Provider<CoroutineDispatcher> dispatcherProvider) {
        return new ExtractScannedCroppedDataUseCaseImpl_Factory(barcodeScannerProvider, dispatcherProvider);
    }

    public static ExtractScannedCroppedDataUseCaseImpl newInstance(BarcodeScanner barcodeScanner, CoroutineDispatcher dispatcher) {
        return new ExtractScannedCroppedDataUseCaseImpl(barcodeScanner, dispatcher);
    }
}
