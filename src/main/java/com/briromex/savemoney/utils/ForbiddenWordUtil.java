package com.briromex.savemoney.utils;

import com.briromex.savemoney.MyApplication;
import com.briromex.savemoney.R;

import java.util.Locale;

/**
 * Checks user text (names, reviews, promotion texts) against the app's list of forbidden words,
 * res/values/forbidden_words.xml.
 */
public class ForbiddenWordUtil {
    private static ForbiddenWordUtil instance;

    private final String[] forbiddenWords;

    private ForbiddenWordUtil() {
        forbiddenWords = MyApplication.getInstance().getResources().getStringArray(R.array.forbidden_words);
    }

    public static ForbiddenWordUtil getInstance() {
        if (instance == null) {
            instance = new ForbiddenWordUtil();
        }
        return instance;
    }

    /**
     * White space is ignored and letters compare without case, so "白 癡" counts too.
     */
    public boolean hasForbiddenWord(String text) {
        if (text == null) {
            return false;
        }
        String plain = text.replaceAll("\\s+", "").toLowerCase(Locale.ROOT);
        for (String word : forbiddenWords) {
            if (plain.contains(word.toLowerCase(Locale.ROOT))) {
                return true;
            }
        }
        return false;
    }
}
