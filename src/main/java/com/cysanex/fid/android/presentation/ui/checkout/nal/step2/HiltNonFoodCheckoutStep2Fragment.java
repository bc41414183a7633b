/*
 * Base class for the step-2 checkout fragment that ties it to Hilt's fragment component. An attach
 * builds a context wrapper bound to this fragment and then runs a one-time injection through the
 * component held by a lazily created FragmentComponentManager. getContext and the layout inflater
 * hand out that wrapped context. The default ViewModel factory goes through Hilt's fragment
 * factory. The concrete subclass must be a NonFoodCheckoutStep2Fragment, because inject casts this
 * to that type.
 */
package com.cysanex.fid.android.presentation.ui.checkout.nal.step2;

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

public abstract class HiltNonFoodCheckoutStep2Fragment
        extends BaseFragment
        implements GeneratedComponentManagerHolder {
    /**
     * Set once by initializeComponentContext and never cleared here. onAttach(Activity) checks a
     * later attach against the activity behind it.
     */
    public ContextWrapper componentContext;
    /**
     * Holds the result of FragmentGetContextFix.isFragmentGetContextFixDisabled. When it is true,
     * getContext keeps returning the wrapper even after the base context is gone.
     */
    public boolean hiltContextEnabled;
    /**
     * Declared volatile so that the unlocked first check in componentManager sees a fully built
     * manager.
     */
    public volatile FragmentComponentManager cachedComponentManager;
    public final Object componentLock = new Object();
    /**
     * Guards inject so the two onAttach overloads, which can both run on one attach, inject the
     * fields only once.
     */
    public boolean injected = false;

    private void initializeComponentContext() {
        // Only the first call, while componentContext is null, builds the wrapper and reads the
        // flag. Later calls keep both.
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
        // Example: after detach, super.getContext() is null. With hiltContextEnabled false this
        // returns null; with it true, the earlier wrapper is returned.
        if (super.getContext() == null && !hiltContextEnabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }


    public void inject() {
        // The flag is set before the component call, so a re-entrant call cannot inject twice.
        if (!injected) {
            injected = true;
            ((NonFoodCheckoutStep2FragmentComponent) generatedComponent()).injectNonFoodCheckoutStep2Fragment(
                            (NonFoodCheckoutStep2Fragment) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        // Runs after super.onAttach so that super.getContext() is available when the wrapper is
        // built.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a wrapper tied to this fragment, so views inflated here get
        // that context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Returns the ComponentManager holding the generated component. */
    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking. The outer check skips the lock once the manager exists; the
        // inner check stops two threads from both creating one.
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
        // Read before initializeComponentContext. On a repeat attach, the existing wrapper must
        // resolve to the same activity, or checkState fails.
        ContextWrapper wrappedActivity = componentContext;
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initializeComponentContext();
        inject();
    }
}
