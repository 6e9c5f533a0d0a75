// Stand-in for the socket client's deferred actions: 20 the reconnect timer, 25 sends packets b on transport a.
package dispatch;

import java.util.concurrent.TimeUnit;

public class PendingRunnable implements Runnable {
    final int kind;
    final Object a, b;

    public PendingRunnable(int kind, Object a, Object b, boolean flag) {
        this.kind = kind;
        this.a = a;
        this.b = b;
    }

    public void run() {
        if (kind == 20) {
            long delay = ((socketio.Manager) a).backoff.duration();
            eventloop.EventLoop.executor.schedule((Runnable) b, delay, TimeUnit.MILLISECONDS);
        } else {
            ((engine.Transport) a).send((parser.Packet[]) b);
        }
    }
}
