// Stand-in for the component runtime: a screen of the app. It is the Android activity; its
// components join its layout, and it owns the options menu.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class Form extends Activity implements Component, HandlesEventDispatching {
    private static Form activeForm;

    LinearLayout layout;
    private final List<String[]> menuItems = new ArrayList<>();
    private boolean menuShown;

    public static Form getActiveForm() {
        return activeForm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
    }

    /** Creates the form's components and sets its properties. */
    public abstract void $define();

    /** Called for each component once all properties are set; none made here waits for that. */
    public void callInitialize(Object component) {
    }

    /** Toasts show while the form is in front. */
    public boolean toastAllowed() {
        return hasWindowFocus();
    }

    public void Icon(String asset) {
        getActionBar().setIcon(asset(asset));
        getActionBar().setDisplayShowHomeEnabled(true);
    }

    public void Scrollable(boolean scrollable) {
        ((ViewGroup) layout.getParent()).removeView(layout);
        if (scrollable) {
            ScrollView scroller = new ScrollView(this);
            scroller.addView(layout);
            setContentView(scroller);
        } else {
            setContentView(layout);
        }
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void MenuClearAll() {
        menuItems.clear();
    }

    public void MenuItemAdd(String text, String iconAsset) {
        menuItems.add(new String[] { text, iconAsset });
    }

    public void MenuShow(boolean show) {
        menuShown = show;
    }

    /** The form's InitializeMenu handler fills the menu; it shows only if the handler asks. */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        EventDispatcher.dispatchEvent(this, "InitializeMenu");
        for (int i = 0; i < menuItems.size(); i++) {
            menu.add(Menu.NONE, i, Menu.NONE, menuItems.get(i)[0]).setIcon(asset(menuItems.get(i)[1]));
        }
        super.onCreateOptionsMenu(menu);
        return menuShown;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        EventDispatcher.dispatchEvent(this, "MenuItemSelected", item.getTitle().toString());
        return true;
    }

    /** The image in the app's assets of that name. */
    Drawable asset(String name) {
        try (InputStream in = getAssets().open(name)) {
            return new BitmapDrawable(getResources(), in);
        } catch (IOException e) {
            throw new YailRuntimeError("Unable to load " + name, "Asset Error");
        }
    }
}
