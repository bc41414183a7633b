/*
 * Receives install status updates over Binder and hands each update, wrapped in a
 * StatusUpdateNotifier, to the listener holder, so delivery happens on the holder's looper or
 * executor.
 */
package app.moduleinstall;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.moduleinstall.ModuleInstallStatusUpdate;

public final class ModuleInstallStatusForwarder extends ModuleInstallStatusStub {
    public final ListenerHolder listenerHolder;

    public ModuleInstallStatusForwarder(ListenerHolder listenerHolder) {
        this.listenerHolder = listenerHolder;
    }

    @Override
    public final void onModuleInstallStatusUpdate(ModuleInstallStatusUpdate update) {
        StatusUpdateNotifier notifier = new StatusUpdateNotifier(this, update);
        listenerHolder.notifyListener(notifier);
    }
}
