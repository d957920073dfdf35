/*
 * Keeps one TaskQueue per name in a static map, and each queue collects tasks in a list. Every
 * post(Runnable) also posts the shared flush runnable to the main looper, and flush calls post(),
 * which takes the pending tasks under the lock and runs them in order. Posting three tasks posts
 * flush three times: the first flush runs all three, and the other two find the list empty.
 */
package com.dravorio;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Named queues of tasks run on the main thread in turn. remove() drops a task not yet run; post()
 * runs the queued tasks at once (an event that must not wait for the main thread).
 */
public class TaskQueue {

    private static final Map<String, TaskQueue> QUEUES = new HashMap<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Runnable> pending = new ArrayList<>();
    private final Runnable flush = new Runnable() {
        @Override
        public void run() {
            post();
        }
    };

    /**
     * Synchronized on the class, so two threads asking for the same new name get one queue.
     */
    public static synchronized TaskQueue get(String name) {
        TaskQueue queue = QUEUES.get(name);
        if (queue == null) {
            queue = new TaskQueue();
            QUEUES.put(name, queue);
        }
        return queue;
    }

    public synchronized void post(Runnable task) {
        pending.add(task);
        handler.post(flush);
    }

    public synchronized void remove(Runnable task) {
        // Removes the first equal entry; a task already taken by post() is not affected.
        pending.remove(task);
    }

    /**
     * Runs on the calling thread, which need not be the main one.
     */
    public void post() {
        List<Runnable> tasks;
        synchronized (this) {
            // Copies and clears under the lock but runs the tasks outside it, so a task may post
            // or remove tasks; those go to the next flush.
            tasks = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable task : tasks) {
            task.run();
        }
    }
}
