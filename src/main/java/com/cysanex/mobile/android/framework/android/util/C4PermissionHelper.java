/*
 * Requests one runtime permission at a time, always with request code 247, so the host activity's
 * onRequestPermissionsResult can recognise the answer. checkPermission always asks the system
 * directly. oldCheckPermission instead returns a PermissionFragment when a rationale should be
 * shown, and the caller must display it. In that fragment OK starts the system request, and Cancel
 * reports a denial by calling the activity's onRequestPermissionsResult directly. The permission
 * name reaches the fragment through its arguments under KEY_PERMISSION.
 */
package com.cysanex.mobile.android.framework.android.util;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanex.mobile.android.companion.R;

public class C4PermissionHelper {

    public static final int PERMISSION_REQUEST_CODE = 247;
    public static final String KEY_PERMISSION = "key.permission";

    public static boolean isPermissionGranted(Activity activity, String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }


    /** requests the permission on Android M and above if it is not granted yet */
    public static void checkPermission(Activity activity, String permission) {
        // Below Android M nothing is requested, because permissions there are granted at install.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                // Both branches issue the same request, so the rationale answer does not change
                // what this method does.
                if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                    ActivityCompat.requestPermissions(activity, new String[] { permission},
                            PERMISSION_REQUEST_CODE);
                } else {
                    // No explanation needed, we can request the permission.
                    ActivityCompat.requestPermissions(activity,
                            new String[]{permission},
                            PERMISSION_REQUEST_CODE);
                }
            }
        }
    }

    /** returns a fragment if should show dialog */
    public static Fragment oldCheckPermission(Activity activity, String permission) {
        // Stays null when the permission is already granted or a system request was started; it is
        // non-null only when a rationale should be shown.
        Fragment fragment = null;
        if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                // show dialog manually
                fragment = new PermissionFragment();
                // The OK and Cancel handlers read the permission name back from these arguments.
                fragment.setArguments(new C4BundleBuilder().putString(KEY_PERMISSION, permission).build());
            } else {
                // No explanation needed, we can request the permission.
                ActivityCompat.requestPermissions(activity,
                        new String[]{permission},
                        PERMISSION_REQUEST_CODE);
            }
        }

        return fragment;
    }

    public static class PermissionFragment extends Fragment {
        @Nullable
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

            // The layout must contain btnCancel and btnOk, or findViewById returns null and
            // setting the click listener throws.
            final View root = inflater.inflate(R.layout.c4_framework_fragment_permission, container, false);

            root.findViewById(R.id.btnCancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Skipped while detached. Otherwise it reports a denial under the same request
                    // code, so the host handles it the same way as a system denial.
                    if (getActivity() != null)
                        getActivity().onRequestPermissionsResult(PERMISSION_REQUEST_CODE, new String[]{getArguments().getString(KEY_PERMISSION)}, new int[]{PackageManager.PERMISSION_DENIED});
                }
            });

            root.findViewById(R.id.btnOk).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Hands off to the system dialog, and the answer arrives in the activity's
                    // onRequestPermissionsResult; the fragment is not removed here.
                    if (getActivity() != null)
                        ActivityCompat.requestPermissions(getActivity(),
                                new String[]{getArguments().getString(KEY_PERMISSION)},
                                PERMISSION_REQUEST_CODE);
                }
            });

            return root;
        }
    }
}
