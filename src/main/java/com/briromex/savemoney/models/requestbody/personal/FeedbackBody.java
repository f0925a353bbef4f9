/*
 * Holds a feedback text, set once at construction; the class offers no getter or setter.
 */
package com.briromex.savemoney.models.requestbody.personal;

import com.briromex.savemoney.models.requestbody.BaseBody;

public class FeedbackBody extends BaseBody {
    private String content;

    public FeedbackBody(String content) {
        this.content = content;
    }
}
