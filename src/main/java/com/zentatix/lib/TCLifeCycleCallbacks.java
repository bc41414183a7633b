package com.zentatix.lib;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Gets notified when Activities go to the foreground and the background.
 */
@TargetApi(14)
class TCLifeCycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Event names pushed into events and compared against the expected callback patterns.
     */
    private static String kTCOnActivityCreated = "onActivityCreated";
    private static String kTCOnActivityStarted = "onActivityStarted";
    private static String kTCOnActivityResumed = "onActivityResumed";
    private static String kTCOnActivityPaused = "onActivityPaused";
    private static String kTCOnActivityStopped = "onActivityStopped";
    private static String kTCOnActivitySaveInstanceState = "onActivitySaveInstanceState";
    private static String kTCOnActivityDestroyed = "onActivityDestroyed";

    private final Context applicationContext;

    // onActivity will push new events here
    // when we detect state change, we'll empty events
    List<String> events;

    // to check if events are too old...
    long lastEvent;

    // when someone wants to know if we're in background
    static ETCApplicationState state = ETCApplicationState.BACKGROUND;

    /**
     * lastEvent starts at construction time, so the first callback is compared against that.
     */
    public TCLifeCycleCallbacks(Context applicationContext) {
        this.applicationContext = applicationContext;
        this.events = new ArrayList<String>();
        this.lastEvent = TCPredefinedVariables.getInstance().getNow();
    }

    // Adds the sent event to events
    private void addNewEvent(String eventName) {
        long cTime = TCPredefinedVariables.getInstance().getNow();

        // if the event a little bit old, we won't combine it
        if (cTime - this.lastEvent > 3) {
            this.events.clear();
        }

        this.events.add(eventName);
        this.lastEvent = cTime; // reset event
    }


    // checks events array for a pattern that makes Activity go to the background
    private Boolean checkIsBackground() {
        int count = this.events.size();

        // Background means the last three events are paused, save-state, stopped, or the last two
        // are paused, stopped (save-state may come after stop). The list is cleared on a match so
        // the same events cannot match twice.
        if ((count > 2
                && this.events.get(count - 3).equals(kTCOnActivityPaused)
                && this.events.get(count - 2).equals(kTCOnActivitySaveInstanceState)
                && this.events.get(count - 1).equals(kTCOnActivityStopped))
                || (count > 1
                && this.events.get(count - 2).equals(kTCOnActivityPaused)
                && this.events.get(count - 1).equals(kTCOnActivityStopped))) {
            this.events.clear();
            return true;
        } else {
            return false;
        }
    }

    // checks events array for a pattern that makes Activity go foreground
    private Boolean checkIsForeground() {
        int count = this.events.size();
        // Foreground means the last two events are started, resumed. A pause four events back
        // marks a switch between activities instead. For example, [paused, created, started,
        // resumed] gives false, while [created, started, resumed] gives true.
        if (count > 1 && this.events.get(count - 2).equals(kTCOnActivityStarted) && this.events.get(count - 1).equals(kTCOnActivityResumed)) {
            // not foreground if the start follows a pause of another activity
            return !(count > 3 && this.events.get(count - 4).equals(kTCOnActivityPaused));
        }
        return false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        this.addNewEvent(kTCOnActivityCreated);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        this.addNewEvent(kTCOnActivityStarted);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.addNewEvent(kTCOnActivityResumed);
        // The foreground broadcast is sent only on a transition, not on every matching resume.
        if (TCLifeCycleCallbacks.state != ETCApplicationState.FOREGROUND && this.checkIsForeground()) {
            Intent intent = new Intent("TCNotification: On Foreground");
            LocalBroadcastManager.getInstance(this.applicationContext).sendBroadcast(intent);
            TCLifeCycleCallbacks.state = ETCApplicationState.FOREGROUND;
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        this.addNewEvent(kTCOnActivityPaused);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        this.addNewEvent(kTCOnActivityStopped);
        // This branch does not check the current state, so every matching triple broadcasts.
        if (this.checkIsBackground()) {
            Intent intent = new Intent("TCNotification: On Background");
            LocalBroadcastManager.getInstance(this.applicationContext).sendBroadcast(intent);

            TCLifeCycleCallbacks.state = ETCApplicationState.BACKGROUND;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        this.addNewEvent(kTCOnActivitySaveInstanceState);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        this.addNewEvent(kTCOnActivityDestroyed);
    }
}
