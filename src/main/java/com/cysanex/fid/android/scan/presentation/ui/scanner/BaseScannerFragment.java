package com.cysanex.fid.android.scan.presentation.ui.scanner;

import O3.b_2;

import Qj.n_2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import i.K_2;

import pj.f_2;
import pj.i_2;

/**
 * Only ScannerFragment can extend this class, because inject() casts this to that type. Injection
 * runs when the fragment attaches.
 */
public abstract class BaseScannerFragment<VB extends b_2> extends BaseViewBindingFragment<VB> implements pj.d_2 {
    public ContextWrapper contextWrapper;
    public boolean contextChecked;
    public volatile hj.g_2 componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    /**
     * The inflater is handed to BaseViewBindingFragment, which uses it to create the VB binding.
     */
    public BaseScannerFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = hj.g_2.b(super.getContext(), this);
            contextChecked = cj.a_2.a(super.getContext());
        }
    }

    @Override
    public final hj.g_2 componentManager() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second check stops concurrent callers from creating two managers.
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    public hj.g_2 createComponentManager() {
        return new hj.g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and no earlier check, this returns null rather than building a
        // wrapper around a missing context.
        if (super.getContext() == null && !contextChecked) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @K_2
    @i.i_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // An earlier wrapper must belong to this same activity, so reattaching a retained fragment
        // to a different activity fails here.
        f_2.d(contextWrapper == null || hj.g_2.d(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(hj.g_2.c(inflater, this));
    }

    public void inject() {
        // Both onAttach overloads call inject(), and this flag keeps injection to a single run.
        if (!injected) {
            injected = true;
            ((ScannerFragmentComponent) generatedComponent()).injectFragment((ScannerFragment) i_2.a(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // ViewModels are created through Hilt's fragment factory, which falls back to the
        // superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
