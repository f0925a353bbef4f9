/*
 * Shows a list dialog of the given option names, each row inflated from the spinner_dropdown
 * layout, and reports the tapped row to the listener as its index in optionsName.
 */
package com.briromex.savemoney.handler;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;

import com.briromex.savemoney.R;

import java.util.List;

public class MenuOperationHandler {

    public static void showOptionsDialog(Context context, List<String> optionsName, final DialogInterface.OnClickListener listener) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, R.layout.spinner_dropdown, optionsName);

        AlertDialog dialog = new AlertDialog.Builder(context)
                .setAdapter(adapter, listener)
                .create();
        dialog.show();
    }
}
