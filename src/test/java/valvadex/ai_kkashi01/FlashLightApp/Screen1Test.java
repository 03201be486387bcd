/*
 * Drives Screen1 under Robolectric the way a user would, and checks what the user sees and what
 * Android is asked to do. The field builds the activity through its start-up. Each test then taps
 * the button view, picks an options-menu item by title, or calls one of the form's procedures
 * directly. The helpers find the button, compare drawables with asset images pixel by pixel, fake
 * a camera manager with or without a flash camera, and read the newest alert dialog. JUnit makes a
 * new instance for each test method, so each test gets its own activity.
 */
package valvadex.ai_kkashi01.FlashLightApp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toolbar;

import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCameraCharacteristics;

import java.io.InputStream;

import kawa.lib.misc;

/** Each job of the app, driven as a user would: Screen1 started as Android starts it. */
@RunWith(RobolectricTestRunner.class)
public class Screen1Test {
    /**
     * setup() takes the activity through create, start, resume and visible, so $define has already
     * made the form's components before any test reads them.
     */
    private final Screen1 screen = Robolectric.buildActivity(Screen1.class).setup().get();

    /**
     * Relies on the form's layout being the content view's direct child, which the first test
     * checks, and on Button1 being the first view added to that layout.
     */
    private View buttonView() {
        return ((ViewGroup) content().getChildAt(0)).getChildAt(0);
    }

    private ViewGroup content() {
        return screen.findViewById(android.R.id.content);
    }

    /**
     * Compares pixels, not objects. The drawable must be a BitmapDrawable or the cast throws, and
     * sameAs is true only for equal size, config and pixels against a fresh decode of the asset.
     */
    private boolean shows(Drawable drawable, String asset) throws Exception {
        try (InputStream in = screen.getAssets().open(asset)) {
            return ((BitmapDrawable) drawable).getBitmap().sameAs(BitmapFactory.decodeStream(in));
        }
    }

    /**
     * The flash feature flag is set either way, so HasFlash answers true. Only with cameraPresent
     * is camera "0" added reporting FLASH_INFO_AVAILABLE; with false the device claims a flash but
     * no camera has one.
     */
    private CameraManager cameraWithFlash(boolean cameraPresent) {
        shadowOf(screen.getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true);
        CameraManager cameras = screen.getSystemService(CameraManager.class);
        if (cameraPresent) {
            CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
            shadowOf(characteristics).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
            shadowOf(cameras).addCamera("0", characteristics);
        }
        return cameras;
    }

    /**
     * A title that matches no item fires nothing and fails nothing, so a test using it must assert
     * the result. A title on several items would fire each of them.
     */
    private void chooseMenuItem(String title) {
        Menu menu = shadowOf(screen).getOptionsMenu();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).getTitle().toString().equals(title)) {
                screen.getWindow().performPanelIdentifierAction(Window.FEATURE_OPTIONS_PANEL, menu.getItem(i).getItemId(), 0);
            }
        }
    }

    /**
     * Only the most recently shown alert is checked. The dialog is returned so a test can press
     * its positive button.
     */
    private AlertDialog dialog(String title, String message, String buttonText) {
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        assertEquals(message, shadowOf(dialog).getMessage().toString());
        assertEquals(buttonText, dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        return dialog;
    }

    @Test
    public void startsWithTheScreenPropertiesAndTheButtonOff() throws Exception {
        assertEquals("Powered by AppForge", screen.getTitle().toString());
        // The action bar has no public R constant, so it is found by the framework's "action_bar"
        // id name at run time.
        Toolbar actionBar = screen.getWindow().getDecorView()
                .findViewById(screen.getResources().getIdentifier("action_bar", "id", "android"));
        assertTrue(shows(actionBar.getLogo(), "flashlight.png"));
        assertTrue(content().getChildAt(0) instanceof LinearLayout);
        assertTrue(shows(buttonView().getBackground(), "flashoff.png"));
    }

    @Test
    public void menuHoldsExitInfoAndContactUsWithTheirIcons() throws Exception {
        Menu menu = shadowOf(screen).getOptionsMenu();
        // Order matters: the i-th item must carry the i-th title and icon, and the count must
        // match exactly.
        String[][] expected = { { "Exit", "menu_close.png" }, { "Info", "menu_info.png" }, { "Contact Us", "menu_feedback.png" } };
        assertEquals(expected.length, menu.size());
        for (int i = 0; i < expected.length; i++) {
            assertEquals(expected[i][0], menu.getItem(i).getTitle().toString());
            assertTrue(shows(menu.getItem(i).getIcon(), expected[i][1]));
        }
    }

    @Test
    public void tapsTurnTheTorchOnThenOff() throws Exception {
        // Torch state is read back by id "0", the one camera the helper adds. Each tap flips both
        // the torch and the button image.
        CameraManager cameras = cameraWithFlash(true);
        buttonView().performClick();
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        assertTrue(shows(buttonView().getBackground(), "flashon.png"));
        buttonView().performClick();
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        assertTrue(shows(buttonView().getBackground(), "flashoff.png"));
    }

    @Test
    public void withoutFlashATapSaysSoAndTogglesNothing() throws Exception {
        // With no cameraWithFlash call the flash feature is not set, so the tap ends in the No
        // Flash message and no torch call is made.
        buttonView().performClick();
        dialog("No Flash", "Your device doesn't have Flash", "Okay");
        assertTrue(shows(buttonView().getBackground(), "flashoff.png"));
    }

    @Test
    public void infoShowsTheAppsMessage() {
        chooseMenuItem("Info");
        dialog("No Flash", "This app was developed using AppForge.\n\nAppForge is offered in both classic version and browser based"
                + " version. Tap on 'Contact Us' for contacting us.\n", "Okay");
    }

    @Test
    public void contactUsOpensTheContactAddress() {
        chooseMenuItem("Contact Us");
        // getNextStartedActivity returns null when nothing was started, so the getAction call
        // below would then throw rather than fail an assertion.
        Intent intent = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.appforge.example/contact", intent.getDataString());
    }

    @Test
    public void exitClosesTheApp() {
        chooseMenuItem("Exit");
        assertTrue(screen.isFinishing());
    }

    @Test
    public void aFailingHandlerShowsTheErrorAlertWhoseButtonEndsTheApp() throws Throwable {
        // The feature is set but no camera has a flash, so HasFlash passes and FlashtOn throws its
        // Flash Error. The form shows that error in the runtime error alert instead of crashing.
        cameraWithFlash(false);
        buttonView().performClick();
        AlertDialog alert = dialog("Flash Error", "No camera with a flash was found", "End Application");
        // Showing the alert ends nothing by itself; only its button finishes the activity.
        assertFalse(screen.isFinishing());
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The dialog's button click is delivered through the main looper, so it must be idled
        // before isFinishing can turn true.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(screen.isFinishing());
        // The form's process-exception procedure takes the error itself.
        screen.processExceptionProc.apply1(new YailRuntimeError("Disk full", "File Error"));
        dialog("File Error", "Disk full", "End Application");
    }

    @Test
    public void eventsReachOnlyTheComponentBoundUnderARegisteredName() throws Throwable {
        // A flash camera is set up so that the Button1 taps later in this test reach the torch
        // instead of raising the Flash Error alert.
        cameraWithFlash(true);
        Button stranger = new Button(screen);
        // Click is registered for Button1, but this component is not the one bound under it.
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
        // Stranger has no binding yet, so its registration is dropped at its first event ...
        EventDispatcher.registerEventForDelegation(screen, "Stranger", "Click");
        // After this registration the dispatcher tries the Stranger delegate too, but the form has
        // nothing bound under that name yet, so the dispatch still answers false.
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
        // ... and once it is bound with a handler, its events still reach no form.
        screen.addToFormEnvironment(misc.string$To$Symbol("Stranger"), stranger);
        screen.addToFormEnvironment(misc.string$To$Symbol("Stranger$Click"), screen.button1ClickProc);
        assertFalse(EventDispatcher.dispatchEvent(stranger, "Click"));
        // None of the dispatches above ran Button1's handler, so its image is still off.
        assertTrue(shows(buttonView().getBackground(), "flashoff.png"));
        // Button1 itself is still handled, by a tap and through the form's dispatch procedure.
        buttonView().performClick();
        assertTrue(shows(buttonView().getBackground(), "flashon.png"));
        // Called with Button1's own component and registered name, the procedure runs the handler,
        // which turns the torch back off, and answers TRUE.
        assertEquals(Boolean.TRUE, screen.dispatchEventProc.apply4(screen.Button1, "Button1", "Click", new Object[0]));
        assertTrue(shows(buttonView().getBackground(), "flashoff.png"));
    }
}
