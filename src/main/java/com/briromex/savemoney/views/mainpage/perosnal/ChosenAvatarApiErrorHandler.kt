/*
 * An API error handler whose handle takes no action for any error body, null included.
 */
package com.briromex.savemoney.views.mainpage.perosnal

import com.briromex.savemoney.handler.ErrorHandler
import com.briromex.savemoney.networks.ICheckCallback

object ChosenAvatarApiErrorHandler : ErrorHandler.APIErrorHandler {
    override fun handle(body: ICheckCallback.ErrorBody?) {}
}
