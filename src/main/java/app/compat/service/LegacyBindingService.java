/*
 * Deprecated Android Service that refuses every bind request, because onBind never returns a
 * binder.
 */
package app.compat.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import apiannotations.Keep;

@Deprecated
@Keep
public class LegacyBindingService extends Service {

    @RecentlyNullable
    @Override
    public IBinder onBind(@RecentlyNonNull Intent intent) {
        // Returning null from onBind means binding clients receive no interface to this service.
        return null;
    }
}
