/*
 * Sets up dependency injection for LoyaltyNotLoggedFragment. The first attach wraps the host
 * context, and a fragment component manager is built once on first use. Through it,
 * LoyaltyNotLoggedFragmentComponent injects the fragment. getContext and the layout inflater
 * return the wrapped context, so inflation and lookups go through the fragment component. An
 * onAttach overload has to run first, and the injected flag allows only one injection per
 * instance.
 */
package com.cysanex.fid.android.presentation.ui.loyalty.fragments.details;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.annotation.MainThread;
import androidx.annotation.CallSuper;

public abstract class LoyaltyNotLoggedBaseFragment extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Host context wrapper. It is created on the first attach or non-null getContext, then kept
     * and used to check later attaches against the activity.
     */
    public ContextWrapper componentContext;

    /**
     * Set at the same time as the wrapper. True means getContext returns the wrapper even with no
     * host context.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile, so that the unlocked check in componentManager never sees a half-built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Marked true ahead of the component call, so further inject calls return at once.
     */
    public boolean injected = false;

    @Override
    public final Object
    generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Guarded by the null check, so a later host context replaces neither the wrapper nor the
     * flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Example: with no prior attach, a null host context and a false flag give null. After detach
     * with the flag true, the saved wrapper is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned clone inflates views against the wrapped context, which reaches the
        // fragment component.
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked creation under componentManagerLock guarantees one manager per fragment
        // instance.
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    public dagger.hilt.android.internal.managers.FragmentComponentManager createComponentManager() {
        return new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A stored wrapper must map to the same activity, so reattaching to a different one fails
        // here with the message below.
        dagger.hilt.internal.Preconditions.checkState(
                wrappedContext == null
                        || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initializeComponentContext();
        inject();
    }

    public void inject() {
        if (!injected) {
            injected = true;
            LoyaltyNotLoggedFragmentComponent component = (LoyaltyNotLoggedFragmentComponent) generatedComponent();
            // This cast throws ClassCastException when the instance is not a
            // LoyaltyNotLoggedFragment.
            LoyaltyNotLoggedFragment my = (LoyaltyNotLoggedFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            component.injectLoyaltyNotLoggedFragment(my);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
