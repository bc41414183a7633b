/*
 * Base class that connects PhysicalStoreCatalogDetailsFragment to Hilt. On attach, it wraps the
 * host context in a Hilt context wrapper, creates the FragmentComponentManager lazily and injects
 * the fragment once through PhysicalStoreCatalogDetailsFragment_GeneratedInjector. getContext and
 * onGetLayoutInflater hand out that wrapper, so code and views reached through the fragment see
 * the component context, and the default ViewModel factory is routed through Hilt. The concrete
 * fragment must be PhysicalStoreCatalogDetailsFragment, because inject() casts this to that type.
 */
package com.cysanex.fid.android.presentation.ui.physicalstore;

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
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_PhysicalStoreCatalogDetailsFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
    /**
     * Built once by initializeComponentContext and then kept; it stays null until a host context
     * exists.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked first check in componentManager() sees a fully published manager.
     */
    private volatile FragmentComponentManager componentManager;
    private boolean disableGetContextFix;
    /**
     * Both onAttach overloads call inject(), and this flag turns every call after the first into a
     * no-op.
     */
    private boolean injected = false;
    private final Object componentManagerLock = new Object();

    /**
     * Only the first call builds the wrapper and reads the fix flag; later calls keep them even if
     * the host changes, which is why onAttach(Activity) checks for a different activity.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public Context getContext() {
        // With no host context and the fix enabled, this returns null rather than a wrapper left
        // over from an earlier attach.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory so Hilt can supply ViewModels and delegates other
        // ViewModels to the superclass factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // second check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Overridable hook that componentManager() calls once to build the manager.
     */
    public FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    public void inject() {
        if (!this.injected) {
            // The flag is set before injecting, so a nested call during injection does not inject
            // again.
            this.injected = true;
            ((PhysicalStoreCatalogDetailsFragment_GeneratedInjector) generatedComponent()).injectPhysicalStoreCatalogDetailsFragment((PhysicalStoreCatalogDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    @CallSuper
    @MainThread
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        boolean sameActivity = true;
        // sameActivity becomes false only when a wrapper already exists from an earlier attach and
        // it wraps a different activity; checkState then fails with the message below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    @CallSuper
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater around a component wrapper, so views inflated for this fragment get
        // the Hilt context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
