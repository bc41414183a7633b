/*
 * Abstract base that ties a Compose fragment to a Hilt fragment component. Each onAttach overload
 * calls super, wraps the host context once and injects members once through
 * ShoppingListFragment_GeneratedInjector, which it reaches via a lazily created
 * FragmentComponentManager. getContext and onGetLayoutInflater hand out that wrapper, and the
 * default ViewModel factory goes through Hilt's fragment factory.
 */
package com.cysanex.fid.android.presentation.ui.account.list.shopping;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.cysanex.fid.android.shared.base.ComposeFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_ShoppingListFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked creation in componentManager gives a fully built manager
     * to threads that skip the lock.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Stays false until the wrapper is built, so a getContext call with no base context before any
     * attach returns null.
     */
    private boolean disableGetContextFix;

    private boolean injected = false;

    public Hilt_ShoppingListFragment() {}

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // Once detached there is no base context; report null unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Builds the wrapper on demand, so a call made before onAttach reaches its own setup still
        // receives the wrapped context.
        initializeComponentContext();
        return componentContext;
    }

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read once, from the same base context as the wrapper; later attaches never refresh
            // it.
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    // Members are injected only once, on the first attach.
    public void inject() {
        if (!injected) {
            // Set before the injector call, so if injection throws, later calls will not retry it.
            injected = true;
            ((ShoppingListFragment_GeneratedInjector) generatedComponent()).injectShoppingListFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @CallSuper
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone is bound to a wrapper around the inflater, so views this fragment inflates get
        // a component-aware context.
        return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    @CallSuper
    @Override
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // A wrapper from an earlier attach must lead to this same activity; a different activity
        // makes checkState throw.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        initializeComponentContext();
        inject();
    }
}
