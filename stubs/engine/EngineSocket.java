// Stand-in for the socket engine's socket: readyState 4 is closed; flush emits "flush" unless upgrading.
package engine;

import java.util.logging.Logger;

public class EngineSocket extends io.socket.emitter.Emitter {
    public static final Logger logger = Logger.getLogger(EngineSocket.class.getName());
    public int readyState;
    public boolean upgrading;
    public Transport transport;

    public static void setTransport(EngineSocket socket, Transport transport) { socket.transport = transport; }

    public void onClose(String reason, Object desc) {
        readyState = 4;
        emit("close", reason, desc);
    }

    /**
     * Skips engine.io's closed, writable and empty-buffer checks before flushing.
     */
    public void flush() { if (!upgrading) emit("flush"); }
}
