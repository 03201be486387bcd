// Stand-in for the component runtime: hands the events that components fire to the forms
// registered for them.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventDispatcher {
    private record Delegate(HandlesEventDispatching form, String componentName) {
    }

    private static final Map<String, List<Delegate>> DELEGATES = new HashMap<>();

    public static void registerEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        List<Delegate> delegates = DELEGATES.computeIfAbsent(eventName, name -> new ArrayList<>());
        Delegate delegate = new Delegate(form, componentName);
        if (!delegates.contains(delegate)) {
            delegates.add(delegate);
        }
    }

    public static void unregisterEventForDelegation(HandlesEventDispatching form, String componentName, String eventName) {
        DELEGATES.getOrDefault(eventName, new ArrayList<>()).remove(new Delegate(form, componentName));
    }

    /** The name a handler is stored under, such as Button1$Click. */
    public static String makeFullEventName(String componentName, String eventName) {
        return componentName + "$" + eventName;
    }

    /** Fires component's event: each registration for it is tried in turn until one handles it. */
    public static boolean dispatchEvent(Component component, String eventName, Object... args) {
        for (Delegate delegate : new ArrayList<>(DELEGATES.getOrDefault(eventName, new ArrayList<>()))) {
            if (delegate.form.dispatchEvent(component, delegate.componentName, eventName, args)) {
                return true;
            }
        }
        return false;
    }
}
