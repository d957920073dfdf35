/*
 * Builds a dialog from the policy layout and listens to its two buttons itself. It closes the
 * dialog and then reports the choice to the PolicyListener.
 */
package com.dravorio;

import android.app.Dialog;
import android.content.Context;
import android.view.View;

import com.aoey.beauty.selfie.camera.R;

/**
 * The privacy policy dialog: its accept and refuse buttons answer through the PolicyListener.
 */
public class PolicyDialog extends Dialog implements View.OnClickListener {

    private final PolicyListener listener;

    public PolicyDialog(Context context, PolicyListener listener) {
        super(context);
        this.listener = listener;
        // The layout must contain both button ids, because they are used without a null check.
        setContentView(R.layout.policy_dialog);
        findViewById(R.id.policy_accept).setOnClickListener(this);
        findViewById(R.id.policy_refuse).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the listener runs. Any click other than accept counts as
        // a refusal.
        dismiss();
        if (v.getId() == R.id.policy_accept) {
            listener.onAccept();
        } else {
            listener.onRefuse();
        }
    }
}
