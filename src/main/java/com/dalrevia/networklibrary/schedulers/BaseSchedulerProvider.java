/*
 * Lets callers get the computation, IO and UI schedulers, and a transformer combining them,
 * through an interface instead of calling RxJava's scheduler classes directly.
 */
package com.dalrevia.networklibrary.schedulers;

import io.reactivex.ObservableTransformer;
import io.reactivex.Scheduler;
import io.reactivex.annotations.NonNull;

/**
 * Description:将UI线程和后台线程统一起来
 */

public interface BaseSchedulerProvider {
  @NonNull
  Scheduler computation();

  @NonNull
  Scheduler io();

  @NonNull
  Scheduler ui();

  @NonNull
  <T> ObservableTransformer<T, T> applySchedulers();
}
