/*
 * Hosts the onboarding store screens in one fragment container, starting with the postal code
 * search fragment and registering itself as that fragment's service data listener. Drive and
 * delivery store data pushed back through the listener is kept in two fields and read out by the
 * getters. Results from launched activities steer the flow: some carry extras that open the
 * service selected fragment, one result code goes back, and three launch another activity for
 * result.
 */
package com.cysanex.fid.android.ecommerce.onboarding.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.RelativeLayout;

import com.cysanex.fid.android.R;
import com.cysanex.fid.android.app.navigation.ActivityNavigator;
import com.cysanex.fid.android.ecommerce.onboarding.ui.contracts.IServiceDataListener;
import com.cysanex.fid.android.ecommerce.onboarding.ui.fragments.PostalCodeSearchFragment;
import com.cysanex.fid.android.ecommerce.onboarding.ui.fragments.ServiceSelectedFragment;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StorePojo;
import com.cysanex.fid.android.storelocator.domain.data.pojo.StoreFacilityResponsePojo;

import java.util.HashMap;

import kotlin.jvm.internal.Reflection;

public final class OnBoardingActivityy extends AppCompatActivity implements IServiceDataListener {
    public static final Companion Companion = new Companion();
    private static final String TAG = Reflection.getOrCreateKotlinClass(OnBoardingActivityy.class).getSimpleName();
    /**
     * Maps view ids to looked-up views; stays null until findCachedViewById first runs.
     */
    private HashMap findViewCache;
    private PostalCodeSearchFragment postalCodeSearchFragment = new PostalCodeSearchFragment();
    /**
     * Both store fields are null until setListDriveAndDeliveryStores runs; the getters return
     * whatever was stored last, null included.
     */
    private StorePojo deliveryStorePojo;
    private StoreFacilityResponsePojo storeFacilityResponsePojo;

    public static final class Companion {
        private Companion() {
        }
    }

    @Override
    public StorePojo getDeliveryStore() {
        return this.deliveryStorePojo;
    }

    @Override
    public StoreFacilityResponsePojo getListDriveStores() {
        return this.storeFacilityResponsePojo;
    }

    @Override
    public void setListDriveAndDeliveryStores(StoreFacilityResponsePojo driveStores, StorePojo deliveryStore) {
        this.storeFacilityResponsePojo = driveStores;
        this.deliveryStorePojo = deliveryStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_onboarding_store_loc);
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Shows the postal code search step first in onboarding_sotre_container; the service
        // selected step later replaces it in that same container.
        ActivityNavigator.replaceFragment$default(fragmentManager, this.postalCodeSearchFragment, R.id.onboarding_sotre_container, false, PostalCodeSearchFragment.Companion.newInstance(), 0, 0, false, 0, 0, 992, null);
        initListener();
    }

    private final void initListener() {
        RelativeLayout relativeLayout = (RelativeLayout) findCachedViewById(R.id.backArrow);
        // A layout without a backArrow view gets no back handler.
        if (relativeLayout != null) {
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        }
        // Lets the search fragment push drive and delivery store data into this activity through
        // setListDriveAndDeliveryStores.
        postalCodeSearchFragment.setServiceDataListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK is checked against a request code (2200); results 65677 and 65678 open
        // the service step whatever the request, and a null Intent does nothing.
        if (resultCode == -1 && requestCode == 2200) {
            if (data != null) {
                goToServiceSelectedFragment(data.getExtras());
            }
        } else if (resultCode == 65677) {
            if (data != null) {
                goToServiceSelectedFragment(data.getExtras());
            }
        } else if (resultCode == 65678) {
            if (data != null) {
                goToServiceSelectedFragment(data.getExtras());
            }
        } else if (resultCode == 2300) {
            onBackPressed();
        } else if (resultCode == 2400) {
            ActivityNavigator.openForResult$default(this, 2400, 0, 0, null, 14, null);
        } else if (resultCode == 2500) {
            ActivityNavigator.openForResult$default(this, 2500, 0, 0, null, 14, null);
        } else if (resultCode == 2405) {
            ActivityNavigator.openForResult$default(this, 2405, 0, 0, null, 14, null);
        }
    }

    private final void goToServiceSelectedFragment(Bundle bundle) {
        // Nothing is replaced once the activity is finishing.
        if (!isFinishing()) {
            ServiceSelectedFragment serviceSelectedFragment = new ServiceSelectedFragment();
            // Both flags are added only when extras exist; a null bundle reaches g unchanged,
            // without either flag.
            if (bundle != null) {
                bundle.putBoolean("isFromStore", true);
            }
            if (bundle != null) {
                bundle.putBoolean("drive_selected", true);
            }
            serviceSelectedFragment.g(bundle);
            FragmentManager fragmentManager = getSupportFragmentManager();
            // Replaces the current step in the container used in onCreate, passing four animation
            // resources for the transition.
            ActivityNavigator.replaceFragment(fragmentManager, serviceSelectedFragment, R.id.onboarding_sotre_container, true, ServiceSelectedFragment.Companion.newInstance(), R.anim.slide_right, R.anim.pop_exit, false, R.anim.pop_enter, R.anim.slide_out_left);
        }
    }

    public View findCachedViewById(int i) {
        if (this.findViewCache == null) {
            this.findViewCache = new HashMap();
        }
        // A cached view returns at once; a null from findViewById is stored too, but since get
        // then yields null, that id is searched again on every call.
        View view = (View) this.findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this.findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }
}
