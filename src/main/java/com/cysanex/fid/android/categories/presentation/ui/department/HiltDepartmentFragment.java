/*
 * Base fragment that connects DepartmentFragment to Hilt's fragment component. On attach it wraps
 * the host context in a component-aware ContextWrapper, then casts its component to
 * DepartmentFragmentComponent and injects the fragment once per instance. The component manager is
 * created lazily under a lock. getContext returns the wrapper, layout inflaters are cloned over a
 * wrapper, and the default view-model factory is routed through Hilt.
 */
package com.cysanex.fid.android.categories.presentation.ui.department;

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

public abstract class HiltDepartmentFragment extends BaseFragment implements GeneratedComponentManagerHolder {
    /**
     * Volatile so that the double-checked creation in componentManager() publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Set from FragmentGetContextFix when the wrapper is first built. When it is true, getContext
     * skips the null short-circuit and returns the wrapper even after the fragment's own context
     * is gone.
     */
    public boolean disableGetContext;

    /**
     * Guards inject() so field injection happens only once, even though both onAttach overloads
     * call it.
     */
    public boolean injected = false;

    public ContextWrapper componentContext;

    /**
     * Builds the wrapper only once; later calls keep the first wrapper and flag, which is what the
     * activity check in onAttach compares against.
     */
    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Creates the component manager for this fragment.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContext) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((DepartmentFragmentComponent) generatedComponent()).inject(
                    (DepartmentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    @MainThread
    @CallSuper
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects reattachment to a different activity: if a wrapper already exists, it must
        // belong to the activity now attaching.
        Preconditions.checkState(
                        componentContext == null
                                || FragmentComponentManager.findActivity(componentContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments"
                                + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning over a wrapped inflater lets views inflated by this fragment reach its
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads from each creating a manager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }
}
