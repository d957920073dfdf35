/*
 * Builds an AppDialog holding an EditText above an OK button. show() sets the text listener and
 * the starting text, then opens the dialog. OK closes the dialog and passes the text on only when
 * the field is not empty. Cancelling calls the close listener instead, and OK never does, so OK on
 * an empty field reaches neither listener.
 */
package com.dravorio;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * A dialog to type a text: OK hands it to the text listener, a cancel tells the close listener.
 */
public class TextInputPanel {

    /** Receives the text typed. */
    public interface OnTextListener {
        void onText(String text);
    }

    /** Told the panel closed without a text. */
    public interface OnCloseListener {
        void onClose();
    }

    private final AppDialog dialog;
    private final EditText input;
    private OnTextListener textListener;
    private OnCloseListener closeListener;

    public TextInputPanel(Context context) {
        dialog = new AppDialogBuilder(context).create();
        input = new EditText(context);
        Button ok = new Button(context);
        ok.setText(android.R.string.ok);
        ok.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissing is not cancelling, so this close never reaches the close listener.
                dialog.dismiss();
                // A null listener, as TextPresenter passes before setListener, or an empty field
                // makes OK only close the dialog.
                if (textListener != null && input.length() > 0) textListener.onText(input.getText().toString());
            }
        });
        dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface d) {
                if (closeListener != null) closeListener.onClose();
            }
        });
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.addView(input);
        layout.addView(ok);
        dialog.setContentView(layout);
    }

    public void show(String text, OnTextListener listener) {
        // Replaces the previous listener, so one panel can be reused for different targets.
        textListener = listener;
        input.setText(text);
        dialog.show();
    }

    public void setCloseListener(OnCloseListener listener) {
        closeListener = listener;
    }

    public void release() {
        // Only closes the dialog; both listeners stay set.
        dialog.dismiss();
    }
}
