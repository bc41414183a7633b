package com.cysanex.fid.android.presentation.ui.orders.online.additionalorders.checkout;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import d00.g_2;

import i.k0_2;

import l00.d_2;
import l00.f_2;
import l00.i_2;

import yz.a_2;

/**
 * Package-private base over ComposeFragment. It takes no binding inflater, unlike the other Hilt
 * bases here, and otherwise follows the same attach and injection rules.
 */
abstract class Hilt_CheckoutStep1AdditionalOrderFragment extends ComposeFragment implements d_2 {
    private ContextWrapper componentContext;

    private volatile g_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_CheckoutStep1AdditionalOrderFragment() {
    }

    @Override
    @i.i_2
    public void onAttach(Context context) {
        // The superclass attach must come first, because initializeComponentContext reads
        // super.getContext().
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /**
     * The wrapper and flag are computed once, at the first attach, and are kept for the life of
     * the instance.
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
     * The flag is set before the injector call, so only the first attach injects. A failed
     * injection is not retried.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            final CheckoutStep1AdditionalOrderFragment_GeneratedInjector injector = (CheckoutStep1AdditionalOrderFragment_GeneratedInjector) this.generatedComponent();
            injector.injectCheckoutStep1AdditionalOrderFragment(i_2.a(this));
        }
    }

    @Override
    @i.i_2
    @k0_2
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // This passes on the first attach. On later attaches the activity must be the one the
        // stored context leads to.
        f_2.d(componentContext == null || g_2.d(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
