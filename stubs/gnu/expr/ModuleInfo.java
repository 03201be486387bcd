// Stand-in for the Scheme runtime: the registry of module instances, one per class.
package gnu.expr;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ModuleInfo {
    private static final Map<String, Object> INSTANCES = new ConcurrentHashMap<>();

    public static void register(Object instance) {
        INSTANCES.put(instance.getClass().getName(), instance);
    }

    /** The instance registered for the class of that name, or null. */
    public static Object find(String className) {
        return INSTANCES.get(className);
    }
}
