/*
 * Provides the Hilt dependency injection plumbing for the login-or-signup fragment. On attach it
 * wraps the host context and injects the subclass's fields once, with the fragment component
 * manager built lazily. getContext and onGetLayoutInflater hand out context wrappers tied to this
 * fragment, and the default ViewModel factory is routed through Hilt's fragment factory. The
 * component manager is created under double-checked locking, while the context wrapper and the
 * injected flag are set during attach.
 */
package com.cysanex.fid.android.account.presentation.ui.signin;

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

public abstract class Hilt_LoginOrSignupFragment extends ComposeFragment implements GeneratedComponentManagerHolder {
   private ContextWrapper componentContext;
   /**
    * Volatile, so the unlocked null check in componentManager sees a fully built manager published
    * by another thread.
    */
   private volatile FragmentComponentManager componentManager;
   private final Object componentManagerLock = new Object();
   /**
    * Read from Hilt's flag when the wrapper is first built. When false, getContext returns null
    * once the fragment has no host context.
    */
   private boolean disableGetContextFix;
   /**
    * Both onAttach overloads call inject, and this flag keeps field injection to at most once.
    */
   private boolean injected = false;

   public Hilt_LoginOrSignupFragment() {
   }

   private void initializeComponentContext() {
      // Runs only while no wrapper exists, so the wrapper built on the first attach is reused by
      // every later call.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }
   }

   public FragmentComponentManager createComponentManager() {
      return new FragmentComponentManager(this);
   }

   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public Context getContext() {
      // With no host context, null comes back unless the fix is disabled. In that case the stored
      // wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Wraps the superclass factory so ViewModels requested from this fragment can be supplied
      // through Hilt.
      return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
   }

   public void inject() {
      if (!this.injected) {
         // The flag is set before injecting, so a nested call cannot inject a second time.
         this.injected = true;
         ((LoginOrSignupFragment_GeneratedInjector)this.generatedComponent())
            .injectLoginOrSignupFragment((LoginOrSignupFragment) UnsafeCasts.unsafeCast(this));
      }
   }

   @androidx.annotation.CallSuper
   public void onAttach(Context context) {
      super.onAttach(context);
      // Runs after super.onAttach, so super.getContext() already returns the new host when the
      // wrapper is built.
      this.initializeComponentContext();
      this.inject();
   }

   public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
      LayoutInflater localInflater = super.onGetLayoutInflater(savedInstanceState);
      // Clones the inflater onto a wrapper of itself, so views inflated for this fragment see this
      // fragment's component context.
      return localInflater.cloneInContext(FragmentComponentManager.createContextWrapper(localInflater, this));
   }

   public final FragmentComponentManager componentManager() {
      if (this.componentManager == null) {
         // Double-checked locking: the outer check skips the lock once the manager exists, and the
         // inner check stops two threads from each creating one.
         synchronized(this.componentManagerLock) {
            if (this.componentManager == null) {
               this.componentManager = this.createComponentManager();
            }
         }
      }

      return this.componentManager;
   }

   @androidx.annotation.CallSuper
   @MainThread
   public void onAttach(Activity activity) {
      super.onAttach(activity);
      ContextWrapper wrappedContext = this.componentContext;
      // The check passes on the first attach, or when FragmentComponentManager.findActivity of the existing wrapper is this
      // activity. Per the message, the fragment must not be retained across hosts.
      Preconditions.checkState(
         wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
         "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
      );
      this.initializeComponentContext();
      this.inject();
   }
}
