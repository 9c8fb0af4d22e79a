/*
 * Base RxJava Observer that turns every stream error into one message string for the subclass's
 * onFiled. onSubscribe and onComplete do nothing, and onNext is left to subclasses.
 */
package com.dalrevia.networklibrary.observer;

import android.util.Log;

import com.dalrevia.networklibrary.exception.ExceptionHandle;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Description:统一处理请求失败回调
 */

public abstract class BaseCustomObserver<T> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Override
    public void onError(Throwable e) {
        Log.i("devlog", "走到了失败=" + e);
        // Exceptions are mapped by ExceptionHandle.handleException. Other Throwables, such as
        // Errors, get status 1000 and a fixed "unknown error" message.
        if (e instanceof Exception) {
            //访问获得对应的Exception
            e.printStackTrace();
            ExceptionHandle.ResponseException responseThrowable = ExceptionHandle.handleException(e);
            onFiled(responseThrowable.message);
        } else {
            //将Throwable 和 未知错误的status code返回
            ExceptionHandle.ResponseException responseThrowable = new ExceptionHandle.ResponseException(e, 1000);
            responseThrowable.message = "未知错误";
            e.printStackTrace();
            onFiled(responseThrowable.message);
        }
    }

    @Override
    public void onComplete() {

    }

    /**
     * Receives only the message, not the status code. It runs on the thread the Observable
     * delivers on, which is the main thread when applySchedulers is used.
     */
    public abstract void onFiled(String msg);
}
