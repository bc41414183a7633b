package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import d00.g_2;

import i.k0_2;

import i20.n_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import pc.b_2;

import yz.a_2;

/**
 * Base for the basket fragment. It injects fields on attach and routes the context, the layout
 * inflater and the ViewModel factory through the generated component. Subclasses supply only the
 * binding inflater.
 */
public abstract class Hilt_BasketAdditionalOrderFragment<VB extends b_2> extends BaseFragment<VB> implements d_2 {
    private ContextWrapper componentContext;

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_BasketAdditionalOrderFragment(n_2<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingInflater) {
        super(bindingInflater);
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        // The superclass attach runs first, so super.getContext() is non-null when the component
        // context is built below.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * This runs only while componentContext is null, so the first attach fixes both the wrapper
     * and the flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = g_2.b(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    // Once detached, returns null unless the get-context fix is disabled
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment use a clone whose context comes from g_2.c, not the
        // superclass inflater's own context.
        return inflater.cloneInContext(g_2.c(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public g_2 createComponentManager() {
        return new g_2(this);
    }

    // Lazily created with double-checked locking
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
     * The flag is set before the injector call, so repeated attaches inject once and a failed
     * injection is never retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            final BasketAdditionalOrderFragment_GeneratedInjector injector = (BasketAdditionalOrderFragment_GeneratedInjector) this.generatedComponent();
            injector.injectBasketAdditionalOrderFragment(i_2.a(this));
        }
    }

    @Override
    @i.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A first attach, with no stored context, always passes. Later attaches must reach the
        // same activity instance, or this check fails.
        f_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
