/*
 * Shows a confirmation screen and then moves to HomeActivity with a fade, either after DELAY
 * milliseconds or when the main layout is tapped, whichever comes first. Both paths go through
 * showFadingAnimation, which cancels the pending timer so home is started once. onDestroy also
 * cancels it, so a screen closed early does not start home later.
 */
package com.cysanex.carrefouretmoi.couponfid.fidelity.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.LinearLayout;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.carrefouretmoi.home.HomeActivity;
import com.cysanex.carrefouretmoi.tagging.C4ZentaTix;
import com.cysanex.fid.android.R;

public class FidSuccessActivity extends BaseActivity {

    private Handler handler;
    private Runnable runnableCode;
    /**
     * Delay in milliseconds before leaving automatically.
     */
    private static final int DELAY = 3000;

    // onCreate -------------------------------------------------------------------------------------

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.fidelity_card_success);
        setupAppBar("Ma carte");
        initTimer();


        LinearLayout mainLinear = (LinearLayout)findViewById(R.id.mainLinear);
        mainLinear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showFadingAnimation();
            }
        });
    }

    private void initTimer() {
        // Created in onCreate, so the runnable runs on the main thread.
        handler = new Handler();
        runnableCode = new Runnable() {
            @Override
            public void run() {
                showFadingAnimation();
            }
        };

        // Start the initial runnable task by posting through the handler
        handler.postDelayed(runnableCode, DELAY);
    }

    private void showFadingAnimation(){
        // Cancels the timer so a tap followed by the timeout does not start home twice.
        handler.removeCallbacks(runnableCode);

        finish();
        startActivity(new Intent(this, HomeActivity.class));
        // Called right after startActivity so that this transition uses the fade animations.
        overridePendingTransition(R.anim.fadein, R.anim.fadeout);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The screen tag is sent on every resume.
        C4ZentaTix.getInstance().sendFidScreenTag("fidelite::adhesion::conf-creation");
    }

    @Override
    protected void onDestroy() {
        // Stops a pending timer from opening home after the screen has been closed.
        if (handler != null) {
            handler.removeCallbacks(runnableCode);
        }
        super.onDestroy();
    }
}
