// Stand-in for a socket client task bound to its manager.
package socketio;

public class ManagerTask {
    public final Object manager;
    public ManagerTask(Object manager) { this.manager = manager; }
}
