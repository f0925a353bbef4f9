/*
 * Passes a fixed bookmark-screen event name to the inherited logEvent, one method per user action,
 * through a single lazily built shared instance.
 */
package com.briromex.savemoney.firebase.logevent

class CollectAnalyticsHelper : AnalyticsHelper() {
    companion object {
        /**
         * Lets Java callers read the instance as a static getter on the class instead of going
         * through Companion.
         */
        @JvmStatic
        val instance by lazy {
            CollectAnalyticsHelper()
        }
    }

    fun categorySelectButtonClicked() {
        logEvent("bookmark_product_categories")
    }

    fun productPageSelected() {
        logEvent("bookmark_page_product")
    }

    fun articlePageSelected() {
        logEvent("bookmark_page_article")
    }

    fun productViewClicked() {
        logEvent("view_bookmark_product")
    }

    fun articleViewClicked() {
        logEvent("view_bookmark_article")
    }

}
