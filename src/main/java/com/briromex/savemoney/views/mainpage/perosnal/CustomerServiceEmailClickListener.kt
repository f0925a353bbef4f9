/*
 * Handles a click on the customer-service email entry by logging an analytics event and then
 * trying to open a mail composer addressed to the support address. If no installed app can take
 * the mailto intent, it shows a dialog with the address and a button that copies it to the
 * clipboard.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.Toast

import com.briromex.savemoney.customviews.CustomDialog
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper
import com.briromex.savemoney.handler.OnSingleClickListener

class CustomerServiceEmailClickListener(private val activity: MemberSettingActivity) : OnSingleClickListener() {
    override fun onSingleClick(view: View) {
        MemberCenterAnalyticsHelper.getInstance().customerServiceEmailLinkButtonClicked()
        val email = "support@service.example"
        // ACTION_SENDTO with a mailto URI matches only apps that handle that scheme, so the
        // address is prefilled as the recipient.
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$email"))
        // resolveActivity returns null when nothing matches, and checking it first keeps
        // startActivity from throwing ActivityNotFoundException.
        if (intent.resolveActivity(activity.packageManager) != null) {
            activity.startActivity(intent)
        } else {
            // No mail app available: offer to copy the address instead
            val dialog = CustomDialog.Builder(activity)
                .setCancelable(false)
                .setTitle("iCheck客服信箱")
                .setMessage(email)
                .setPositiveButton("複製信箱") { dialog, _ ->
                    dialog.dismiss()
                    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                    // The address is used as both the clip label and the copied text.
                    val clip = ClipData.newPlainText(email, email)
                    clipboard.setPrimaryClip(clip)
                    Toast.makeText(activity, "信箱複製成功", Toast.LENGTH_SHORT).show()
                }
                .create()
            // The dialog is shown without a fragment tag, so repeated clicks can stack copies.
            dialog.show(activity.supportFragmentManager, null)
        }
    }
}
