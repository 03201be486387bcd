// Stand-in for the component runtime: a form that handles the events registered with it.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
    /** Runs the handler of componentName's eventName for component; true when it was handled. */
    boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
