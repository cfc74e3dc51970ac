package com.app.rx;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.FlowableTransformer;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import org.reactivestreams.Publisher;

public class SchedulerUtils {

    /**
     * Returns a new transformer on each call; upstream subscribes on the io scheduler, and items,
     * errors and completion reach the subscriber on the Android main thread.
     */
    public static <T> FlowableTransformer<T, T> flowableIoMainTransformer() {
        return new FlowableTransformer<T, T>() {
            public Publisher<T> apply(@NonNull Flowable<T> flowable) {
                return flowable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }

    // Subscribes upstream on the io scheduler and delivers on the main thread.
    public static <T> ObservableTransformer<T, T> sharedObservableTransformer() {
        // Delegates to applyIoMain, whose raw types mean no element type is checked on the
        // composed stream.
        return observable -> applyIoMain(observable);
    }

    /**
     * subscribeOn only picks where the source is subscribed, and observeOn moves everything
     * downstream of it, so the subscriber always receives on the main thread.
     */
    private static ObservableSource subscribeOnIoObserveOnMain(Observable observable) {
        return observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns the runtime class's simple name twice, e.g. "SchedulerUtils" gives
     * "SchedulerUtilsSchedulerUtils"; an empty name stays empty.
     */
    private String doubledSimpleName() {
        String name = getClass().getSimpleName();
        if (name.isEmpty()) return name;
        return name + name;
    }

    private String doubledSimpleNameChecked() {
        doubledSimpleName();
        String b = getClass().getSimpleName();
        if (b.isEmpty()) return b;
        return b + b;
    }

    public static ObservableSource applyIoMain(Observable observable) {
        return subscribeOnIoObserveOnMain(observable);
    }

    private void idleLoop() {
        for (int i = 0; i < 83; i++) {
            // noop
        }
    }

}
