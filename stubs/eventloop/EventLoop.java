// Stand-in for the socket client's event loop: one daemon event thread.
package eventloop;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class EventLoop {
    static volatile Thread thread;
    public static final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor(r -> {
        thread = new Thread(r, "EventThread");
        thread.setDaemon(true);
        return thread;
    });

    public static void exec(Runnable r) {
        if (Thread.currentThread() == thread) r.run(); else executor.execute(r);
    }

    public static void nextTick(Runnable r) {
        executor.execute(r);
    }
}
