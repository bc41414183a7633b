/*
 * Base class for the pickup-points map fragment that ties it to Hilt's fragment component. An
 * attach wraps the host context for this fragment and then injects once through the component kept
 * by a lazily built FragmentComponentManager. getContext and the layout inflater return that
 * wrapped context. ViewModels are created through Hilt's fragment factory. The concrete subclass
 * must be a PickupPointsMapFragment, since inject casts this to that type.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPickupPointsMapFragment
        extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Created on first use by initializeComponentContext and not cleared here. onAttach(Activity)
     * uses it to detect an attach to a different activity.
     */
    public ContextWrapper componentContext;
    /**
     * Stores FragmentGetContextFix.isFragmentGetContextFixDisabled. When true, getContext still
     * returns the wrapper once the base context is null.
     */
    public boolean hiltContextEnabled;
    /**
     * Declared volatile so readers outside the lock in componentManager never see a partly built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Set by the first inject call, so the Context and Activity onAttach overloads do not both
     * inject.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper and flag are computed only once, while componentContext is still null.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hiltContextEnabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /** Returns the generated component implementation. */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Example: after detach, super.getContext() is null. With hiltContextEnabled false the
        // result is null; with it true the cached wrapper is returned.
        if (super.getContext() == null && !hiltContextEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the base factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public void inject() {
        // Marking injected first means a nested call cannot inject a second time.
        if (!injected) {
            // The component is cast to PickupPointsMapFragment_GeneratedInjector, so the component
            // behind componentManager must implement that type.
            injected = true;
            ((PickupPointsMapFragment_GeneratedInjector) generatedComponent()).injectPickupPointsMapFragment(
                            (PickupPointsMapFragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Comes after super.onAttach so the base context exists when the wrapper is built.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a context wrapper bound to this fragment, so views inflated
        // here see that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the ComponentManager holding the generated component. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The first test avoids the lock once the manager is set; the
        // second stops a duplicate creation under contention.
        if (cachedComponentManager == null) {
            synchronized (componentLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    @MainThread
    @SuppressWarnings("deprecation")
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Captured before initializeComponentContext. A repeat attach must reach the same activity
        // through this wrapper, or checkState fails.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }
}
