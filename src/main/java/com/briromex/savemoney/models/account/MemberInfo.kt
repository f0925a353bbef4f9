/*
 * Bundles a LoginData, a UserData and an integer loginMethod into one object whose properties
 * cannot be reassigned.
 */
package com.briromex.savemoney.models.account

import com.briromex.savemoney.models.responsedata.account.LoginData
import com.briromex.savemoney.models.responsedata.personal.UserData

class MemberInfo(
    val loginData: LoginData,
    val userData: UserData,
    val loginMethod: Int
)
