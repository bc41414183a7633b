package com.cysanex.carrefouretmoi.home.cv;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewConfigurationCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import com.cysanex.carrefouretmoi.util.log.PLog;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Simple auto slider
 * 
 */
public class AutoSlider extends ViewPager {

    private static final String TAG = "Slider";
    /**
     * Timer to slide the images
     */
    private Timer timer;
    /**
     * Delay between screen changes
     */
    private final static int DELAY = 4000;
    /**
     * ms to reset timer for autoslide feature
     */
    private static final int RESET_TIMER_DELAY = 4000;
    /**
     * {@link IViewPagerTimer} implementation
     */
    private IViewPagerTimer iViewPagerTimer;
    /**
     * In scroll tracing
     */
    private float lastMotionX;
    /**
     * Sets in {@link #onTouchEvent(MotionEvent)} to indicate if wil stop the timer or not to make
     * the auto swipe.
     */
    private boolean isMoveFound;
    /**
     * Minimum horizontal move distance to count as a swipe
     */
    private int touchSlop;

    /**
     * The timer starts only from onAttachedToWindow and the touch handling, not from the
     * constructors.
     */
    public AutoSlider(Context context) {
        super(context);
        init();
    }

    public AutoSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    // /////////////////////////////////////////////////////
    // Getters/Setters
    // /////////////////////////////////////////////////////
    public void setiViewPagerTimer(IViewPagerTimer iViewPagerTimer) {
        this.iViewPagerTimer = iViewPagerTimer;
    }

    // /////////////////////////////////////////////////////
    // Private implementation
    // /////////////////////////////////////////////////////
    private boolean checkInXMoving(float xpos) {
        // Distance moved since the last recorded X position
        final int xDiff = (int) Math.abs(xpos - lastMotionX);
        // Did user do swiping move?
        boolean isSwipe = xDiff > touchSlop;
        // Remember the last swipe point (X value)
        if (isSwipe) {
            lastMotionX = xpos;
        }
        // Return the flag to check if swipe is in effect
        return isSwipe;
    }

    /**
     * The swipe test compares each ACTION_MOVE position with the touch-down position, or with the
     * last point that counted as a swipe. lastMotionX is reset on ACTION_DOWN. Example: with a
     * touchSlop of 16 px, moving 100 → 110 → 130 counts as a swipe only at the second step.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        final int action = ev.getActionMasked();
        final float currentMotionX = ev.getX();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // Remember the touch-down point (X value)
                lastMotionX = currentMotionX;
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // swipe user found
                if (isMoveFound) {
                    isMoveFound = false;
                    // stop timer and reset it
                    stop();
                    // Each lifted swipe posts its own restart. play() replaces any existing timer,
                    // so overlapping restarts still leave only one timer.
                    postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (getWindowToken() != null) {
                                play();
                            }
                        }
                    }, RESET_TIMER_DELAY);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // check in swipe move
                if (checkInXMoving(currentMotionX)) {
                    isMoveFound = true;
                    // stop and reset timer swipe user found
                    stop();
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void stop() {
        if (timer != null) {
            timer.purge();
            timer.cancel();
            // Cleared so onAttachedToWindow can tell that no timer is running.
            timer = null;
        }
    }

    private void init() {
        // viewPager swipe length
        final ViewConfiguration configuration = ViewConfiguration.get(getContext());
        touchSlop = ViewConfigurationCompat.getScaledPagingTouchSlop(configuration);

    }

    /**
     * Start autoswipe
     */
    public void play() {
        PLog.d(TAG, "resetTimer() called.");
        // Any running timer is cancelled first, so repeated calls never leave two timers sliding
        // at once.
        stop();
        timer = new Timer();
        // The first tick comes 2000 ms after play(), then one every DELAY (4000 ms).
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // This runs on the Timer's own thread, so page changes are posted to the UI
                // thread. The context must therefore be an Activity, or the cast throws.
                final int numPages = getAdapter() == null ? 0 : getAdapter().getCount();
                int target = getCurrentItem();
                if (target < numPages - 1) {
                    moveRight();
                } else {
                    ((Activity) getContext()).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setCurrentItem(0);
                        }
                    });
                }

                // The listener runs on the Timer thread on every tick, after the page change has
                // been posted but possibly before it is applied.
                if (iViewPagerTimer != null) {
                    iViewPagerTimer.onTimerUp();
                }
            }
        }, 2000, DELAY);
    }

    /**
     * Moves to the next page on the UI thread
     */
    private void moveRight() {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setCurrentItem(getCurrentItem() + 1);
            }
        });
    }

    private void moveLeft() {
        ((Activity) getContext()).runOnUiThread(new Runnable() {
            @Override
            public void run() {
                setCurrentItem(getCurrentItem() - 1);
            }
        });
    }

    // /////////////////////////////////////////
    // overrides
    // /////////////////////////////////////////
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        PLog.d(TAG, "onAttachedToWindow() called");
        if (timer == null) {
            // launch the auto swipe feature
            play();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        PLog.d(TAG, "onDetachedFromWindow() called");
        // Ticking stops while detached; reattaching restarts it through onAttachedToWindow.
        if (timer != null) {
            stop();
        }
    }
}
