/*
 * Gives AdditionalOrderSearchResultFragment Hilt field injection by sitting between it and
 * ComposeFragment. The component comes from a FragmentComponentManager that is built lazily. Both
 * onAttach overloads first wrap the host context, then call inject, which casts that component to
 * AdditionalOrderSearchResultFragment_GeneratedInjector and fills the fragment's fields on the
 * first call only. getContext and onGetLayoutInflater hand out context wrappers bound to this
 * fragment. The default ViewModel factory is routed through Hilt so that injected view models can
 * be created.
 */
package com.cysanex.fid.android.presentation.ui.product.search.result;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import androidx.annotation.MainThread;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_AdditionalOrderSearchResultFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    private final Object componentManagerLock = new Object();

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads without every read taking the lock.
     */
    private volatile FragmentComponentManager componentManager;

    /**
     * Built on the first call to initializeComponentContext and never replaced afterwards; the
     * activity check in onAttach(Activity) compares against it.
     */
    private ContextWrapper componentContext;

    private boolean disableGetContextFix;

    /**
     * Guards inject because both onAttach overloads can run during a single attach, and fields
     * must be set only once.
     */
    private boolean injected = false;

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // Second null check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, together with the wrapper; when true, getContext keeps returning the
            // wrapper after detach instead of null.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Performs field injection of the fragment, once.
     */
    public void inject() {
        if (!injected) {
            // Set before injecting, so a re-entrant call made during injection does nothing.
            injected = true;
            ((AdditionalOrderSearchResultFragment_GeneratedInjector) generatedComponent())
                    .injectAdditionalOrderSearchResultFragment((AdditionalOrderSearchResultFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @androidx.annotation.CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    // Rejects being attached again to a different activity.
    @Override
    @androidx.annotation.CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null componentContext means this is the first attach; otherwise the wrapper already
        // built must point at this same activity.
        Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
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
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so that Hilt view models receive their dependencies while
        // other view models still use the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater onto a fragment-bound context wrapper so that views it inflates can
        // reach this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
