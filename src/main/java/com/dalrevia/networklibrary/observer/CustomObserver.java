/*
 * For each successful emission, takes the payload out of Response with getData and passes it to
 * onSuccess. The status fields are not checked here.
 */
package com.dalrevia.networklibrary.observer;

import com.dalrevia.networklibrary.respone.Response;

/**
 * Description:请求成功时回调返回的数据
 */

public abstract class CustomObserver<T> extends BaseCustomObserver<Response<T>> {
    @Override
    public void onNext(Response<T> tData) {
        onSuccess(tData.getData());
    }

    public abstract void onSuccess(T t);

}
