// Stand-in for the Scheme runtime: finds a module by its class.
package kawa.standard;

import gnu.expr.ModuleInfo;

public class require {
    /** The registered instance of the class, made and registered if there is none yet. */
    public static Object find(String className) throws ReflectiveOperationException {
        Object instance = ModuleInfo.find(className);
        if (instance == null) {
            instance = Class.forName(className).getConstructor().newInstance();
            ModuleInfo.register(instance);
        }
        return instance;
    }
}
