/*
 * Builds a dialog from dialog_exit whose two buttons both report to onClick, which forwards to one
 * ExitListener method. setExitListener must be called before the user can click, since onClick
 * calls the listener directly.
 */
package com.allavel.app.home.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.allavel.app.R;

/**
 * Asks before the app is left. Both choices go to the ExitListener.
 */
public class ExitNewDialog extends Dialog implements View.OnClickListener {
    private final TextView content;
    private ExitListener exitListener;

    public ExitNewDialog(Context context) {
        super(context);
        setContentView(R.layout.dialog_exit);
        content = findViewById(R.id.exit_content);
        findViewById(R.id.exit_true).setOnClickListener(this);
        findViewById(R.id.exit_false).setOnClickListener(this);
    }

    public void setContent(String text) {
        content.setText(text);
    }

    public void setExitListener(ExitListener exitListener) {
        this.exitListener = exitListener;
    }

    @Override
    public void onClick(View v) {
        // Any view other than exit_true counts as the false choice; besides it, only exit_false is
        // registered.
        if (v.getId() == R.id.exit_true) {
            exitListener.chooseTrue();
        } else {
            exitListener.chooseFalse();
        }
    }

    public interface ExitListener {
        void chooseTrue();

        void chooseFalse();
    }
}
