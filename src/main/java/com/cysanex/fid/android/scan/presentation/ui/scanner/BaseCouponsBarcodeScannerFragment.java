/*
 * Connects a view-binding fragment to Hilt's fragment component and injects it on attach. The
 * component manager is created lazily under a lock, and the fragment's component comes from it.
 * inject() casts that component to CouponsBarcodeScannerComponent and passes this fragment as a
 * CouponsBarcodeScannerFragment. The first attach builds a context wrapper, which getContext()
 * returns and which layout inflation uses, and the default ViewModel factory is wrapped so Hilt
 * can supply ViewModels.
 */
package com.cysanex.fid.android.scan.presentation.ui.scanner;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BaseCouponsBarcodeScannerFragment<VB extends ViewBinding> extends BaseViewBindingFragment<VB> implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    /**
     * volatile so the unlocked check in componentManager() sees a manager that another thread
     * assigned.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public final Object lock = new Object();
    /**
     * Set once and never cleared, which limits injection to a single run per instance.
     */
    public boolean injected = false;

    /**
     * The function takes an inflater, a parent and a Boolean and returns the binding. It is passed
     * to BaseViewBindingFragment unchanged.
     */
    public BaseCouponsBarcodeScannerFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    private void initializeComponentContext() {
        // The wrapper and contextChecked are fixed on the first call; later calls change neither.
        if (contextWrapper == null) {
            contextWrapper = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextChecked = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // The first check avoids locking once the manager exists, and the recheck inside the lock
        // ensures only one manager is created.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null before the first attach. After detach, the old wrapper is still returned
        // when contextChecked was set true on attach.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // inject() runs after the wrapper exists. If both overloads run, the flag makes the second
        // call do nothing.
        inject();
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A later attach must belong to the same activity as the existing wrapper; otherwise the
        // check fails with this message.
        Preconditions.checkState(contextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation goes through a wrapper tied to this fragment, so inflated views can resolve
        // the fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    public void inject() {
        if (!injected) {
            // The flag is set before the component call, and the cast assumes this object is a
            // CouponsBarcodeScannerFragment. Any other subclass would fail at this point.
            injected = true;
            ((CouponsBarcodeScannerComponent) generatedComponent()).injectFragment((CouponsBarcodeScannerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory is layered over the superclass default, which handles ViewModels that
        // Hilt does not provide.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
