/*
 * Callback for a login outcome: the phone number on success, or error text.
 */
package com.dalrevia.cloudintercomlibray.interfaces;

/**
 * 登录监听
 */

public interface ILoginListener {
    void onSuccess(String phoneNum);
    void onError(String exception);
}
