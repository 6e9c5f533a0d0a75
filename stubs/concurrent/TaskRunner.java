// Stand-in for the HTTP client's task runner: hands out queued tasks until none is left.
package concurrent;

import java.util.ArrayDeque;
import java.util.List;
import java.util.logging.Logger;

public class TaskRunner {
    public static final Logger logger = Logger.getLogger(TaskRunner.class.getName());
    public final Backend backend;
    final ArrayDeque<Task> tasks;

    public TaskRunner(Object executor, List<Task> tasks) {
        backend = new Backend(executor);
        this.tasks = new ArrayDeque<>(tasks);
    }

    /**
     * Takes the next task at once, never waiting for a scheduled time as OkHttp does.
     */
    public Task awaitTaskToRun() { return tasks.poll(); }

    public static void runTask(TaskRunner runner, Task task) { task.body.run(); }

    public static class Backend {
        public final Object executor;
        Backend(Object executor) { this.executor = executor; }
    }

    public static class Task {
        public final Object queue;
        final Runnable body;
        public Task(Object queue, Runnable body) { this.queue = queue; this.body = body; }
    }
}
