// Stand-in for the socket engine's transport: emits "send" with the packets it sends.
package engine;

public class Transport extends io.socket.emitter.Emitter {
    public boolean writable;
    public int readyState;

    public void send(io.socket.engineio.parser.Packet[] packets) { emit("send", (Object[]) packets); }
}
