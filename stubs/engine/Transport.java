// Stand-in for the socket engine's transport: emits "send" with the packets it sends.
package engine;

public class Transport extends emitter.Emitter {
    public boolean writable;
    public int readyState;

    public void send(parser.Packet[] packets) { emit("send", (Object[]) packets); }
}
