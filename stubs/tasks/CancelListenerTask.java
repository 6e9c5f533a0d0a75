// Stand-in for the task library's cancel listener holder.
package tasks;

public class CancelListenerTask {
    public final Object lock = new Object();
    public Object listener;

    public CancelListenerTask(Object listener) { this.listener = listener; }
}
