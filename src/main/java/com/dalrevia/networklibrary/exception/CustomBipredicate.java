/*
 * Logs the error's string form and message, then returns false whatever the attempt count or
 * error. Used as an RxJava retry predicate, false means no further attempt.
 */
package com.dalrevia.networklibrary.exception;

import android.util.Log;

import io.reactivex.functions.BiPredicate;

/**
 * @Description: 发生异常后的处理方式
 */
public class CustomBipredicate implements BiPredicate<Integer, Throwable> {


    private static final String LOGIN_DATE_TIMEOUT="1041";
    private static final String ACCOUNT_DISABLED="1042";
    private static final String PASSWORD_ERROR="3004";
    private static final String PASSWORD_COUNT_ERROR="3015";
    @Override
    public boolean test(Integer integer, Throwable throwable) throws Exception {
        // Both log calls use an empty tag, and a null throwable throws here.
        Log.e("",""+throwable.toString());
        Log.e("",""+throwable.getMessage());

        return false;
    }
}
