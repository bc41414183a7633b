package com.cysanex.carrefouretmoi.companion.util;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A {@link TextWatcher} whose callbacks do nothing, for watchers that only need one of them.
 */
public abstract class C4TextWatcher implements TextWatcher {

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
