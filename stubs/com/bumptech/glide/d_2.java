// Stand-in for the task runner's log helpers: b logs at FINE, d formats a duration.
package com.bumptech.glide;

import concurrent.TaskRunner;

public class d_2 {
    public static void b(Object task, Object queue, String message) {
        TaskRunner.logger.fine(queue + " " + task + ": " + message);
    }

    public static String d(long nanos) { return nanos / 1000 + " us"; }
}
