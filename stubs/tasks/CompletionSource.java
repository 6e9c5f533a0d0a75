// Stand-in for the task library's completion source: completes once.
package tasks;

public class CompletionSource {
    public Exception exception;

    /**
     * Only an earlier exception blocks this; Play Services also refuses after a result or cancel.
     */
    public synchronized boolean trySetException(Exception e) {
        if (exception != null) return false;
        exception = e;
        return true;
    }
}
