/*
 * Callback for pass-through data: message and type, or an error code with a message.
 */
package com.dalrevia.cloudintercomlibray.interfaces;

/**
 * 透传监听
 */

public interface ITransDataListener {
    void onSuccess(String message, String type);

    void onError(int err, String message);
}
