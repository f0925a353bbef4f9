/*
 * A shared, stateless dialog click listener that only dismisses the dialog, whichever button was
 * pressed.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.DialogInterface

object DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
