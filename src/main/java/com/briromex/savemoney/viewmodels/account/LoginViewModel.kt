/*
 * Signs a user in with email and password or through a third-party path, then loads the profile
 * and, for accounts with status 1, three id lists in parallel. getProfile resets the shared
 * fields, creates a three-count latch, starts getDetails and starts a thread that waits on the
 * latch. The three list callbacks, or the three countdowns in getDetails, release that thread,
 * which then posts either the stored error or a MemberInfo. setLoginData takes such a MemberInfo,
 * stores it globally and in preferences, and logs at most one analytics event per login method per
 * calendar day.
 */
package com.briromex.savemoney.viewmodels.account

import android.app.Application
import android.content.Context

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData

import com.briromex.savemoney.firebase.logevent.AccountAnalyticsHelper
import com.briromex.savemoney.manager.ICheckNetworkManager
import com.briromex.savemoney.manager.LoginStatusManager
import com.briromex.savemoney.models.account.MemberInfo
import com.briromex.savemoney.models.requestbody.IdBody
import com.briromex.savemoney.models.requestbody.account.LoginBody
import com.briromex.savemoney.models.requestbody.account.ThirdPartyLoginBody
import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.collection.CollectionArticleIdListData
import com.briromex.savemoney.models.responsedata.collection.CollectionProductIdListData
import com.briromex.savemoney.models.responsedata.personal.UserData
import com.briromex.savemoney.models.responsedata.product.review.LikedReviewIdListData
import com.briromex.savemoney.networks.ICheckCallback
import com.briromex.savemoney.networks.ICheckCallback.ErrorBody
import com.briromex.savemoney.utils.DigestUtil
import com.briromex.savemoney.utils.KeystoreCipher

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.CountDownLatch

class LoginViewModel(application: Application) : AndroidViewModel(application) {

    val apiErrorBody = MutableLiveData<ErrorBody?>()
    val memberInfo = MutableLiveData<MemberInfo?>()
    val isLoading = MutableLiveData<Boolean?>()

    /**
     * The thread waiting for the current getProfile round; each new round interrupts and replaces
     * it.
     */
    private var thread: Thread? = null
    /**
     * It is lateinit, so getProfile must create it before getDetails, the list calls or the
     * runnable touch it.
     */
    private lateinit var latch: CountDownLatch

    /**
     * Written by the list callbacks and read by the waiting thread; getProfile clears it at the
     * start of each round.
     */
    private var errorBody: ErrorBody? = null
    private var userData: UserData? = null
    private var loginData: LoginData? = null
    private var loginMethod: Int? = null

    /**
     * Blocks until all three countdowns have arrived, then reports once from the background
     * thread, which is why it uses postValue.
     */
    private val runnable = object : Runnable {
        override fun run() {
            try {
                latch.await()
                isLoading.postValue(false)

                // Any failed id-list call wins over the partial data, so no MemberInfo is posted
                // in that round.
                if (errorBody != null) {
                    apiErrorBody.postValue(errorBody)
                    return
                }

                if (loginData == null || userData == null || loginMethod == null) {
                    errorBody =
                        ErrorBody(ErrorBody.UNKNOWN_ERROR, 0, "LoginViewModel's parameter is null")
                    apiErrorBody.postValue(errorBody)
                    return
                }

                memberInfo.postValue(MemberInfo(loginData!!, userData!!, loginMethod!!))
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt()
                e.printStackTrace()
            }
        }
    }

    /**
     * Clears the previous method and tokens and turns loading on. Only a SHA-256 digest of the
     * password is sent. Loading stays on through getProfile on success.
     */
    fun iCheckLogin(email: String, password: String) {
        loginMethod = null
        loginData = null
        isLoading.value = true

        val api = ICheckNetworkManager.getInstance().api
        val loginBody = LoginBody(email, DigestUtil.sha256Digest(password))
        api.login(loginBody).enqueue(object : ICheckCallback<LoginData?>() {
            override fun onSuccess(loginData: LoginData?) {
                // Stores the email and the same password digest under "AppStatus", the digest
                // sealed by the keystore, as it logs in by itself.
                getApplication<Application>().getSharedPreferences("AppStatus", Context.MODE_PRIVATE).edit()
                    .putString("login_account", email)
                    .putString("login_password", KeystoreCipher.encrypt(DigestUtil.sha256Digest(password))).apply()
                getProfile(LoginStatusManager.ICHECK_LOGIN, loginData)
            }

            // A failed login logs out, shows the error and stops loading; no profile fetch starts.
            override fun onFailure(errorBody: ErrorBody) {
                LoginStatusManager.getInstance().logout()
                apiErrorBody.value = errorBody
                isLoading.value = false
            }

            override fun onRequestComplete() {}
        })
    }

    /**
     * loginPath picks both the endpoint and, on success, the login method passed to getProfile.
     */
    fun thirdPartyLogin(loginPath: String, tokenOrId: String?) {
        loginMethod = null
        loginData = null
        isLoading.value = true

        val api = ICheckNetworkManager.getInstance().api
        api.thirdPartyLogin(loginPath, ThirdPartyLoginBody(tokenOrId))
            .enqueue(object : ICheckCallback<LoginData>() {
                override fun onSuccess(loginData: LoginData) {
                    // Any other path starts no profile fetch and leaves isLoading as it is.
                    when (loginPath) {
                        "fblogin" -> getProfile(LoginStatusManager.FACEBOOK_LOGIN, loginData)
                        "cmoneylogin" -> getProfile(LoginStatusManager.CMONEY_LOGIN, loginData)
                        "googlelogin" -> getProfile(LoginStatusManager.GOOGLE_LOGIN, loginData)
                    }
                }

                override fun onFailure(errorBody: ErrorBody) {
                    LoginStatusManager.getInstance().logout()
                    apiErrorBody.value = errorBody
                    isLoading.value = false
                }

                override fun onRequestComplete() {}
            })
    }

    /**
     * Loads the profile for the id returned by login and decides how the latch is released.
     */
    private fun getDetails() {
        val api = ICheckNetworkManager.getInstance().api
        val loginBody = IdBody(loginData?.id)
        api.getProfile(loginBody).enqueue(object : ICheckCallback<UserData>() {
            override fun onSuccess(userData: UserData) {
                this@LoginViewModel.userData = userData
                // Only status 1 accounts load the three id lists, each counting down once.
                // Otherwise the three countdowns here release the waiting thread at once. For
                // example, with status 0 the latch drops from 3 to 0, and a MemberInfo is posted
                // with the profile as fetched.
                if (loginData != null && loginData!!.status == 1) {
                    getCollectionIdList()
                    getArticleIdList()
                    getLikedReviewIdList()
                } else {
                    latch.countDown()
                    latch.countDown()
                    latch.countDown()
                }
            }

            // The latch would never reach zero here, so the waiting thread is interrupted and the
            // error is shown directly rather than through the runnable.
            override fun onFailure(errorBody: ErrorBody) {
                LoginStatusManager.getInstance().logout()
                apiErrorBody.value = errorBody
                isLoading.value = false
                thread?.interrupt()
            }

            override fun onRequestComplete() {}
        })
    }

    /**
     * Public entry after a successful login. It resets the round's state before any request is
     * sent.
     */
    fun getProfile(loginMethod: Int?, loginData: LoginData?) {
        errorBody = null
        this.loginMethod = loginMethod
        this.loginData = loginData
        userData = null
        // Loading is already on when called from either login method, so it is only set when it is
        // not.
        if (isLoading.value != true) isLoading.value = true
        // Stops the previous round's waiting thread so it cannot post results. The new latch's
        // count of 3 matches the three countdowns per round.
        thread?.interrupt()
        thread = null
        latch = CountDownLatch(3)

        // The latch must exist before the requests are sent, since their callbacks count it down.
        // Because enqueue returns at once, the thread started next still waits for them.
        getDetails()

        thread = Thread(runnable)
        thread?.start()
    }

    private fun getCollectionIdList() {
        val api = ICheckNetworkManager.getInstance().api
        // Each list call authenticates with the token from the login response as a Bearer header.
        api.getCollectionProductIdList("Bearer " + loginData?.token)
            .enqueue(object : ICheckCallback<CollectionProductIdListData?>() {
                override fun onSuccess(data: CollectionProductIdListData?) {
                    // The list is copied into a set, so duplicate ids collapse. Missing data or a
                    // missing profile leaves the ids unchanged, but the latch still counts down.
                    if (data != null && data.collectionProductIdDataList != null && userData?.profileData != null) {
                        userData!!.profileData!!.collectionProductIds =
                            HashSet(data.collectionProductIdDataList)
                    }
                    latch.countDown()
                }

                // The failure still counts down, so the waiting thread wakes and posts this error
                // instead of hanging.
                override fun onFailure(errorBody: ErrorBody) {
                    LoginStatusManager.getInstance().logout()
                    this@LoginViewModel.errorBody = errorBody
                    latch.countDown()
                }

                override fun onRequestComplete() {}
            })
    }

    private fun getArticleIdList() {
        val api = ICheckNetworkManager.getInstance().api
        api.getCollectionArticleIdList("Bearer " + loginData?.token)
            .enqueue(object : ICheckCallback<CollectionArticleIdListData?>() {
                override fun onSuccess(data: CollectionArticleIdListData?) {
                    // The set is only assigned when the response carries a list; an empty response
                    // leaves the profile's article ids untouched.
                    val set: HashSet<String?> = HashSet()
                    if (data != null) {
                        val articleIdList = data.collectionArticleIdList
                        if (articleIdList != null) {
                            set.addAll(articleIdList)
                            if (userData?.profileData != null) {
                                userData!!.profileData!!.collectionArticleIds = set
                            }
                        }
                    }
                    latch.countDown()
                }

                override fun onFailure(errorBody: ErrorBody) {
                    LoginStatusManager.getInstance().logout()
                    this@LoginViewModel.errorBody = errorBody
                    latch.countDown()
                }

                override fun onRequestComplete() {}
            })
    }

    private fun getLikedReviewIdList() {
        val api = ICheckNetworkManager.getInstance().api
        api.getLikedReviewIdList("Bearer " + loginData?.token)
            .enqueue(object : ICheckCallback<LikedReviewIdListData?>() {
                override fun onSuccess(data: LikedReviewIdListData?) {
                    // Same pattern as the product ids: a set copy is stored only when both the
                    // list and the profile exist.
                    if (data != null && data.likedReviewIdListData != null && userData?.profileData != null) {
                        userData!!.profileData!!.likedReviewIds =
                            HashSet(data.likedReviewIdListData)
                    }
                    latch.countDown()
                }

                override fun onFailure(errorBody: ErrorBody) {
                    LoginStatusManager.getInstance().logout()
                    this@LoginViewModel.errorBody = errorBody
                    latch.countDown()
                }

                override fun onRequestComplete() {}
            })
    }

    /**
     * Stores the member globally, marks the login method and saves id, token, status and method
     * name under the same preferences file that iCheckLogin writes to.
     */
    fun setLoginData(memberInfo: MemberInfo) {
        val loginData = memberInfo.loginData
        val userData = memberInfo.userData
        val loginMethod = memberInfo.loginMethod

        LoginData.setMyLoginData(loginData)
        LoginStatusManager.getInstance().login(loginMethod)
        UserData.setMyUserData(userData)

        // A method outside the four known ones is saved as "no_login".
        val loginWay: String = when (loginMethod) {
            LoginStatusManager.ICHECK_LOGIN -> "iCheck_login"
            LoginStatusManager.FACEBOOK_LOGIN -> "facebook_login"
            LoginStatusManager.GOOGLE_LOGIN -> "google_login"
            LoginStatusManager.CMONEY_LOGIN -> "CMoney_login"
            else -> "no_login"
        }
        val sp = getApplication<Application>().getSharedPreferences("AppStatus", Context.MODE_PRIVATE)
        sp.edit()
            .putString("login_user_id", loginData.id)
            .putString("login_user_token", loginData.token)
            .putInt("login_user_status", loginData.status)
            .putString("login_way", loginWay)
            .apply()

        //紀錄登入事件
        var event: String? = null
        // An unknown method leaves event null, so the function returns after the preferences are
        // written and logs no analytics.
        when (loginMethod) {
            LoginStatusManager.ICHECK_LOGIN -> event = "last_login_by_iCheck_email_time"
            LoginStatusManager.FACEBOOK_LOGIN -> event = "last_login_by_facebook_time"
            LoginStatusManager.GOOGLE_LOGIN -> event = "last_login_by_google_time"
            LoginStatusManager.CMONEY_LOGIN -> event = "last_login_by_CMoney_time"
        }
        if (event == null)
            return

        // A missing timestamp defaults to 0, which formats as the epoch date. The first login with
        // a method therefore never matches today and is always logged.
        val lastLoginTime = sp.getLong(event, 0)
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val lastLoginDate = sdf.format(Date(lastLoginTime))
        val currentLoginDate = sdf.format(Date())

        // Dates are compared as yyyy-MM-dd strings in the device's default time zone. For example,
        // a time stored yesterday gives a different string, so now is stored and the event is
        // logged. A second login later the same day matches and logs nothing.
        if (lastLoginDate != currentLoginDate) {
            sp.edit().putLong(event, System.currentTimeMillis()).apply()
            when (event) {
                "last_login_by_iCheck_email_time" -> AccountAnalyticsHelper.getInstance().logInICheck()
                "last_login_by_facebook_time" -> AccountAnalyticsHelper.getInstance().logInFacebook()
                "last_login_by_google_time" -> AccountAnalyticsHelper.getInstance().logInGoogle()
                "last_login_by_CMoney_time" -> AccountAnalyticsHelper.getInstance().logInCMoney()
            }
        }

        // Third-party logins also share one daily key across providers. A Google login and then a
        // Facebook login on the same day each log their own event, but thirdPartyLogIn fires only
        // once.
        if (loginMethod != LoginStatusManager.ICHECK_LOGIN) {
            val lastThirdPartyLoginDate =
                sdf.format(Date(sp.getLong("last_login_by_third_party_time", 0)))
            val currentThirdPartyLoginDate = sdf.format(Date())

            if (lastThirdPartyLoginDate != currentThirdPartyLoginDate) {
                sp.edit().putLong("last_login_by_third_party_time", System.currentTimeMillis())
                    .apply()
                AccountAnalyticsHelper.getInstance().thirdPartyLogIn()
            }
        }
    }
}
