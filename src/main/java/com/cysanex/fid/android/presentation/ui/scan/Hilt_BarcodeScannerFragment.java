package com.cysanex.fid.android.presentation.ui.scan;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import d00.g_2;

import i.k0_2;

import i20.n_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import pc.b_2;

import yz.a_2;

public abstract class Hilt_BarcodeScannerFragment<VB extends b_2> extends BaseFragment<VB> implements d_2 {
    private final Object componentManagerLock = new Object();

    /**
     * Volatile, so the unlocked read in componentManager() sees a fully built manager set by
     * another thread.
     */
    private volatile g_2 componentManager;

    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    private boolean injected = false;

    /**
     * Passes bindingInflater unchanged to BaseFragment. Injection happens on attach, not here.
     */
    public Hilt_BarcodeScannerFragment(
            n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    public final g_2 componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Runs only while componentContext is null, so the first attach fixes the wrapper and the flag
     * for the fragment's lifetime.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * Creates the component manager.
     */
    public g_2 createComponentManager() {
        return new g_2(this);
    }

    /**
     * Performs field injection of the fragment, once.
     */
    public void inject() {
        // The flag is set before injecting, so both onAttach overloads and repeat calls inject
        // once. If injection throws, it is not retried.
        if (!injected) {
            injected = true;
            ((BarcodeScannerFragment_GeneratedInjector) generatedComponent())
                    .injectBarcodeScannerFragment((BarcodeScannerFragment) i_2.a(this));
        }
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Rejects being attached again to a different activity.
    @Override
    @i.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Always passes on the first attach, while componentContext is still null.
        f_2.d(componentContext == null || g_2.d(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns null while detached, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Once attached, this returns the wrapped context, not the one from super.
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.b(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }
}
