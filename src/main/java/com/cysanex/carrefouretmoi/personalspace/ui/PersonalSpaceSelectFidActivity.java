/*
 * Opens a BaseFidActivity screen whose content is the select-fid layout, with the loyalty number
 * passed in as an intent extra by the static starter.
 */
package com.cysanex.carrefouretmoi.personalspace.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.cysanex.carrefouretmoi.couponfid.fidelity.ui.BaseFidActivity;
import com.cysanex.fid.android.R;

public class PersonalSpaceSelectFidActivity extends BaseFidActivity {
    public static final String EXTRA_LOYALTY_NUMERO = "loyalty_numero";

    /**
     * Calls context.startActivity, so no result comes back. A null loyaltyNumero is put into the
     * extra as it is.
     */
    public static void startActivity(Context context, String loyaltyNumero) {
        Intent personalSpaceActivity = new Intent(context, PersonalSpaceSelectFidActivity.class);
        personalSpaceActivity.putExtra(EXTRA_LOYALTY_NUMERO, loyaltyNumero);
        context.startActivity(personalSpaceActivity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_personal_space_select_fid);
    }
}
