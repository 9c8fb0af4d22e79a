/*
 * Stand-in for the location SDK's task executor: one background thread runs the tasks in order.
 */
package cn.jiguang.commons.location;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class TaskExecutor {
    private static final TaskExecutor INSTANCE = new TaskExecutor();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public static TaskExecutor getInstance() {
        return INSTANCE;
    }

    public boolean submit(Runnable task, int priority) {
        try {
            executor.execute(task);
            return true;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
