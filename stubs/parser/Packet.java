// Stand-in for the socket engine's packet.
package parser;

public class Packet {
    public final String type;
    public final Object data;
    public Packet(String type, Object data) { this.type = type; this.data = data; }
}
