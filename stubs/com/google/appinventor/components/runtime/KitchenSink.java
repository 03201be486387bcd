// Stand-in for the component runtime: a component that the form makes and never uses.
package com.google.appinventor.components.runtime;

public class KitchenSink implements Component {
    public KitchenSink(Form container) {
    }
}
