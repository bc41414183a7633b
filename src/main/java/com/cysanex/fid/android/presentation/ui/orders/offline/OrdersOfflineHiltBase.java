/*
 * Injects the offline orders list fragment from a Hilt fragment component once per instance.
 * Attaching creates a wrapper around the host context. inject then fetches the component through a
 * lazily created FragmentComponentManager, casts it to OrdersOfflineFragmentInjector and hands it
 * this fragment as an OrdersOfflineFragment. getContext and onGetLayoutInflater expose wrapped
 * contexts, and Hilt's fragment factory wraps the default ViewModel factory.
 */
package com.cysanex.fid.android.presentation.ui.orders.offline;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.BaseViewBindingFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function3;

public abstract class OrdersOfflineHiltBase<VB extends androidx.viewbinding.ViewBinding>
        extends BaseViewBindingFragment<VB>
        implements GeneratedComponentManagerHolder {

    /**
     * Cached wrapper around the host context. It is created by the first
     * initializeComponentContext call and not cleared by this class, so re-attaching reuses it.
     */
    public ContextWrapper componentContext;

    /**
     * Taken once from isFragmentGetContextFixDisabled when the wrapper is built. If true,
     * getContext keeps returning the wrapper after the superclass context turns null.
     */
    public boolean hasHiltContext;
    /**
     * Must stay volatile for the double-checked read in componentManager to see a completely
     * constructed manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public OrdersOfflineHiltBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends VB> bindingCreator) {
        super(bindingCreator);
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            hasHiltContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Until the wrapper exists the flag is false, so a null superclass context returns null.
        // With the flag true the wrapper exists, initialization below is skipped and the cached
        // wrapper comes back.
        if (super.getContext() == null && !hasHiltContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    /**
     * Both onAttach overloads reach this. Because the flag is set first, only the first call
     * injects, whether or not it succeeds. The checked cast throws ClassCastException if the
     * instance is not an OrdersOfflineFragment.
     */
    public void inject() {
        if (!injected) {
            injected = true;
            ((OrdersOfflineFragmentInjector) generatedComponent())
                    .injectOrdersOffline(
                            ((OrdersOfflineFragment) UnsafeCasts.unsafeCast(this)));
        }
    }

    @androidx.annotation.CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The copy is bound to the FragmentComponentManager.createContextWrapper context. The superclass inflater stays unchanged.
        return inflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final FragmentComponentManager componentManager() {
        if (cachedComponentManager == null) {
            synchronized (componentManagerLock) {
                if (cachedComponentManager == null) {
                    cachedComponentManager = createComponentManager();
                }
            }
        }
        return cachedComponentManager;
    }

    @Override
    @MainThread
    @androidx.annotation.CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // The fragment must not be re-attached to a different activity.
        ContextWrapper wrapper = componentContext;
        // The check passes on a first attach because no wrapper exists yet. On later attaches the
        // existing wrapper must resolve to this activity, as initializeComponentContext keeps the
        // old one.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
