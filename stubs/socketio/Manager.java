// Stand-in for the socket client's manager: reconnect flag and backoff.
package socketio;

import java.util.logging.Logger;

public class Manager extends io.socket.emitter.Emitter {
    public static final Logger logger = Logger.getLogger(Manager.class.getName());
    public volatile boolean skipReconnect;
    public final Backoff backoff = new Backoff();

    public static class Backoff {
        public volatile int attempts;
        /**
         * Doubles from 1 ms with no jitter or cap, unlike socket.io's backoff.
         */
        public long duration() { return 1L << attempts++; }
    }
}
