package com.dravorio;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;

/**
 * Named queues of tasks run on the main thread in turn; remove() drops a task not yet run.
 */
public class TaskQueue {

    private static final Map<String, TaskQueue> QUEUES = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public static synchronized TaskQueue get(String name) {
        TaskQueue queue = QUEUES.get(name);
        if (queue == null) {
            queue = new TaskQueue();
            QUEUES.put(name, queue);
        }
        return queue;
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void remove(Runnable task) {
        handler.removeCallbacks(task);
    }
}
