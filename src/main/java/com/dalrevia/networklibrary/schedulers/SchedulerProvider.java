/*
 * Singleton implementation of BaseSchedulerProvider. io and computation return RxJava's standard
 * schedulers, ui returns the Android main-thread scheduler, and applySchedulers combines them so
 * upstream work runs on IO and results arrive on the main thread. The instance is created when the
 * nested holder class is first initialized.
 */
package com.dalrevia.networklibrary.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.schedulers.Schedulers;

/**
 * Description:线程管理实现类
 */

public class SchedulerProvider implements BaseSchedulerProvider {

  /**
   * Private, so the holder field is the only instance.
   */
  private SchedulerProvider() {
  }

  //采用SchedulerProviderHolder方式初始化
  public synchronized static SchedulerProvider getInstance() {
    // The holder class is initialized on the first call. JVM class initialization creates
    // SCHEDULER_PROVIDER exactly once, even with concurrent callers.
    return SchedulerProviderHolder.SCHEDULER_PROVIDER;
  }

  @Override
  @NonNull
  public Scheduler computation() {
    return Schedulers.computation();
  }

  @android.support.annotation.NonNull
  @Override
  public Scheduler io() {
    return Schedulers.io();
  }

  @android.support.annotation.NonNull
  @Override
  public Scheduler ui() {
    return AndroidSchedulers.mainThread();
  }

  /**
   * Use it as observable.compose(SchedulerProvider.getInstance().applySchedulers()). Subscription
   * and upstream work run on io(), and the Observer's callbacks run on the main thread.
   */
  @android.support.annotation.NonNull
  @Override
  public <T> ObservableTransformer<T, T> applySchedulers() {
    //在io线程订阅，在主线程回调
    return observable -> observable.subscribeOn(io()).observeOn(ui());
  }

  public static final class SchedulerProviderHolder {
    private final static SchedulerProvider SCHEDULER_PROVIDER = new SchedulerProvider();
  }
}
