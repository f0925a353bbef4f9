/*
 * Sends article events through the inherited logEvent, sharing one lazily created instance; a null
 * source suffix logs nothing.
 */
package com.briromex.savemoney.firebase.logevent

class ArticleAnalyticsHelper: AnalyticsHelper() {

    companion object {
        val instance by lazy {
            ArticleAnalyticsHelper()
        }
    }

    fun articleSourcesSelected(suffix: String?) {
        suffix?.let {
            // A suffix "x" logs "article_source_x".
            logEvent("article_source_$it")
        }
    }

    fun collectArticle() {
        logEvent("article_btn_bookmark")
    }

    fun removeCollectedArticle() {
        logEvent("article_btn_unbookmark")
    }

}
