// Stand-in for the socket engine's holder of a task.
package engine;

public class TaskHolder {
    public final Object task;
    public TaskHolder(Object task) { this.task = task; }
}
