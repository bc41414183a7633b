/*
 * Sets up dependency injection for LoyaltyDetailViewFragment. On attach it wraps the host context,
 * builds one fragment component manager on first use, and injects the fragment through
 * LoyaltyDetailViewFragmentComponent. getContext and the layout inflater both return the wrapped
 * context, so lookups and inflated views reach the fragment component. An onAttach overload must
 * run before the wrapper exists, and the injected flag limits injection to one pass per instance.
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

public abstract class LoyaltyDetailBaseFragment extends BaseFragment
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context. It stays null until the first attach or getContext call
     * creates it, is kept afterwards, and is checked against the activity on later attaches.
     */
    public ContextWrapper componentContext;

    /**
     * Read once, together with the wrapper. When true, getContext keeps returning the wrapper
     * after the host context is gone.
     */
    public boolean disableGetContextFix;

    /**
     * Volatile so that the unlocked read in componentManager sees a fully built manager.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager cachedComponentManager;

    public final Object componentManagerLock = new Object();

    /**
     * Set before the component call, so repeated onAttach calls do not inject twice.
     */
    public boolean injected = false;

    @Override
    public final Object
    generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Only acts while componentContext is null, so later host contexts change neither the wrapper
     * nor the flag.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Before any attach the flag is still false, so a null host context yields null. After detach
     * with the flag true, the old wrapper is returned.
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
        // The clone carries the wrapped context, so views inflated through it resolve against the
        // fragment component.
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final dagger.hilt.android.internal.managers.FragmentComponentManager componentManager() {
        // Double-checked locking: at most one manager is created per instance, even under
        // concurrent first calls.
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
        // If a wrapper exists, it must belong to this same activity. A reattach to another
        // activity fails with the message below.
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
            // The cast to LoyaltyDetailViewFragment throws ClassCastException if the concrete
            // subclass is any other type.
            LoyaltyDetailViewFragmentComponent component = (LoyaltyDetailViewFragmentComponent) generatedComponent();
            LoyaltyDetailViewFragment my = (LoyaltyDetailViewFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            component.injectLoyaltyDetailViewFragment(my);
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }
}
