/*
 * Collects a PolicyListener and creates the PolicyDialog with it. setListener must come first,
 * since the dialog calls the listener without a null check.
 */
package com.dravorio;

import android.content.Context;

public class PolicyDialogBuilder {

    private PolicyListener listener;

    public PolicyDialogBuilder setListener(PolicyListener listener) {
        this.listener = listener;
        return this;
    }

    public PolicyDialog create(Context context) {
        return new PolicyDialog(context, listener);
    }
}
