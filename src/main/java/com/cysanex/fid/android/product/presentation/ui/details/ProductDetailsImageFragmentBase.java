package com.cysanex.fid.android.product.presentation.ui.details;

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

import hj.g_2;

import i.K_2;

/**
 * Base for the product image screen; the subclass passes only the binding inflater, and this class
 * adds the component context and fragmentUtil injection.
 */
public abstract class ProductDetailsImageFragmentBase<VB extends O3.b_2> extends BaseViewBindingFragment<VB> implements pj.d_2 {
    public ContextWrapper componentContext;
    public boolean contextWrapDisabled;

    public volatile g_2 cachedComponentManager;

    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The inflater is passed through unchanged; this base adds no layout logic of its own.
     */
    public ProductDetailsImageFragmentBase(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> inflater) {
        super(inflater);
    }

    /**
     * Guarded by the null check, so the wrapper and contextWrapDisabled are fixed by the first
     * context seen.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            contextWrapDisabled = cj.a_2.a(super.getContext());
        }
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached, report no context unless the fix is disabled.
        if (super.getContext() == null && !contextWrapDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Setting injected first keeps both onAttach paths from injecting twice, even if the first
     * injection throws.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((ProductDetailsImageComponent) generatedComponent()).inject(((ProductDetailsImageFragment) pj.i_2.a(this)));
        }
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle layoutInflaterSavedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(layoutInflaterSavedInstanceState);
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final g_2 componentManager() {
        // Two null checks: the outer skips the lock once a manager exists, the inner stops two
        // threads from each creating one.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @K_2
    @i.i_2
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Taken before the wrapper is built, so the check only applies to a second attach and
        // passes only if the wrapper traces back to this activity.
        ContextWrapper contextWrapper = componentContext;
        pj.f_2.d(
                contextWrapper == null || g_2.d(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
