package com.cysanex.fid.android.shoppinglist.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.app.ui.BaseActivity;
import com.cysanex.fid.android.app.utils.FragmentTransactionHelper;
import com.cysanex.fid.android.shoppinglist.ui.fragments.HomeShoppingListFragment;
import com.cysanex.fid.android.shoppinglist.ui.fragments.ShoppingListFragment;
import com.cysanex.fid.android.shoppinglist.ui.frequentsales.FrequentSalesFragment;
import com.cysanex.fid.android.shoppinglist.ui.helpers.ToolbarHelper;

import java.util.HashMap;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 1, 13}, d1 = "\0\u001a\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0006\u0018\u00002\u00020\u0001B\u0005\u00a2\u0006\u0002\u0010\u0002J\b\u0010\u0005\u001a\u00020\u0006H\u0002J\b\u0010\u0007\u001a\u00020\u0006H\u0002J\b\u0010\b\u001a\u00020\u0006H\u0016J\u0012\u0010\t\u001a\u00020\u00062\b\u0010\n\u001a\u0004\u0018\u00010\u0004H\u0014J\u0006\u0010\u000b\u001a\u00020\u0006R\u0010\u0010\u0003\u001a\u0004\u0018\u00010\u0004X\u0082\u000e\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/cysanex/fid/android/shoppinglist/ui/activities/HomeShoppingListActivity;", "Lcom/cysanex/fid/android/app/ui/BaseActivity;", "()V", "bundleValue", "Landroid/os/Bundle;", "initListeners", "", "initUI", "onBackPressed", "onCreate", "savedInstanceState", "sendTagOnBasketClick", "app_release"})
public final class HomeShoppingListActivity extends BaseActivity {
    private Bundle bundleValue;
    private HashMap viewCache;

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_lists_contains_fragment);
        initUI();
        initListeners();
    }

    @Override
    public void onBackPressed() {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.frame_container_lists);
        if (findFragmentById instanceof FrequentSalesFragment) {
            if (this.bundleValue != null && this.bundleValue.containsKey("GO_TO_FREQUENTS_SALES")) {
                Bundle bundle = this.bundleValue;
                if (bundle != null) {
                    bundle.remove("GO_TO_FREQUENTS_SALES");
                }
                ((FrequentSalesNavigator) findFragmentById).goToFrequentSales();
                return;
            }
            super.onBackPressed();
            return;
        }
        super.onBackPressed();
    }

    private final void initUI() {
        ToolbarHelper.ToolbarStyler toolbarStyler = ToolbarHelper.styler;
        Toolbar toolbar = (Toolbar) getCachedView(R.id.toolBarList);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolBarList");
        toolbarStyler.apply(toolbar);
        Intent intent = getIntent();
        Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
        this.bundleValue = intent.getExtras();
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        FragmentTransactionHelper.replaceFragment$default(fragmentManager, (Fragment) HomeShoppingListFragment.Companion.create(this.bundleValue), R.id.frame_container_lists, false, null, 0, 0, false, 0, 0, 1008, null);
    }

    private final void initListeners() {
        ((ImageView) getCachedView(R.id.ic_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                HomeShoppingListActivity.this.onBackPressed();
            }
        });
    }

    public final void sendTagOnBasketClick() {
        Fragment findFragmentById = getSupportFragmentManager().findFragmentById(R.id.frame_container_lists);
        ShoppingListFragment shoppingListFragment = (ShoppingListFragment) (!(findFragmentById instanceof ShoppingListFragment) ? null : findFragmentById);
        if (shoppingListFragment != null) {
            shoppingListFragment.refreshShoppingList();
        }
    }

    // Looks a view up by id once and keeps it for later calls.
    @Override
    public View getCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }
}
