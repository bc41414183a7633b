/*
 * Base activity that wires dependency injection for BottomNavActivity. A listener registered in
 * the constructor calls injectActivity once a context is available. That fetches the activity
 * component from a lazily built, lock-guarded ActivityComponentManager and injects the concrete
 * activity only once. onCreate then prepares a SavedStateHandleHolder from the same manager,
 * onDestroy clears it, and the default view-model factory is routed through Hilt's activity
 * factory.
 */
package com.cysanex.fid.android.navigation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.annotation.CallSuper;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.cysanex.fid.android.app.ui.BaseActivity;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import kotlin.jvm.functions.Function1;

public abstract class InjectableBottomNavActivity<VB extends ViewBinding> extends BaseActivity<VB> implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder componentHolder;
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentLock;
   /**
    * Set before injection starts, so repeated context callbacks inject only once. If injection
    * throws, the flag stays true and injection is not retried.
    */
   public boolean injected;

   public InjectableBottomNavActivity(Function1<? super LayoutInflater, ? extends VB> init) {
      super(init);
      // Assigned before the listener is registered, so componentManager never synchronizes on a
      // null lock.
      this.componentLock = new Object();
      this.injected = false;
      this.registerInjectionListener();
   }

   public void injectActivity() {
      if (!this.injected) {
         this.injected = true;
         ((BottomNavActivityComponent) this.generatedComponent()).injectBottomNavActivity((BottomNavActivity) UnsafeCasts.unsafeCast(this));
      }
   }

   // Members are injected as soon as a context becomes available to the activity.
   private void registerInjectionListener() {
      this.addOnContextAvailableListener(new OnContextAvailableListener() {
         @Override
         public void onContextAvailable(Context context) {
            InjectableBottomNavActivity.this.injectActivity();
         }
      });
   }

   private void initializeComponentHolder() {
      // componentHolder is assigned only when the application is a GeneratedComponentManager and
      // stays null otherwise. Extras are set only when the holder reports itself invalid.
      if (this.getApplication() instanceof GeneratedComponentManager
            && (this.componentHolder = this.componentManager().getSavedStateHandleHolder()).isInvalid()) {
         this.componentHolder.setExtras(this.getDefaultViewModelCreationExtras());
      }
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   public ActivityComponentManager createComponentManager() {
      return new ActivityComponentManager(this);
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile read skips the lock once the manager is built, and
      // the second check inside the lock stops two threads from each creating one.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = this.createComponentManager();
            }
         }
      }
      return this.cachedComponentManager;
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   @CallSuper
   public void onCreate(@Nullable Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.initializeComponentHolder();
   }

   @Override
   public void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.componentHolder;
      // Null when initializeComponentHolder skipped the holder, in which case there is nothing to
      // clear.
      if (holder != null) {
         holder.clear();
      }
   }
}
