package com.dravorio;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

/**
 * Named events: post() runs every runnable registered under the name, in order of registration.
 */
public class EventBus {

    private static final Map<String, EventBus> BUSES = new HashMap<>();
    private final Set<Runnable> runnables = new LinkedHashSet<>();

    public static synchronized EventBus get(String name) {
        EventBus bus = BUSES.get(name);
        if (bus == null) {
            bus = new EventBus();
            BUSES.put(name, bus);
        }
        return bus;
    }

    public void register(Runnable runnable) {
        runnables.add(runnable);
    }

    public void unregister(Runnable runnable) {
        runnables.remove(runnable);
    }

    public void post() {
        for (Runnable runnable : new ArrayList<>(runnables)) {
            runnable.run();
        }
    }
}
