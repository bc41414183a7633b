/*
 * Chains coach mark dialogs so that dismissing one shows the next. run sets a dismiss listener on
 * each dialog except the last, then starts the first with showFirstCoachmark. The later ones use
 * showCoachmark, without waiting for layout.
 */
package com.cysanex.ui.coachmarks;

import android.content.DialogInterface;

import java.util.ArrayList;

public class CoachMarkList {

    private ArrayList<CoachMarkDialog> mCoachmarkList = new ArrayList<>();

    public void run() {

        for (int i = 0; i < mCoachmarkList.size() - 1; i++) {
            final int iteration = i;
            mCoachmarkList.get(i).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialogInterface) {
                    mCoachmarkList.get(iteration + 1).showCoachmark();
                }
            });
        }
        // An empty list throws IndexOutOfBoundsException here.
        mCoachmarkList.get(0).showFirstCoachmark();
    }

    public void add(CoachMarkDialog coachMarkDialog) {
        mCoachmarkList.add(coachMarkDialog);
    }
}
