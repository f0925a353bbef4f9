/*
 * Logs discussion-page tab switches and review filter choices through the inherited logEvent,
 * sharing one lazily created instance.
 */
package com.briromex.savemoney.firebase.logevent

class DiscussionPageAnalyticsHelper: AnalyticsHelper() {
    companion object {
        @JvmStatic
        val instance by lazy {
            DiscussionPageAnalyticsHelper()
        }
    }

    fun switchPageToReview() {
        logEvent("article_page_review")
    }

    fun switchPageToArticle() {
        logEvent("article_page_article")
    }

    fun categoryFilterSelected(category: String) {
        // The category is appended unchanged, so "a" logs "article_review_filter_a".
        logEvent("article_review_filter_$category")
    }
}
