/*
 * Base activity that supplies the Hilt component for its subclass. The component manager is
 * created lazily once and then cached, view models get Hilt's default factory, and a saved-state
 * holder is tied to the activity's lifetime. onCreate picks up the holder only when the
 * application itself provides generated components, and onDestroy clears it.
 */
package app.network;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import kr.co.lanvetec.app.ApplicationActivity;
import kr.co.lanvetec.app.IntroActivity;

public abstract class HiltBaseActivity extends ApplicationActivity
        implements GeneratedComponentManagerHolder {
   public SavedStateHandleHolder savedStateHandleHolder;
   public volatile ActivityComponentManager cachedComponentManager;
   public final Object componentLock = new Object();
   public boolean injected = false;

   public HiltBaseActivity() {
      // Because of this cast, the concrete subclass must be an IntroActivity, or construction
      // throws ClassCastException.
      this.addOnContextAvailableListener(new IntroContextListener((IntroActivity)this));
   }

   @Override
   public final ActivityComponentManager componentManager() {
      // Double-checked locking: the volatile field lets later calls skip the lock, and the second
      // check stops two threads from creating two managers.
      if (this.cachedComponentManager == null) {
         synchronized (this.componentLock) {
            if (this.cachedComponentManager == null) {
               this.cachedComponentManager = new ActivityComponentManager(this);
            }
         }
      }

      return this.cachedComponentManager;
   }

   @Override
   public final Object generatedComponent() {
      return this.componentManager().generatedComponent();
   }

   @Override
   public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      if (this.getApplication() instanceof GeneratedComponentManager) {
         SavedStateHandleHolder holder = this.componentManager().getSavedStateHandleHolder();
         this.savedStateHandleHolder = holder;
         // An invalid holder is given this activity's default view-model creation extras.
         if (holder.isInvalid()) {
            this.savedStateHandleHolder.setExtras(this.getDefaultViewModelCreationExtras());
         }
      }

   }

   @Override
   public final void onDestroy() {
      super.onDestroy();
      SavedStateHandleHolder holder = this.savedStateHandleHolder;
      if (holder != null) {
         holder.clear();
      }

   }
}
