// Stand-in for the socket engine's web socket transport.
package transports;

public class SocketTransport extends engine.Transport {}
