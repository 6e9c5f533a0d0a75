// Stand-in for the socket client's event emitter: listeners by event name.
package emitter;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class Emitter {
    public interface Listener { void call(Object... args); }

    final Map<String, List<Listener>> listeners = new ConcurrentHashMap<>();

    public void on(String event, Listener listener) {
        listeners.computeIfAbsent(event, e -> new CopyOnWriteArrayList<>()).add(listener);
    }

    public void emit(String event, Object... args) {
        for (Listener l : listeners.getOrDefault(event, List.of())) l.call(args);
    }
}
