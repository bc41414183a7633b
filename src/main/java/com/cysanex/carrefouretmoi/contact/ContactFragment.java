package com.cysanex.carrefouretmoi.contact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cysanex.carrefouretmoi.home.BaseHomeActivity;
import com.cysanex.fid.android.R;
import com.cysanex.mobile.android.framework.android.util.C4Fragment;

/**
 * The contact page: a button that opens the user's mail app on a message to the app's contact
 * address (with the device's details).
 */
public class ContactFragment extends C4Fragment {

    public static ContactFragment newInstance() {
        return new ContactFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.contact_fragment, container, false);
        rootView.findViewById(R.id.contact_mail_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BaseHomeActivity.sendContactUsMail(getActivity(), getString(R.string.mail_subject));
            }
        });
        return rootView;
    }
}
