// Stand-in for the component runtime: a button on the form; a tap fires its Click event.
package com.google.appinventor.components.runtime;

public class Button implements Component {
    private final Form container;
    private final android.widget.Button view;

    public Button(Form container) {
        this.container = container;
        view = new android.widget.Button(container);
        view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
        container.layout.addView(view);
    }

    /** In pixels, or Android's WRAP_CONTENT (-2) or MATCH_PARENT (-1). */
    public void Height(int height) {
        view.getLayoutParams().height = height;
        view.requestLayout();
    }

    public void Width(int width) {
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    public void Image(String asset) {
        view.setBackground(container.asset(asset));
    }
}
