// Stand-in for the component runtime: what every component and form is.
package com.google.appinventor.components.runtime;

public interface Component {
}
