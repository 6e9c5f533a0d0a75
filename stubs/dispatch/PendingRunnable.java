// Stand-in for the socket client's deferred actions: 20 the reconnect timer, 25 sends packets b on transport a.
package dispatch;

import io.socket.thread.EventThread;

import java.util.Timer;
import java.util.TimerTask;

public class PendingRunnable implements Runnable {
    static final Timer timer = new Timer("reconnect", true);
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
            timer.schedule(new TimerTask() {
                public void run() { EventThread.exec((Runnable) b); }
            }, delay);
        } else {
            ((engine.Transport) a).send((io.socket.engineio.parser.Packet[]) b);
        }
    }
}
