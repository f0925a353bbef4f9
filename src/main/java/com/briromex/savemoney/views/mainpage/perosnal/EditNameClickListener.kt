/*
 * Opens the nickname dialog for the member settings screen, with a 30-day cooldown kept in the
 * "AppStatus" preferences. The key is activity.lastChangeNameTime plus the user's profile id. Once
 * the cooldown has passed, an editable dialog checks the trimmed name for forbidden words and
 * sends it to updateUserProfile. A successful update stamps the current time and calls
 * activity.updateProfile. Otherwise a read-only dialog shows the days left. The dialog's EditText
 * is stored in activity.nameEditText, which the confirm handler reads back later.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.TypedValue
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.briromex.savemoney.R
import com.briromex.savemoney.customviews.CustomDialog
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.models.requestbody.personal.ProfileBody
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.utils.ForbiddenWordUtil
import com.briromex.savemoney.utils.ProgressBar

import okhttp3.ResponseBody

class EditNameClickListener(private val activity: MemberSettingActivity) :
    OnSingleClickListener() {

    override fun onSingleClick(view: View) {
        MemberCenterAnalyticsHelper.getInstance().editNameClicked()
        // A missing key defaults to 0, so the elapsed days count from the epoch and a first-time
        // user always passes the check. For a stamp set 10.9 days ago, the division by 86,400,000
        // floors the result to 10.
        val sharedPreferences = activity.getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
        // Days elapsed since the last successful name change
        val lastChangeTime = sharedPreferences.getLong(activity.lastChangeNameTime + UserData.getMyUserData().profileData.id, 0).let {
            (System.currentTimeMillis() - it) / (1000 * 60 * 60 * 24)
        }
        val typedValue = TypedValue()
        val theme: Resources.Theme = activity.theme
        // With resolveRefs true, typedValue.data holds the resolved color used for both dialog
        // titles.
        theme.resolveAttribute(R.attr.colorMain, typedValue, true)
        val colorMain = typedValue.data
        // The name may only be changed once every 30 days
        if (lastChangeTime >= 30) {
            val dialog = CustomDialog.Builder(activity)
                .setCancelable(false)
                .enableEditText()
                .setTitle("更改名字")
                .setTitleTextColor(colorMain)
                .setMessage("更改後，你在接下來30天內無法更改暱稱。")
                .setMessageTextColor(Color.BLACK)
                .setPositiveButton("確定") { dialog, _ ->
                    MemberCenterAnalyticsHelper.getInstance().editNameDialogConfirmButtonClicked()
                    // trim removes leading and trailing characters up to and including space,
                    // which covers control characters as well as blanks.
                    val newName = activity.nameEditText?.text.toString().trim { it <= ' ' }

                    // On a forbidden word, a second dialog opens on top and the edit dialog stays
                    // open, so the user can correct the text.
                    if (ForbiddenWordUtil.getInstance().hasForbiddenWord(newName)) {
                        CustomDialog.Builder(activity)
                            .setCancelable(false)
                            .setTitle("偵測到違規字詞")
                            .setMessage("哎唷，你輸入的內容好像違規了～\n請修改文字再重發！")
                            .setPositiveButton("回去修改") { innerDialog, _ ->
                                innerDialog.dismiss()
                            }
                            .create()
                            .show(activity.supportFragmentManager, null)
                        // This labeled return leaves only the button lambda, skipping the dismiss
                        // and the request.
                        return@setPositiveButton
                    }

                    // The dialog is dismissed only after the name has passed validation.
                    dialog.dismiss()
                    val bodyMap = ProfileBody().apply {
                        this.name = newName
                    }
                    val call = ICheckNetworkManager.getInstance().api.updateUserProfile(
                        "Bearer ${LoginData.getMyLoginData().token}", bodyMap
                    ).also {
                        // The call is handed to the activity and a progress overlay covers its
                        // frame layout before enqueue. onRequestComplete removes the overlay.
                        activity.addCall(it)
                        ProgressBar.getInstance().addProgressBar(activity.activityBinding.frameLayout)
                    }
                    call.enqueue(object : ICheckCallback<ResponseBody>() {
                        override fun onSuccess(responseBody: ResponseBody?) {
                            Toast.makeText(activity, "修改暱稱成功！", Toast.LENGTH_SHORT).show()
                            // The timestamp is written only on success, so a failed request does
                            // not start the 30-day cooldown. It uses the same key that was read
                            // above.
                            sharedPreferences.edit().putLong(
                                activity.lastChangeNameTime + UserData.getMyUserData().profileData.id,
                                System.currentTimeMillis()
                            ).apply()
                            activity.updateProfile()
                        }

                        // Failures go through the network, unknown and authorization handlers in
                        // that order.
                        override fun onFailure(errorBody: ICheckCallback.ErrorBody) {
                            val errorHandler = ErrorHandler(activity, errorBody)
                            errorHandler.handleNetworkError()
                            errorHandler.handleUnknownError()
                            errorHandler.handleAuthorizedError()
                        }

                        override fun onRequestComplete() {
                            ProgressBar.getInstance().remove()
                        }
                    })
                }
                .setNegativeButton("取消") { dialog, _ ->
                    MemberCenterAnalyticsHelper.getInstance().editNameDialogCancelButtonClicked()
                    dialog.dismiss()
                }
                .create()
            // This is assigned after create but before show, because the confirm lambda reads
            // activity.nameEditText rather than the dialog.
            activity.nameEditText = dialog.editText
            activity.nameEditText?.setText(activity.activityBinding.nameTextView.text.toString())
            // This replaces any existing filters and caps input at 10 characters.
            activity.nameEditText?.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
            activity.nameEditText?.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable) {
                    // Since the filter stops the text at 10, the hint appears only when the text
                    // sits exactly at the cap, and it clears once the text drops below.
                    if (s.length < 10) {
                        dialog.setEditTextHint("")
                    } else {
                        dialog.setEditTextHint("暱稱最長10字")
                    }
                }
            })
            dialog.show(activity.supportFragmentManager, null)
        } else {
            // For example, 12 elapsed days gives 30 − 12 = 18 days remaining.
            val remainDay = 30 - lastChangeTime
            val dialog = CustomDialog.Builder(activity)
                .setCancelable(false)
                .enableEditText()
                .setTitle("更改名字")
                .setTitleTextColor(colorMain)
                .setMessage("距離下次修改暱稱時間，還有${remainDay}天")
                .setMessageTextColor(Color.BLACK)
                .setPositiveButton("我知道了") { dialog, _ ->
                    dialog.dismiss()
                }
                .create()
            // The blocked dialog still shows the current name, but in gray and disabled so it
            // cannot be edited.
            activity.nameEditText = dialog.editText
            activity.nameEditText?.setText(activity.activityBinding.nameTextView.text.toString())
            activity.nameEditText?.setTextColor(ContextCompat.getColor(activity, R.color.color_acacac))
            activity.nameEditText?.isEnabled = false
            dialog.show(activity.supportFragmentManager, null)
        }
    }
}
