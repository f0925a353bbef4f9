/*
 * Drives the personal center's settings screen. onCreate inflates a data-bound layout, hands it
 * three observable flags and wires the rows that work in every state: notifications, social links,
 * sharing, privacy policy and version. onResume rebuilds a Profile from the cached user data,
 * resets the flags and lets a UserBehavior pick one of three states, which decide the login button
 * text and the extra rows that get click handlers. Avatar changes go from an options dialog
 * through the camera (after a runtime permission) or the gallery into onActivityResult. There the
 * image is copied into a temporary JPEG, uploaded as a multipart part, and the cached profile is
 * refreshed with updateProfile on success.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.FileProvider
import androidx.core.content.pm.PackageInfoCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean

import com.briromex.savemoney.R
import com.briromex.savemoney.databinding.ActivityMainMemberSettingBinding
import com.briromex.savemoney.firebase.logevent.MemberCenterAnalyticsHelper
import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.handler.MenuOperationHandler
import com.briromex.savemoney.handler.OnSingleClickListener
import com.briromex.savemoney.handler.UserBehavior
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.manager.LoginStatusManager
import com.briromex.savemoney.models.personal.Profile
import com.briromex.savemoney.models.requestbody.BasePartMap
import com.briromex.savemoney.models.requestbody.IdBody
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.utils.ProgressBar
import com.briromex.savemoney.utils.RequestBodyUtil
import com.briromex.savemoney.views.BaseActivity
import com.briromex.savemoney.views.CommonWebViewActivity
import com.briromex.savemoney.views.account.LoginActivity

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody

/**
 * 個人中心的設定頁面
 */
class MemberSettingActivity : BaseActivity() {


    /**
     * Assigned in onCreate and read by every other method here, so none of them may run before
     * onCreate.
     */
    lateinit var activityBinding: ActivityMainMemberSettingBinding
    /**
     * Each flag object is bound into the layout once in onCreate; later code only calls set() on
     * the same instance, so the layout updates without rebinding.
     */
    private lateinit var isLogin: ObservableBoolean
    private lateinit var isVerified: ObservableBoolean
    private lateinit var isNotThirdPartyLogin: ObservableBoolean
    val lastChangeNameTime = "last_time_to_change_name_"

    /**
     * Holds the content URI given to the camera as EXTRA_OUTPUT in takePhoto, which the camera
     * branch of onActivityResult reads back. The gallery branch overwrites it with the picked
     * image's URI.
     */
    private var captureImageUri: Uri? = null
    /**
     * Request code 0 for the camera, distinct from requestChooseImage (1), so onActivityResult can
     * tell the two results apart. requestPermission shares the value 1 but is only compared in
     * onRequestPermissionsResult, a separate callback.
     */
    private var requestCaptureImage = 0
    private val requestPermission = 1
    private val requestChooseImage = 1

    var nameEditText: EditText? = null
    var feedbackEditText: EditText? = null

    var profile: Profile? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setContentView both inflates the layout and returns the generated binding that all views
        // are reached through.
        activityBinding = DataBindingUtil.setContentView(this, R.layout.activity_main_member_setting)
        // Flags start false and must exist before the setIs* calls below, which hand these same
        // instances to the layout.
        isLogin = ObservableBoolean(false)
        isVerified = ObservableBoolean(false)
        isNotThirdPartyLogin = ObservableBoolean(false)
        activityBinding.setIsLogin(isLogin)
        activityBinding.setIsVerified(isVerified)
        activityBinding.setIsNotThirdPartyLogin(isNotThirdPartyLogin)
        // Rows that do not depend on login state are wired once here, while state-dependent rows
        // are rewired on every resume.
        initCommonView()
    }

    override fun onResume() {
        super.onResume()
        // init runs on every resume, so returning from the login, logout or verification screens
        // re-evaluates the user's state.
        init()
    }

    private fun init() {

        // A new Profile is built from the cached user data each time, so edits made elsewhere show
        // up after resuming.
        val profileData = UserData.getMyUserData().getProfileData()
        profile = Profile()
        profile!!.name = profileData.nickName
        profile!!.email = profileData.email
        profile!!.imageUrl = profileData.imageUrl

        // All flags are reset before UserBehavior runs, so a state from an earlier resume (for
        // example logged in before a logout) does not linger; each branch then raises only the
        // flags it needs.
        isLogin!!.set(false)
        isVerified!!.set(false)
        isNotThirdPartyLogin!!.set(false)

        val frameLayout = activityBinding.frameLayout

        // The anonymous UserBehavior gets the activity and the frame layout; each of its three
        // overrides forwards to the matching private method below, and execute() starts it.
        object : UserBehavior(this, frameLayout) {
            override fun withoutLogin() {
                this@MemberSettingActivity.withoutLogin()
            }

            override fun withoutVerifying() {
                this@MemberSettingActivity.withoutVerifying()
            }

            override fun normal() {
                this@MemberSettingActivity.enableAllOptions()
            }
        }.execute()


    }

    /**
     * Not-logged-in state: every flag stays false and the profile is not bound; the login button
     * is relabelled and opens LoginActivity.
     */
    private fun withoutLogin() {
        activityBinding.loginButton.setText("立即登入")
        activityBinding.loginButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(Intent(this@MemberSettingActivity, LoginActivity::class.java))
            }
        })
    }

    /**
     * Logged in but unverified: only isLogin is raised, the profile is bound, the button resends
     * verification and the email row opens LogoutWithoutVerifyingActivity.
     */
    private fun withoutVerifying() {
        isLogin!!.set(true)
        activityBinding.profile = profile
        activityBinding.loginButton.setText("立即驗證")
        activityBinding.loginButton.setOnClickListener(ResendVerificationClickListener(this))
        activityBinding.emailCardView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                startActivity(
                    Intent(
                        this@MemberSettingActivity,
                        LogoutWithoutVerifyingActivity::class.java
                    )
                )
            }
        })
    }

    /**
     * Fully verified state: raises both login flags, binds the profile and attaches handlers to
     * the email, reset-password, avatar and name rows.
     */
    private fun enableAllOptions() {
        isLogin!!.set(true)
        isVerified!!.set(true)
        // True only when the login status equals ICHECK_LOGIN; any other status leaves the flag
        // false for the layout to read.
        isNotThirdPartyLogin!!.set(LoginStatusManager.getInstance().loginStatus == LoginStatusManager.ICHECK_LOGIN)
        activityBinding.profile = profile
        activityBinding.emailCardView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                MemberCenterAnalyticsHelper.getInstance().loginEmailButtonClicked()
                startActivity(Intent(this@MemberSettingActivity, LogoutActivity::class.java))
            }
        })

        activityBinding.resetPasswordCardView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                MemberCenterAnalyticsHelper.getInstance().resetPasswordButtonClicked()
                startActivity(Intent(this@MemberSettingActivity, ResetPasswordActivity::class.java))
            }
        })

        activityBinding.avatarImageView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                MemberCenterAnalyticsHelper.getInstance().editAvatarClicked()
                onChangeAvatarButtonClick()
            }
        })
        // The name row is wired only in this state; nameTextView's click in initCommonView
        // forwards here through performClick.
        activityBinding.nameLayout.setOnClickListener(EditNameClickListener(this))
    }

    /**
     * Dialog item index decides the action: 0 is the camera, 1 is the gallery and 2 (cancel)
     * matches no branch, so nothing further happens.
     */
    private fun onChangeAvatarButtonClick() {
        val items: MutableList<String> = mutableListOf("透過相機拍一張", "從相簿找圖片", "取消")
        MenuOperationHandler.showOptionsDialog(
            this,
            items,
            DialogInterface.OnClickListener { di, i ->
                when (i) {
                    0 -> {
                        if (ActivityCompat.checkSelfPermission(
                                this@MemberSettingActivity,
                                Manifest.permission.CAMERA
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            // Without the camera permission the request goes out first;
                            // onRequestPermissionsResult calls takePhoto once it is granted, so
                            // the camera opens after the permission dialog.
                            requestPermissions(
                                arrayOf(Manifest.permission.CAMERA),
                                requestPermission
                            )

                        } else {
                            takePhoto()

                        }
                    }
                    1 -> {
                        val intent = Intent(
                            Intent.ACTION_PICK, MediaStore.Images.Media
                                .EXTERNAL_CONTENT_URI
                        )
                        // The picked image returns to onActivityResult under requestChooseImage.
                        startActivityForResult(intent, requestChooseImage)
                    }
                }
            }
        )
    }

    /**
     * If createImageFile throws, the stack trace is printed, file stays null and no camera is
     * launched.
     */
    private fun takePhoto() {

        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        var file: File? = null
        try {
            file = createImageFile()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        if (file != null) {
            // FileProvider.getUriForFile needs a provider registered under the authority
            // packageName + ".provider" and throws otherwise; the camera app writes the photo
            // through this URI.
            captureImageUri = FileProvider.getUriForFile(
                this,
                packageName + ".provider",
                file
            )
            intent.putExtra(MediaStore.EXTRA_OUTPUT, captureImageUri)
            startActivityForResult(
                intent,
                requestCaptureImage
            )
        }

    }

    /**
     * Sends plain text through ACTION_SEND wrapped in a chooser, so the user picks the target app
     * under chooserTitle.
     */
    private fun shareTo(subject: String, body: String, chooserTitle: String) {
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, body)
        startActivity(Intent.createChooser(intent, chooserTitle))
    }

    @Throws(IOException::class)
    private fun createImageFile(): File {
        // Create an image file name
        val timeStamp = System.currentTimeMillis()
        // createTempFile inserts random digits between prefix and suffix, so the file becomes
        // IMG_<millis><digits>.jpg and two calls in the same millisecond still get distinct names.
        val imageFileName = "IMG_$timeStamp"
        // getExternalFilesDir may return null; File.createTempFile then falls back to the default
        // temporary directory.
        val storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        val image = File.createTempFile(
            imageFileName,  /* prefix */
            ".jpg",  /* suffix */
            storageDir /* directory */
        )
        addFile(image)
        image.deleteOnExit()
        return image
    }

    /**
     * Only RESULT_OK is handled, so a cancelled camera or gallery does nothing. The two branches
     * below differ only in where the URI comes from and in the API error handler passed to
     * ErrorHandler.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK) {
            if (requestCode == requestChooseImage) {
                // A null intent or null data leaves captureImageUri null, and the return at the
                // openInputStream call leaves before any upload.
                captureImageUri = data?.data
                var file: File? = null
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                try {
                    // The picked content URI is copied into a real file because
                    // RequestBodyUtil.fileToRequestBody takes a File, not a stream.
                    file = File.createTempFile(
                        "IMG_",  /* prefix */
                        ".jpg",  /* suffix */
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
                    )
                    addFile(file)
                    fileOutputStream = FileOutputStream(file)

                    // This return exits onActivityResult from inside the try, and the finally
                    // block still closes the output stream and marks the file for deletion.
                    inputStream = this.contentResolver.openInputStream(captureImageUri ?: return)

                    // openInputStream may return null for a provider that crashed, so a null
                    // stream also ends the method without uploading.
                    inputStream = inputStream ?: return

                    // copyTo streams every byte through a buffer, so a 3 MB image is copied in
                    // chunks and never held whole in memory.
                    inputStream.copyTo(fileOutputStream)


                    // Streams are closed here on success and closed again in finally; runCatching
                    // there swallows any error from the second close.
                    inputStream.close()
                    fileOutputStream.close()

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                } finally {
                    runCatching { inputStream?.close() }
                    runCatching { fileOutputStream?.close() }
                    // Runs on both success and early returns, so every temporary copy is marked
                    // for deletion when the process exits.
                    file?.deleteOnExit()
                }

                // file cannot be null here: a failure in createTempFile or in the copy hits a
                // catch that returns before this line.
                val requestBodyFile: RequestBody = RequestBodyUtil.fileToRequestBody(file)

                // Sent as form field "Avatar" under the temp file's generated name.
                val partMultipartBody =
                    MultipartBody.Part.createFormData("Avatar", file?.name, requestBodyFile)

                // The request carries the stored login token as a Bearer header plus the shared
                // config part map from BasePartMap.
                val call = ICheckNetworkManager.getInstance().api.changeAvatar(
                    "Bearer " + LoginData.getMyLoginData().token,
                    partMultipartBody, BasePartMap.getInstance().configBodyMap
                )

                addCall(call)

                // The overlay is added before enqueue, and onRequestComplete removes it whether
                // the call succeeded or failed.
                ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout)

                call.enqueue(
                    object : ICheckCallback<ResponseBody>() {
                        public override fun onSuccess(responseBody: ResponseBody?) {
                            Toast.makeText(
                                this@MemberSettingActivity,
                                "修改頭像成功！",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            // On success the cached user data is re-fetched so the new avatar URL
                            // reaches the profile.
                            updateProfile()

                        }

                        public override fun onFailure(errorBody: ErrorBody) {
                            // The error passes through network, unknown and authorization handling
                            // in this order, then the API handler specific to gallery uploads.
                            val handler = ErrorHandler(this@MemberSettingActivity, errorBody)
                            handler.handleNetworkError()
                            handler.handleUnknownError()
                            handler.handleAuthorizedError()
                            handler.handleAPIError(ChosenAvatarApiErrorHandler)
                        }

                        public override fun onRequestComplete() {
                            ProgressBar.getInstance().remove()
                        }
                    })
            }

            /**
             * 拍照改頭貼
             */
            if (requestCode == requestCaptureImage) {
                // The camera wrote the photo to captureImageUri; it is read back through the
                // content resolver into a second temporary file, so the file made by
                // createImageFile is not the one uploaded.
                var file: File? = null
                var inputStream: InputStream? = null
                var fileOutputStream: FileOutputStream? = null
                try {
                    file = File.createTempFile(
                        "IMG_",  /* prefix */
                        ".jpg",  /* suffix */
                        getExternalFilesDir(Environment.DIRECTORY_PICTURES) /* directory */
                    )
                    addFile(file)

                    fileOutputStream = FileOutputStream(file)
                    // Same early returns as the gallery branch if the URI or the stream is null.
                    inputStream = this.contentResolver.openInputStream(captureImageUri ?: return)

                    inputStream = inputStream ?: return

                    inputStream.copyTo(fileOutputStream)


                    inputStream.close()
                    fileOutputStream.close()

                } catch (e: FileNotFoundException) {
                    e.printStackTrace()
                    return
                } catch (e: IOException) {
                    e.printStackTrace()
                    return
                } finally {
                    runCatching { inputStream?.close() }
                    runCatching { fileOutputStream?.close() }
                    file?.deleteOnExit()
                }


                val requestBodyFile: RequestBody = RequestBodyUtil.fileToRequestBody(file)

                val partMultipartBody =
                    MultipartBody.Part.createFormData("Avatar", file?.name, requestBodyFile)
                val call = ICheckNetworkManager.getInstance().api.changeAvatar(
                    "Bearer " + LoginData.getMyLoginData().token,
                    partMultipartBody, BasePartMap.getInstance().configBodyMap
                )
                addCall(call)
                ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout)

                call.enqueue(
                    object : ICheckCallback<ResponseBody>() {
                        public override fun onSuccess(responseBody: ResponseBody?) {
                            Toast.makeText(
                                this@MemberSettingActivity,
                                "修改頭像成功！",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                            updateProfile()
                        }

                        public override fun onFailure(errorBody: ErrorBody) {
                            val handler = ErrorHandler(this@MemberSettingActivity, errorBody)
                            handler.handleNetworkError()
                            handler.handleUnknownError()
                            handler.handleAuthorizedError()
                            // Same error chain as the gallery branch, but it ends with the
                            // camera-specific API handler.
                            handler.handleAPIError(TakenAvatarApiErrorHandler)
                        }

                        public override fun onRequestComplete() {
                            ProgressBar.getInstance().remove()
                        }
                    })
            }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // A cancelled request gives an empty result array, and a denial fails the grant check, so
        // in both cases nothing happens and no message is shown.
        if (requestCode == requestPermission && grantResults.size == 1) {
            // If request is cancelled, the result arrays are empty.
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                takePhoto()
            }
        }
    }

    /**
     * 修改頭貼後就用此api請求更新使用者資訊
     */
    internal fun updateProfile() {
        // Fetches the profile for the logged-in id and shows the progress overlay until
        // onRequestComplete.
        val call = ICheckNetworkManager.getInstance().api
        ProgressBar.getInstance().addProgressBar(activityBinding.frameLayout)

        call.getProfile(IdBody(LoginData.getMyLoginData().id))
            .enqueue(object : ICheckCallback<UserData>() {
                public override fun onSuccess(userData: UserData?) {
                    // The response replaces the cached user data first; then only name and image
                    // URL are copied into the profile the layout is bound to, while email is left
                    // as it was.
                    UserData.setMyUserData(userData)
                    val profileData = userData?.profileData
                    profile?.name = profileData?.nickName
                    profile?.imageUrl = profileData?.imageUrl
                }

                public override fun onRequestComplete() {
                    ProgressBar.getInstance().remove()
                }

                // Failures are ignored, so the cached data and the shown profile keep their
                // previous values.
                public override fun onFailure(errorBody: ErrorBody) {
                }
            })
    }

    private fun initCommonView() {
        activityBinding.title = "設定"

        // The toolbar back button behaves exactly like the system back key.
        activityBinding.toolbar.backButton.setOnClickListener { this@MemberSettingActivity.onBackPressed() }

        /**
         * 導到系統設定去開啟通知
         */
        activityBinding.notificationSettingCardView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(v: View) {
                MemberCenterAnalyticsHelper.getInstance().setupNotifyButtonClicked()
                val intent = Intent()
                intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                // Android 8 and later read the package from EXTRA_APP_PACKAGE, while older
                // releases need the package and uid extras, so both forms are covered.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // for Android 8 and above
                    intent.putExtra("android.provider.extra.APP_PACKAGE", this@MemberSettingActivity.packageName)
                } else {
                    // for versions below Android 8
                    intent.putExtra("app_package", this@MemberSettingActivity.packageName)
                    intent.putExtra("app_uid", this@MemberSettingActivity.applicationInfo.uid)
                }
                startActivity(intent)
            }
        })

        activityBinding.facebookLinkButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                MemberCenterAnalyticsHelper.getInstance().facebookLinkButtonClicked()
                val intent = Intent(Intent.ACTION_VIEW)
                // The web URL serves both as the target of the newer app scheme and as the browser
                // fallback, and the page id is only used for older app versions.
                val FACEBOOK_URL = "https://www.facebook.com/example.page/"
                var facebookUrl: String? = ""
                val FACEBOOK_PAGE_ID = "000000000000000"
                try {
                    // getPackageInfo throws NameNotFoundException when the Facebook app is
                    // missing; the empty catch lets control fall through to the browser fallback.
                    val packageInfo = this@MemberSettingActivity.packageManager.getPackageInfo("com.facebook.katana", 0)
                    // App versions at or above this version code open the web URL inside the app,
                    // and lower versions open the page by its id.
                    if (PackageInfoCompat.getLongVersionCode(packageInfo) >= 3002850) {
                        facebookUrl = "fb://facewebmodal/f?href=" + FACEBOOK_URL
                    } else {
                        facebookUrl = "fb://page/" + FACEBOOK_PAGE_ID
                    }
                    intent.data = Uri.parse(facebookUrl)
                    // setPackage limits resolution to the Facebook app; if it cannot handle the
                    // URI, resolveActivity returns null and the browser fallback runs instead.
                    intent.setPackage("com.facebook.katana")
                    if (intent.resolveActivity(this@MemberSettingActivity.packageManager) != null) {
                        startActivity(intent)
                        return
                    }
                } catch (e: PackageManager.NameNotFoundException) {

                }

                // Fall back to the web page when the Facebook app can't handle it
                val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(FACEBOOK_URL))
                // If no browser resolves either, the click does nothing instead of throwing
                // ActivityNotFoundException.
                if (webIntent.resolveActivity(this@MemberSettingActivity.packageManager) != null) {
                    startActivity(webIntent)
                }
            }
        })

        activityBinding.instagramLinkButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                MemberCenterAnalyticsHelper.getInstance().instagramLinkButtonClicked()
                // The Instagram app is tried first with a profile URI; only when it cannot resolve
                // does the plain web address open in any browser.
                val uri = Uri.parse("https://www.instagram.com/_u/example_account")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                intent.setPackage("com.instagram.android")
                if (intent.resolveActivity(this@MemberSettingActivity.packageManager) != null) {
                    startActivity(intent)
                } else {
                    val webUri = Uri.parse("http://instagram.com/example_account")
                    val webIntent = Intent(Intent.ACTION_VIEW, webUri)
                    if (webIntent.resolveActivity(this@MemberSettingActivity.packageManager) != null) {
                        startActivity(webIntent)
                    }
                }

            }
        })

        activityBinding.officialWebLinkButton.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                MemberCenterAnalyticsHelper.getInstance().officialWebsiteLinkButtonClicked()
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://www.price-app-tw.example/")
                )
                // Guarded the same way, so a device with no browser ignores the tap.
                if (intent.resolveActivity(this@MemberSettingActivity.packageManager) != null) {
                    startActivity(intent)
                }

            }
        })

        // Customer-service email and rating rows delegate to their own listener classes, each
        // built with this activity.
        activityBinding.emailLinkButton.setOnClickListener(CustomerServiceEmailClickListener(this))

        activityBinding.ratingUsCardView.setOnClickListener(RatingClickListener(this))

        activityBinding.shareCardView.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                MemberCenterAnalyticsHelper.getInstance().shareButtonClicked()
                // The share text is sent as the body with a fixed subject, and the chooser's title
                // comes from the third argument.
                val message = "你之前說你想存錢對吧？\n\n" +
                        "我現在買美妝、日用品之前，都會先用 PriceApp 比價，就知道哪裡賣得最便宜！\n\n" +
                        "我用他省了好多錢喔！你也快試用看看啦 \uD83D\uDE09 http://short-link.example/app"
                shareTo("你有在用 PriceApp APP嗎？", message, "分享於")

            }
        })

        val view: View = activityBinding.privacyPolicyCardView
        view.setOnClickListener(object : OnSingleClickListener() {
            override fun onSingleClick(view: View) {
                MemberCenterAnalyticsHelper.getInstance().readAnnouncementButtonClicked()
                val intent = Intent(this@MemberSettingActivity, CommonWebViewActivity::class.java)
                // The page address travels to CommonWebViewActivity as an extra under this literal
                // key string.
                intent.putExtra("Url for this web view to show", "https://www.price-app.example/dist/#/privacy")
                startActivity(intent)
            }
        })


        // Forwards taps on the name text to nameLayout; that click only does something after
        // enableAllOptions has attached EditNameClickListener.
        activityBinding.nameTextView.setOnClickListener { activityBinding.nameLayout.performClick() }

        // The version label is a fixed string, not read from the installed package info.
        activityBinding.versionTextView.setText("版號 v4.1.8")


    }
}
