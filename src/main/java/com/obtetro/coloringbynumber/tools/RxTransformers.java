/*
 * RxJava transformers that either reject null items or unwrap a BaseResponse envelope into its
 * data, with one variant also moving subscription to io and delivery to the Android main thread.
 * The public factories return lambdas that delegate to private helpers. The unwrap helpers turn a
 * response into a one-item Observable on success and an error Observable otherwise, and justValue
 * builds that one-item stream.
 */
package com.obtetro.coloringbynumber.tools;

import com.obtetro.coloringbynumber.database.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

public class RxTransformers {

  public static <T> ObservableTransformer<T, T> nullSafe() {
    return observable -> flatMapNonNull(observable);
  }

  public static <T> ObservableTransformer<BaseResponse<T>, T> unwrapResponse() {
    // Scheduling is already applied here, unlike the sync variants, so callers get results on the
    // main thread without adding applySchedulers.
    return observable -> unwrapAndSchedule(observable);
  }

  public static <T> ObservableTransformer<BaseResponse<T>, T> unwrapResponseSync() {
    // Leaves threading to the caller; pair it with applySchedulers when main-thread delivery is
    // needed.
    return observable -> flatMapUnwrap(observable);
  }

  /** Same as unwrapResponseSync. */
  public static <T> ObservableTransformer<BaseResponse<T>, T> unwrapData() {
    return observable -> flatMapUnwrap(observable);
  }

  /** Subscribes on the io scheduler and delivers on the Android main thread. */
  public static <T> ObservableTransformer<T, T> applySchedulers() {
    return observable -> observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
  }

  private static <T> Observable<T> justValue(final T value) {
    // Emits the value once and completes; emitNext routes any exception thrown by onNext into
    // onError.
    return Observable.create(emitter -> emitNext(value, emitter));
  }

  private static <T> void emitNext(T value, ObservableEmitter<T> emitter) throws Exception {
    try {
      emitter.onNext(value);
      emitter.onComplete();
    } catch (Exception e) {
      emitter.onError(e);
    }
  }

  private static <T> ObservableSource<T> valueOrError(T value) throws Exception {
    if (value != null) {
      return justValue(value);
    } else {
      // A null item becomes an error with message nullException instead of ending the stream
      // quietly.
      return Observable.error(new Exception("nullException"));
    }
  }

  private static <T> ObservableSource<T> flatMapNonNull(Observable<T> obs) {
    return obs.flatMap(o -> valueOrError(o));
  }

  private static <T> ObservableSource<T> unwrapData(BaseResponse<T> response) throws Exception {
    // Only code "6000" counts as success; any other code, or success with null data, becomes an
    // error carrying response.msg. A null code makes equals throw, which flatMap turns into an
    // error too.
    if (response.code.equals("6000")) {
      T data = response.data;
      if (data != null) {
        return justValue(data);
      } else {
        return Observable.error(new Exception(response.msg));
      }
    } else {
      return Observable.error(new Exception(response.msg));
    }
  }

  private static <T> ObservableSource<T> unwrapAndSchedule(Observable<BaseResponse<T>> obs) {
    return obs.flatMap((Function<BaseResponse<T>, ObservableSource<T>>) response -> unwrapData(response)
            ).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
  }

  private static <T> ObservableSource<T> unwrapDataNoSchedule(BaseResponse<T> response) throws Exception {
    if (response.code.equals("6000")) {
      T data = response.data;
      if (data != null) {
        return justValue(data);
      } else {
        return Observable.error(new Exception(response.msg));
      }
    } else {
      return Observable.error(new Exception(response.msg));
    }
  }

  private static <T> ObservableSource<T> flatMapUnwrap(Observable<BaseResponse<T>> obs) {
    return obs.flatMap((Function<BaseResponse<T>, ObservableSource<T>>) response -> unwrapDataNoSchedule(response));
  }

}
