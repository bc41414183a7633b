/*
 * Screen that hosts the wishlist checkout fragment in its fragment container under a fixed toolbar
 * title, and treats the toolbar home button as a back press.
 */
package com.cysanex.carrefouretmoi.wishlist.checkout;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class WishListCheckoutActivity extends BaseActivity {

    public static void startActivity(Context ctx) {
        Intent intent = new Intent(ctx, WishListCheckoutActivity.class);
        // NEW_TASK lets this be started from a context that is not an activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        ctx.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentBaseView(R.layout.activity_checkout);
        String toolBarText;
        toolBarText = "Ma Carte Fidélité";
        setupAppBar(toolBarText);
        initFragment(R.id.fragmentContainer, WishlistCheckoutFragment.newInstance());


    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button closes the screen like the system back key; other items go to
        // the base class.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
