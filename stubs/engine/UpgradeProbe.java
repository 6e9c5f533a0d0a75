// Stand-in for the socket engine's transport upgrade probe.
package engine;

public class UpgradeProbe {
    public final boolean[] failed = {false};
    public final EngineSocket socket;
    public final Runnable[] cleanup;
    public final Transport[] transport;

    public UpgradeProbe(EngineSocket socket, Transport transport, Runnable cleanup) {
        this.socket = socket;
        this.transport = new Transport[] {transport};
        this.cleanup = new Runnable[] {cleanup};
    }
}
