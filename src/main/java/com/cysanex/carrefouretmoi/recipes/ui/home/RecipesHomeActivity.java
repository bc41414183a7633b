/*
 * Hosts the recipes home screen. It sets the base layout and toolbar title, then places a
 * RecipesHomeFragment in its container and keeps that fragment as the back observer. Both the
 * system back key and the toolbar home button ask the observer first. The observer can consume the
 * press, for example to leave search mode, instead of letting the activity close.
 */
package com.cysanex.carrefouretmoi.recipes.ui.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import com.cysanex.carrefouretmoi.application.BaseActivity;
import com.cysanex.fid.android.R;

public class RecipesHomeActivity extends BaseActivity
{


    private IBackObserver backObserver;
    /**
     * Lets the hosted content veto a back press: returning false keeps the activity open.
     */
    interface IBackObserver
    {
        boolean shouldBack();
    }

    public static void startReceipesHomeActivity(Context ctx){

        Intent intent = new Intent(ctx, RecipesHomeActivity.class);
        ctx.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentBaseView(R.layout.activity_recipes_home);

        //setup appbar
        setupAppBar(getString(R.string.recipes_home_toolbar_title));

        //Init with a Fragment
        initWithFragment();

    }


    private void initWithFragment(){

        RecipesHomeFragment recipesHomeFragment = RecipesHomeFragment.newInstance();
        // The observer is set before the fragment is added. Until it is set, a null observer means
        // back presses are ignored entirely.
        backObserver = recipesHomeFragment;
        initFragment(R.id.recipes_home_container, recipesHomeFragment, true, false);

    }



    @Override
    public void onBackPressed() {

        // With a null observer, or when the observer returns false, the press is swallowed and the
        // activity does not finish.
        if(backObserver != null && backObserver.shouldBack()){
            super.onBackPressed();
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item){

        boolean status = false;

        switch (item.getItemId())
        {
            case android.R.id.home:
                // The toolbar home button goes through the same observer check as the back key, so
                // it also leaves search mode first.
                onBackPressed() ;
                status = true;
                break;
            default:
                status = super.onOptionsItemSelected(item);
        }

        return status;
    }
}
