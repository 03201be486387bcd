// Stand-in for the component runtime: starts another activity with an intent.
package com.google.appinventor.components.runtime;

import android.content.Intent;
import android.net.Uri;

public class ActivityStarter implements Component {
    private final Form container;
    private String action;
    private String dataUri;

    public ActivityStarter(Form container) {
        this.container = container;
    }

    public void Action(String action) {
        this.action = action;
    }

    public void DataUri(String dataUri) {
        this.dataUri = dataUri;
    }

    public void StartActivity() {
        // Builds the intent from the action and data URI only; App Inventor's ActivityStarter also
        // adds the data type, package, class and extras.
        container.startActivity(new Intent(action, dataUri == null ? null : Uri.parse(dataUri)));
    }
}
