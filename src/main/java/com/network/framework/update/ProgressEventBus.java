/*
 * A process-wide event bus for download progress. post pushes any object into one shared subject,
 * and observeProgress hands back only the ProgressInfo events, delivered on the Android main
 * thread. The single instance is created lazily by getInstance.
 */
package com.network.framework.update;

/**
 * <p/>
 * Description: 下载进度订阅器
 * <p/>
 */
public class ProgressEventBus {
    private static volatile ProgressEventBus instance;
    /**
     * Serialized so that onNext may be called from several threads at once, such as the network
     * reader and a timer thread.
     */
    private rx.subjects.Subject<Object, Object> subject = new rx.subjects.SerializedSubject<>(rx.subjects.PublishSubject.create());

    private ProgressEventBus() {
    }

    private rx.subjects.Subject<Object, Object> getSubject() {
        return subject;
    }

    public static rx.Observable<ProgressInfo> observeProgress() {
        return ProgressEventBus.getInstance()
                .getEventStream()
                .ofType(ProgressInfo.class)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread());
    }

    public static ProgressEventBus getInstance() {
        if (instance == null) {
            synchronized (ProgressEventBus.class) {
                if (instance == null) {
                    instance = new ProgressEventBus();
                }
            }
        }
        return instance;
    }

    public static rx.Observable<Object> getEventStream() {
        return ProgressEventBus.getInstance().getSubject();
    }

    /**
     * Events posted while nobody is subscribed are dropped, not buffered.
     */
    public static void post(Object event) {
        if (ProgressEventBus.getInstance().getSubject().hasObservers())
            ProgressEventBus.getInstance().getSubject().onNext(event);
    }
}
