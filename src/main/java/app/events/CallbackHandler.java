/*
 * A per-thread `Handler` that runs queued callbacks and drives `MessageAction` and
 * `ValueDispatcher` steps, chosen by message code. `getInstance` keeps one handler per thread in a
 * `ThreadLocal` behind a weak reference, and builds a new one once the old one has been collected.
 * The no-argument `Handler` constructor binds each handler to the calling thread's `Looper`.
 * Callbacks pass through a keyed registry: `enqueue` posts a message only when `add` succeeds, and
 * handling runs the callback only if `remove` still finds it.
 */
package app.events;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

public final class CallbackHandler extends Handler {

  @NonNull
  public final CallbackRegistry<Callback, Object> callbacks = new CallbackRegistry<>();
  public static final ThreadLocal<WeakReference<CallbackHandler>> instanceHolder = new ThreadLocal<>();

  @NonNull
  public static CallbackHandler getInstance() {
    WeakReference<CallbackHandler> ref = (WeakReference) instanceHolder.get();
    CallbackHandler handler = ref != null ? (CallbackHandler) ref.get() : null;
    if (handler == null) {
      handler = new CallbackHandler();
      instanceHolder.set(new WeakReference(handler));
    }
    return handler;
  }

  public final synchronized void enqueue(@NonNull Callback callback, @NonNull Object key) {
    if (this.callbacks.add(callback, key)) {
      this.obtainMessage(3, callback).sendToTarget();
    }
  }

  @Override
  public final void handleMessage(Message message) {
    switch (message.what) {
      case 0:
        ((MessageAction) message.obj).onStart();
        break;
      case 1:
        ((MessageAction) message.obj).onUpdate();
        break;
      case 2:
        ((MessageAction) message.obj).onFinish();
        break;
      case 3: {
        Callback cb = (Callback) message.obj;
        // If `remove` returns false, for example because the entry left the registry after
        // `enqueue`, the callback is skipped.
        if (this.callbacks.remove(cb)) {
          cb.execute();
        }
        break;
      }
      case 4:
        ((ValueDispatcher) message.obj).dispatch();
        break;
      case 5: {
        ValueDispatcher dispatcher = (ValueDispatcher) message.obj;
        boolean dispatchAgain;
        Object pending;
        synchronized (dispatcher) {
          dispatchAgain = false;
          pending = null;
          // Only state 2 yields a value. The state returns to 0, and `pendingValue` is reset to
          // the `noValue` sentinel, which is compared by identity. For example, with
          // `pendingValue` "A", the consumer receives "A" and `pendingValue` becomes `noValue`.
          if (dispatcher.state == 2) {
            dispatcher.state = 0;
            Object currentValue = dispatcher.pendingValue;
            Object newValue = dispatcher.noValue;
            if (currentValue != newValue) {
              dispatcher.pendingValue = newValue;
              pending = currentValue;
            }
            dispatchAgain = dispatcher.dispatchAgain;
          }
        }

        // The consumer and any re-dispatch run after the dispatcher lock is released.
        if (pending != null) {
          dispatcher.consumer.accept(pending);
        }

        if (dispatchAgain) {
          dispatcher.dispatch();
        }
        break;
      }
    }
  }
}
