// Stand-in for the Scheme runtime: a named location whose value is per thread (unset: null).
package gnu.mapping;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ThreadLocation extends Location {
    private static final Map<Symbol, ThreadLocation> LOCATIONS = new ConcurrentHashMap<>();
    private final ThreadLocal<Object> value = new ThreadLocal<>();

    public static ThreadLocation getInstance(Symbol name, Object property) {
        return LOCATIONS.computeIfAbsent(name, key -> new ThreadLocation());
    }

    @Override
    public Object get() {
        return value.get();
    }
}
