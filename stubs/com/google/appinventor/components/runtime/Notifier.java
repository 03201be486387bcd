// Stand-in for the component runtime: shows dialogs.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
    private final Form container;

    public Notifier(Form container) {
        this.container = container;
    }

    /** A message with one button, which closes it. */
    public void ShowMessageDialog(String message, String title, String buttonText) {
        new AlertDialog.Builder(container).setTitle(title).setMessage(message).setPositiveButton(buttonText, null).show();
    }
}
