package com.network.framework.update;

/**
 * <p/>
 * Description: 下载进度订阅器
 * <p/>
 */
public class ProgressEventBus {
    /**
     * One process-wide bus, so subscribers see progress from every ProgressResponseBody at once.
     */
    private static ProgressEventBus instance;
    private i.r.c_2<Object, Object> subject = new i.r.b_2<>(i.r.a_2.c());

    private ProgressEventBus() {
    }

    private i.r.c_2<Object, Object> getSubject() {
        return subject;
    }

    public static i.c_2<ProgressInfo> observeProgress() {
        return ProgressEventBus.getInstance()
                .getEventStream()
                .b(ProgressInfo.class)
                .a(i.k.b.a_2.b());
    }

    public static ProgressEventBus getInstance() {
        if (instance == null) {
            synchronized (ProgressEventBus.class) {
                // Checked again inside the lock, so two threads that both saw null do not each
                // create an instance.
                if (instance == null) {
                    instance = new ProgressEventBus();
                }
            }
        }
        return instance;
    }

    public static i.c_2<Object> getEventStream() {
        return ProgressEventBus.getInstance().getSubject();
    }

    /**
     * Events are forwarded only when the check on the subject passes; otherwise they are dropped.
     */
    public static void post(Object event) {
        if (ProgressEventBus.getInstance().getSubject().b())
            ProgressEventBus.getInstance().getSubject().onNext(event);
    }
}
