// Stand-in for the component runtime: reports errors that a form's handlers raise.
package com.google.appinventor.components.runtime;

import android.util.Log;

public class ReplApplication {
    public static void reportError(Throwable error) {
        Log.e("ReplApplication", "Error in the app", error);
    }
}
