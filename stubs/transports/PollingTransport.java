// Stand-in for the socket engine's polling transport.
package transports;

public class PollingTransport extends engine.Transport {}
