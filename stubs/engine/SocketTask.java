// Stand-in for a socket engine task bound to its socket.
package engine;

public class SocketTask {
    public final EngineSocket socket;
    public SocketTask(EngineSocket socket) { this.socket = socket; }
}
