/*
 * Builds a one-screen flashlight form: a button toggles the camera flash through the setFlash
 * procedure, and an options menu offers Exit, Info and Contact Us. The body in run(CallContext)
 * either applies each definition at once when the runtime's REPL flag is set, or queues it in four
 * lists that $define drains later in a fixed order. Events arrive at dispatchEvent, which applies
 * the handler bound under the full event name in formEnvironment and sends failures to
 * processException. Each callable piece is a ModuleMethod whose selector number Screen1Frame maps
 * back to a method here.
 */
package valvadex.ai_kkashi01.FlashLightApp;

import android.widget.Toast;

import com.google.appinventor.components.runtime.ActivityStarter;
import com.google.appinventor.components.runtime.Button;
import com.google.appinventor.components.runtime.Camera;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.HandlesEventDispatching;
import com.google.appinventor.components.runtime.KitchenSink;
import com.google.appinventor.components.runtime.Notifier;
import com.google.appinventor.components.runtime.ReplApplication;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;
import com.google.appinventor.components.runtime.util.RuntimeErrorAlert;
import com.google.youngandroid.runtime;

import gnu.expr.Language;
import gnu.expr.ModuleBody;
import gnu.expr.ModuleInfo;
import gnu.expr.ModuleMethod;
import gnu.kawa.functions.Format;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.Consumer;
import gnu.lists.FString;
import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.lists.PairWithPosition;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Location;
import gnu.mapping.Procedure;
import gnu.mapping.SimpleSymbol;
import gnu.mapping.Symbol;
import gnu.mapping.ThreadLocation;
import gnu.mapping.Values;
import gnu.math.IntNum;

import kawa.lang.Promise;
import kawa.lib.lists;
import kawa.lib.misc;
import kawa.lib.ports;
import kawa.lib.strings;
import kawa.standard.Scheme;
import kawa.standard.require;

/**
 * Extends Form for the component, menu and event plumbing, and implements Runnable so $define can
 * run the body without supplying a CallContext.
 */
public class Screen1 extends Form implements Runnable {
    static final SimpleSymbol ANY;
    /**
     * Cleared by the body and set to this instance by $define after the body has run, so it is
     * null while the body executes.
     */
    public static Screen1 Screen1;
    static final SimpleSymbol CLOSE_BRACKET;
    static final SimpleSymbol RESULT_INDICATOR;
    static final SimpleSymbol FAILURE;
    static final SimpleSymbol RETURN_TAG_ENDER;
    static final SimpleSymbol BLOCK_ID_INDICATOR;
    static final SimpleSymbol OPEN_BRACKET;
    static final SimpleSymbol LOOKUP_HANDLER;
    static final SimpleSymbol DISPATCH_EVENT;
    static final SimpleSymbol PROCESS_EXCEPTION;
    static final SimpleSymbol ADD_TO_FORM_DO_AFTER_CREATION;
    static final SimpleSymbol ADD_TO_GLOBAL_VARS;
    static final SimpleSymbol ADD_TO_COMPONENTS;
    static final SimpleSymbol ADD_TO_EVENTS;
    static final SimpleSymbol ADD_TO_GLOBAL_VAR_ENVIRONMENT;
    static final SimpleSymbol IS_BOUND_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol LOOKUP_IN_FORM_ENVIRONMENT;
    static final SimpleSymbol ADD_TO_FORM_ENVIRONMENT;
    static final SimpleSymbol ANDROID_LOG_FORM;
    public Boolean debugForm;
    /**
     * Maps the form name to this form, each created component symbol to its object, each handler
     * symbol to its ModuleMethod, and repl to the flag processException reads.
     */
    public Environment formEnvironment;
    /**
     * Named by appending -global-vars to the form name, giving Screen1-global-vars; $define stores
     * each queued global's computed value here.
     */
    public Environment globalVarEnvironment;
    public Symbol formNameSymbol;
    /**
     * The four queues start empty in the body and grow by prepending, so each is newest-first;
     * $define reverses the global, after-creation and component queues before use, but walks the
     * event queue as stored.
     */
    public LList eventsToRegister;
    public LList componentsToCreate;
    public LList globalVarsToCreate;
    public LList formDoAfterCreation;
    /**
     * Wrappers built in the constructor; each selector number must match a case in Screen1Frame,
     * or the call falls through to ModuleBody's default.
     */
    public final ModuleMethod androidLogFormProc;
    public final ModuleMethod addToFormEnvironmentProc;
    public final ModuleMethod lookupInFormEnvironmentProc;
    public final ModuleMethod isBoundInFormEnvironmentProc;
    public final ModuleMethod addToGlobalVarEnvironmentProc;
    public final ModuleMethod addToEventsProc;
    public final ModuleMethod addToComponentsProc;
    public final ModuleMethod addToGlobalVarsProc;
    public final ModuleMethod addToFormDoAfterCreationProc;
    public final ModuleMethod processExceptionProc;
    public final ModuleMethod dispatchEventProc;
    public final ModuleMethod lookupHandlerProc;
    public final ModuleMethod defineProc;
    public final ModuleMethod menuItemSelectedProc;
    public final ModuleMethod initializeMenuProc;
    public final ModuleMethod button1ClickProc;
    /**
     * Zero-argument procedures set in the constructor. The Repl variants run at once in REPL mode;
     * the plain and Deferred ones are queued for $define, where each value thunk is called once
     * and its result stored.
     */
    static ModuleMethod nullValueThunk;
    static ModuleMethod setupButtonReplThunk;
    static ModuleMethod setupButtonThunk;
    static ModuleMethod setupMenusReplThunk;
    static ModuleMethod setupMenusDeferredThunk;
    static ModuleMethod setupMenusThunk;
    static ModuleMethod setFlashReplThunk;
    static ModuleMethod setFlashDeferredThunk;
    static ModuleMethod setFlashThunk;
    static ModuleMethod flashOnInitialThunk;
    static ModuleMethod applyScreenPropertiesThunk;
    /**
     * Fully qualified class names handed to Invoke.make in $define; the _REPL twins hold the same
     * names for addComponentWithinRepl.
     */
    static final FString ACTIVITY_STARTER_TYPE_REPL;
    static final FString ACTIVITY_STARTER_TYPE;
    static final FString KITCHEN_SINK_TYPE_REPL;
    static final SimpleSymbol KITCHEN_SINK1;
    static final FString KITCHEN_SINK_TYPE;
    static final FString NOTIFIER_TYPE_REPL;
    static final FString NOTIFIER_TYPE;
    static final FString CAMERA_TYPE_REPL;
    static final FString CAMERA_TYPE;
    static final SimpleSymbol CLICK;
    static final SimpleSymbol BUTTON1_CLICK_HANDLER;
    static final SimpleSymbol TEXT;
    /**
     * Argument type lists with source positions, passed as the last argument of
     * callComponentMethod or callYailPrimitive; each has one type symbol per argument, so this one
     * is (text text text) for the three dialog strings.
     */
    static final PairWithPosition LOC_BUTTON_NO_FLASH;
    static final SimpleSymbol HAS_FLASH;
    /**
     * Component fields start null and are filled by $define through SlotSet, which uses the
     * component symbol as the field name, so each field name must equal its symbol's text exactly.
     */
    public ActivityStarter ActivityStarter1;
    public Camera Camera1;
    public KitchenSink KitchenSink1;
    public Notifier Notifier1;
    static final FString BUTTON_TYPE;
    static final SimpleSymbol WIDTH;
    static final SimpleSymbol NUMBER;
    /**
     * One value shared by Button1's Height and Width in both setupButton variants.
     */
    static final IntNum MINUS_TWO;
    static final SimpleSymbol HEIGHT;
    public Button Button1;
    static final FString BUTTON_TYPE_REPL;
    static final SimpleSymbol INITIALIZE_MENU;
    static final SimpleSymbol INITIALIZE_MENU_HANDLER;
    static final SimpleSymbol MENU_ITEM_SELECTED;
    static final SimpleSymbol MENU_ITEM_SELECTED_HANDLER;
    static final SimpleSymbol START_ACTIVITY;
    static final SimpleSymbol DATA_URI;
    static final SimpleSymbol ACTION;
    static final SimpleSymbol ACTIVITY_STARTER1;
    static final PairWithPosition LOC_MENU_CONTACT_SELECT;
    static final PairWithPosition LOC_SHOW_DIALOG_INFO;
    static final SimpleSymbol SHOW_MESSAGE_DIALOG;
    static final SimpleSymbol NOTIFIER1;
    static final PairWithPosition LOC_MENU_INFO_SELECT;
    static final PairWithPosition LOC_MENU_EXIT_SELECT;
    static final SimpleSymbol TITLE;
    static final SimpleSymbol BOOLEAN;
    static final SimpleSymbol SCROLLABLE;
    static final SimpleSymbol ICON;
    static final PairWithPosition LOC_FLASHT_ON;
    static final PairWithPosition LOC_FLASH_NOT;
    static final SimpleSymbol IMAGE;
    static final SimpleSymbol BUTTON1;
    static final PairWithPosition LOC_FLASHT_ON_REPL;
    static final SimpleSymbol FLASHT_ON_METHOD;
    static final SimpleSymbol CAMERA1;
    static final PairWithPosition LOC_FLASH_NOT_REPL;
    static final SimpleSymbol FLASH_ON;
    static final SimpleSymbol SET_FLASH;
    static final PairWithPosition LOC_MENU_SHOW;
    static final PairWithPosition LOC_MENU_CONTACT;
    static final PairWithPosition LOC_MENU_INFO;
    static final PairWithPosition LOC_MENU_EXIT;
    static final PairWithPosition LOC_MENU_SHOW_REPL;
    static final SimpleSymbol MENU_SHOW;
    static final PairWithPosition LOC_MENU_CONTACT_REPL;
    static final PairWithPosition LOC_MENU_INFO_REPL;
    static final PairWithPosition LOC_MENU_EXIT_REPL;
    static final SimpleSymbol MENU_ITEM_ADD;
    static final SimpleSymbol MENU_CLEAR_ALL;
    static final SimpleSymbol SETUP_MENUS;
    static final SimpleSymbol THE_NULL_VALUE;
    static final SimpleSymbol GET;
    static final SimpleSymbol SHOW;
    static final SimpleSymbol GET_MESSAGE;
    static final SimpleSymbol MAKE_TEXT;
    static final Class TOAST_CLASS;
    static final SimpleSymbol REPL;
    static final SimpleSymbol FORM_NAME;
    /**
     * Per-thread locations that processException reads to wrap a REPL error report in its bracket
     * and tag markers.
     */
    static final Location openBracketLocation;
    static final Location blockIdIndicatorLocation;
    static final Location returnTagEnderLocation;
    static final Location failureLocation;
    static final Location resultIndicatorLocation;
    static final Location closeBracketLocation;
    
    /**
     * Form body, run from run() and so from $define. Every definition after the setup steps has
     * two branches picked by the runtime's REPL flag: the REPL branch applies it to the current
     * form at once, writing any result to the caller's consumer, and the other branch queues it on
     * this form for $define. Each component field is nulled just before its entry so $define can
     * fill it.
     */
    public final void run(final CallContext $ctx) throws Throwable {
        final Consumer $result = $ctx.consumer;
        ((Runnable)require.find("com.google.youngandroid.runtime")).run();
        this.debugForm = Boolean.FALSE;
        // Both environments are named from FORM_NAME; this one holds the form, components and
        // handlers, the next one holds global variables.
        this.formEnvironment = Environment.make(misc.symbol$To$String(Screen1.FORM_NAME));
        this.globalVarEnvironment = Environment.make(strings.stringAppend(new Object[] { misc.symbol$To$String(Screen1.FORM_NAME), "-global-vars" }).toString());
        // The static instance stays null until $define assigns it after this body returns.
        Screen1.Screen1 = null;
        this.formNameSymbol = Screen1.FORM_NAME;
        this.eventsToRegister = LList.Empty;
        this.componentsToCreate = LList.Empty;
        this.globalVarsToCreate = LList.Empty;
        this.formDoAfterCreation = LList.Empty;
        // Binds repl to FALSE in this form's own environment; processException later reads this
        // entry to choose the alert path over the toast path.
        this.addToFormEnvironment(Screen1.REPL, Boolean.FALSE);
        ((Runnable)require.find("com.google.youngandroid.runtime")).run();
        // The same test precedes every definition: any value other than Boolean.FALSE, null
        // included, counts as REPL mode.
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Screen1.SETUP_MENUS, Screen1.setupMenusReplThunk), $result);
        }
        else {
            // Queued as (setupMenus setupMenusDeferredThunk); $define calls the thunk, which
            // returns setupMenusThunk, so the global holds the menu procedure rather than a menu
            // result.
            this.addToGlobalVars(Screen1.SETUP_MENUS, Screen1.setupMenusDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL binds setFlash to the procedure behind setFlashRepl. The queued path ends
            // with setFlashThunk bound.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Screen1.SET_FLASH, Screen1.setFlashReplThunk), $result);
        }
        else {
            // Queued the same way as setupMenus, with setFlashDeferredThunk as the value thunk.
            this.addToGlobalVars(Screen1.SET_FLASH, Screen1.setFlashDeferredThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // flashOn starts as FALSE in both modes: bound directly here, or through
            // flashOnInitialThunk on the queued path. Button1's starting image flashoff.png
            // matches this value.
            Values.writeValues(runtime.addGlobalVarToCurrentFormEnvironment(Screen1.FLASH_ON, Boolean.FALSE), $result);
        }
        else {
            this.addToGlobalVars(Screen1.FLASH_ON, Screen1.flashOnInitialThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // The REPL branch sets the three screen properties directly; the queued branch wraps
            // the same settings in a Promise.
            runtime.setAndCoerceProperty$Ex(Screen1.FORM_NAME, Screen1.ICON, "flashlight.png", Screen1.TEXT);
            runtime.setAndCoerceProperty$Ex(Screen1.FORM_NAME, Screen1.SCROLLABLE, Boolean.FALSE, Screen1.BOOLEAN);
            Values.writeValues(runtime.setAndCoerceProperty$Ex(Screen1.FORM_NAME, Screen1.TITLE, "Powered by AppForge", Screen1.TEXT), $result);
        }
        else {
            // A Promise so $define can force it after globals are bound and before any component
            // is created.
            this.addToFormDoAfterCreation(new Promise(Screen1.applyScreenPropertiesThunk));
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Handlers are bound under full event symbols such as Screen1$MenuItemSelected;
            // dispatchEvent finds them through lookupHandler.
            runtime.addToCurrentFormEnvironment(Screen1.MENU_ITEM_SELECTED_HANDLER, this.menuItemSelectedProc);
        }
        else {
            this.addToFormEnvironment(Screen1.MENU_ITEM_SELECTED_HANDLER, this.menuItemSelectedProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // In REPL mode the event is registered with the runtime's current form at once;
            // otherwise the pair (Screen1 . MenuItemSelected) waits in eventsToRegister.
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "MenuItemSelected");
        }
        else {
            this.addToEvents(Screen1.FORM_NAME, Screen1.MENU_ITEM_SELECTED);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Screen1.INITIALIZE_MENU_HANDLER, this.initializeMenuProc);
        }
        else {
            this.addToFormEnvironment(Screen1.INITIALIZE_MENU_HANDLER, this.initializeMenuProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Screen1", "InitializeMenu");
        }
        else {
            this.addToEvents(Screen1.FORM_NAME, Screen1.INITIALIZE_MENU);
        }
        // On the queued path the field stays null until $define's first component pass.
        this.Button1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            // Button1 is the only component given an init thunk; Camera1, Notifier1, KitchenSink1
            // and ActivityStarter1 pass FALSE, which $define skips.
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.BUTTON_TYPE_REPL, Screen1.BUTTON1, Screen1.setupButtonReplThunk), $result);
        }
        else {
            // Queued as (container type name init-thunk); Screen1 as container resolves to this
            // form because $define binds the form name before creating components.
            this.addToComponents(Screen1.FORM_NAME, Screen1.BUTTON_TYPE, Screen1.BUTTON1, Screen1.setupButtonThunk);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            runtime.addToCurrentFormEnvironment(Screen1.BUTTON1_CLICK_HANDLER, this.button1ClickProc);
        }
        else {
            this.addToFormEnvironment(Screen1.BUTTON1_CLICK_HANDLER, this.button1ClickProc);
        }
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            EventDispatcher.registerEventForDelegation((HandlesEventDispatching)runtime.$Stthis$Mnform$St, "Button1", "Click");
        }
        else {
            // Queued as the pair (Button1 . Click).
            this.addToEvents(Screen1.BUTTON1, Screen1.CLICK);
        }
        this.Camera1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.CAMERA_TYPE_REPL, Screen1.CAMERA1, Boolean.FALSE), $result);
        }
        else {
            this.addToComponents(Screen1.FORM_NAME, Screen1.CAMERA_TYPE, Screen1.CAMERA1, Boolean.FALSE);
        }
        this.Notifier1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.NOTIFIER_TYPE_REPL, Screen1.NOTIFIER1, Boolean.FALSE), $result);
        }
        else {
            this.addToComponents(Screen1.FORM_NAME, Screen1.NOTIFIER_TYPE, Screen1.NOTIFIER1, Boolean.FALSE);
        }
        this.KitchenSink1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.KITCHEN_SINK_TYPE_REPL, Screen1.KITCHEN_SINK1, Boolean.FALSE), $result);
        }
        else {
            this.addToComponents(Screen1.FORM_NAME, Screen1.KITCHEN_SINK_TYPE, Screen1.KITCHEN_SINK1, Boolean.FALSE);
        }
        this.ActivityStarter1 = null;
        if (runtime.$Stthis$Mnis$Mnthe$Mnrepl$St != Boolean.FALSE) {
            Values.writeValues(runtime.addComponentWithinRepl(Screen1.FORM_NAME, Screen1.ACTIVITY_STARTER_TYPE_REPL, Screen1.ACTIVITY_STARTER1, Boolean.FALSE), $result);
        }
        else {
            this.addToComponents(Screen1.FORM_NAME, Screen1.ACTIVITY_STARTER_TYPE, Screen1.ACTIVITY_STARTER1, Boolean.FALSE);
        }
        // Called last, after every definition in either mode.
        runtime.initRuntime();
    }
    
    /**
     * Value thunk for setupMenus on the queued path: it returns the procedure itself, so $define
     * binds setupMenus to setupMenusThunk and InitializeMenu can call it later.
     */
    static Procedure setupMenusDeferred() {
        return Screen1.setupMenusThunk;
    }
    
    /**
     * Rebuilds the options menu: clears all items, adds Exit, Info and Contact Us in that order
     * with their icon files, then calls MenuShow with TRUE and returns its result. Clearing first
     * keeps items from doubling if the menu is set up again.
     */
    static Object setupMenus() throws Throwable {
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_CLEAR_ALL, LList.Empty, LList.Empty);
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_ITEM_ADD, LList.list2("Exit", "menu_close.png"), Screen1.LOC_MENU_EXIT);
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_ITEM_ADD, LList.list2("Info", "menu_info.png"), Screen1.LOC_MENU_INFO);
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_ITEM_ADD, LList.list2("Contact Us", "menu_feedback.png"), Screen1.LOC_MENU_CONTACT);
        return runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_SHOW, LList.list1(Boolean.TRUE), Screen1.LOC_MENU_SHOW);
    }
    
    /**
     * Same menu steps as setupMenus with the REPL-side type lists; bound directly to setupMenus in
     * REPL mode.
     */
    static Object setupMenusRepl() throws Throwable {
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_CLEAR_ALL, LList.Empty, LList.Empty);
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_ITEM_ADD, LList.list2("Exit", "menu_close.png"), Screen1.LOC_MENU_EXIT_REPL);
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_ITEM_ADD, LList.list2("Info", "menu_info.png"), Screen1.LOC_MENU_INFO_REPL);
        runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_ITEM_ADD, LList.list2("Contact Us", "menu_feedback.png"), Screen1.LOC_MENU_CONTACT_REPL);
        return runtime.callComponentMethod(Screen1.FORM_NAME, Screen1.MENU_SHOW, LList.list1(Boolean.TRUE), Screen1.LOC_MENU_SHOW_REPL);
    }
    
    /**
     * Returns the procedure rather than its result, so binding setFlash through this thunk stores
     * setFlashThunk.
     */
    static Procedure setFlashDeferred() {
        return Screen1.setFlashThunk;
    }
    
    /**
     * Toggles the flash. Reads flashOn, negates it with the not primitive and stores it back,
     * passes the new value to Camera1's FlashtOn, then sets Button1's Image from it. Example:
     * flashOn FALSE becomes TRUE, FlashtOn receives TRUE, the image becomes flashon.png; a second
     * call restores FALSE and flashoff.png.
     */
    static Object setFlash() throws Throwable {
        // The global is written before the camera call and the image choice because both read it
        // back from the environment rather than from a local.
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.FLASH_ON, runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.FLASH_ON, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.LOC_FLASH_NOT, "not"));
        runtime.callComponentMethod(Screen1.CAMERA1, Screen1.FLASHT_ON_METHOD, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.FLASH_ON, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.LOC_FLASHT_ON);
        // Identity test against Boolean.FALSE: FALSE picks flashoff.png and any other value picks
        // flashon.png.
        return (runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.FLASH_ON, runtime.$Stthe$Mnnull$Mnvalue$St) == Boolean.FALSE) ? runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.IMAGE, "flashoff.png", Screen1.TEXT) : runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.IMAGE, "flashon.png", Screen1.TEXT);
    }
    
    /**
     * Same steps as setFlash, but with the REPL-side source positions. This is the procedure
     * bound to setFlash in the REPL.
     */
    static Object setFlashRepl() throws Throwable {
        runtime.addGlobalVarToCurrentFormEnvironment(Screen1.FLASH_ON, runtime.callYailPrimitive(runtime.yail$Mnnot, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.FLASH_ON, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.LOC_FLASH_NOT_REPL, "not"));
        runtime.callComponentMethod(Screen1.CAMERA1, Screen1.FLASHT_ON_METHOD, LList.list1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.FLASH_ON, runtime.$Stthe$Mnnull$Mnvalue$St)), Screen1.LOC_FLASHT_ON_REPL);
        return (runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.FLASH_ON, runtime.$Stthe$Mnnull$Mnvalue$St) == Boolean.FALSE) ? runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.IMAGE, "flashoff.png", Screen1.TEXT) : runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.IMAGE, "flashon.png", Screen1.TEXT);
    }
    
    /**
     * Deferred screen setup forced by $define: sets the icon file, turns scrolling off and sets
     * the title, returning the last setter's result.
     */
    static Object applyScreenProperties() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.FORM_NAME, Screen1.ICON, "flashlight.png", Screen1.TEXT);
        runtime.setAndCoerceProperty$Ex(Screen1.FORM_NAME, Screen1.SCROLLABLE, Boolean.FALSE, Screen1.BOOLEAN);
        return runtime.setAndCoerceProperty$Ex(Screen1.FORM_NAME, Screen1.TITLE, "Powered by AppForge", Screen1.TEXT);
    }
    
    /**
     * Handles the menu selection event. The three tests are separate ifs, not else-ifs, so the
     * item is checked against Exit, Info and Contact Us in turn; only Contact Us returns early,
     * and an item matching none returns Values.empty.
     */
    public Object menuItemSelected(final Object menu_item) throws Throwable {
        final Object item = runtime.sanitizeComponentData(menu_item);
        // Every handler here calls setThisForm first, before touching components or globals.
        runtime.setThisForm();
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(item, "Exit"), Screen1.LOC_MENU_EXIT_SELECT, "=") != Boolean.FALSE) {
            // Asks the runtime to close the application; execution still goes on to the two
            // remaining tests.
            runtime.callYailPrimitive(runtime.close$Mnapplication, LList.Empty, LList.Empty, "close application");
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(item, "Info"), Screen1.LOC_MENU_INFO_SELECT, "=") != Boolean.FALSE) {
            // Three strings in the order message, title, button text, matching the (text text
            // text) type list.
            runtime.callComponentMethod(Screen1.NOTIFIER1, Screen1.SHOW_MESSAGE_DIALOG, LList.list3("This app was developed using AppForge.\n\nAppForge is offered in both classic version and browser based version. Tap on 'Contact Us' for contacting us.\n", "No Flash", "Okay"), Screen1.LOC_SHOW_DIALOG_INFO);
        }
        if (runtime.callYailPrimitive(runtime.yail$Mnequal$Qu, LList.list2(item, "Contact Us"), Screen1.LOC_MENU_CONTACT_SELECT, "=") != Boolean.FALSE) {
            // Action and DataUri must be set before StartActivity, which starts a VIEW intent on
            // the contact address; its result becomes the handler's result.
            runtime.setAndCoerceProperty$Ex(Screen1.ACTIVITY_STARTER1, Screen1.ACTION, "android.intent.action.VIEW", Screen1.TEXT);
            runtime.setAndCoerceProperty$Ex(Screen1.ACTIVITY_STARTER1, Screen1.DATA_URI, "http://www.appforge.example/contact", Screen1.TEXT);
            return runtime.callComponentMethod(Screen1.ACTIVITY_STARTER1, Screen1.START_ACTIVITY, LList.Empty, LList.Empty);
        }
        return Values.empty;
    }
    
    /**
     * Handles the InitializeMenu event by looking up the setupMenus global, with the runtime's
     * null value as the default, and applying it with no arguments.
     */
    public Object initializeMenu() throws Throwable {
        runtime.setThisForm();
        return Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.SETUP_MENUS, runtime.$Stthe$Mnnull$Mnvalue$St));
    }
    
    /**
     * Init thunk for Button1 in REPL mode: sets Height, the starting Image flashoff.png, and
     * Width.
     */
    static Object setupButtonRepl() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.HEIGHT, Screen1.MINUS_TWO, Screen1.NUMBER);
        runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.IMAGE, "flashoff.png", Screen1.TEXT);
        return runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.WIDTH, Screen1.MINUS_TWO, Screen1.NUMBER);
    }
    
    /**
     * Init thunk run by $define's second component pass, after every component exists; same
     * settings as the REPL variant.
     */
    static Object setupButton() throws Throwable {
        runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.HEIGHT, Screen1.MINUS_TWO, Screen1.NUMBER);
        runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.IMAGE, "flashoff.png", Screen1.TEXT);
        return runtime.setAndCoerceProperty$Ex(Screen1.BUTTON1, Screen1.WIDTH, Screen1.MINUS_TWO, Screen1.NUMBER);
    }
    
    /**
     * Handles Button1's Click. If Camera1's HasFlash returns anything but FALSE, it applies the
     * setFlash global to toggle the light; otherwise it shows a no-flash dialog. Example: where
     * HasFlash is FALSE, flashOn and the button image stay as they were.
     */
    public Object button1Click() throws Throwable {
        runtime.setThisForm();
        return (runtime.callComponentMethod(Screen1.CAMERA1, Screen1.HAS_FLASH, LList.Empty, LList.Empty) != Boolean.FALSE) ? Scheme.applyToArgs.apply1(runtime.lookupGlobalVarInCurrentFormEnvironment(Screen1.SET_FLASH, runtime.$Stthe$Mnnull$Mnvalue$St)) : runtime.callComponentMethod(Screen1.NOTIFIER1, Screen1.SHOW_MESSAGE_DIALOG, LList.list3("Your device doesn't have Flash", "No Flash", "Okay"), Screen1.LOC_BUTTON_NO_FLASH);
    }
    
    /**
     * The body is empty, so messages callers format are discarded, though the formatting still
     * runs.
     */
    public void androidLogForm(final Object message) {
    }
    
    /**
     * Puts or replaces the binding for name; requires the body to have created formEnvironment.
     */
    public void addToFormEnvironment(final Symbol name, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.formEnvironment, value }));
        this.formEnvironment.put(name, value);
    }
    
    public Object lookupInFormEnvironment(final Symbol name, final Object defaultValue) {
        // Falls back to the default when there is no environment or the name is unbound
        return (this.formEnvironment == null || !this.formEnvironment.isBound(name)) ? defaultValue : this.formEnvironment.get(name);
    }
    
    /**
     * One-argument form used by dispatchEvent and processException; an unbound name gives FALSE.
     */
    public Object lookupInFormEnvironment(final Symbol name) {
        return this.lookupInFormEnvironment(name, Boolean.FALSE);
    }
    
    /**
     * Unlike lookupInFormEnvironment this does not test for a null environment, so it must only be
     * called after the body has run.
     */
    public boolean isBoundInFormEnvironment(final Symbol name) {
        return this.formEnvironment.isBound(name);
    }
    
    /**
     * Used by $define to store each global's computed value.
     */
    public void addToGlobalVarEnvironment(final Symbol name, final Object value) {
        this.androidLogForm(Format.formatToString(0, "Adding ~A to env ~A with value ~A", new Object[] { name, this.globalVarEnvironment, value }));
        this.globalVarEnvironment.put(name, value);
    }
    
    /**
     * Stores the pair (component . event); $define registers these newest-first because it does
     * not reverse this list.
     */
    public void addToEvents(final Object componentName, final Object eventName) {
        this.eventsToRegister = lists.cons(lists.cons(componentName, eventName), this.eventsToRegister);
    }
    
    /**
     * Descriptor layout is fixed: car container symbol, cadr class name, caddr component symbol,
     * cadddr init thunk or FALSE; $define reads each part by that position.
     */
    public void addToComponents(final Object container_name, final Object component_type, final Object component_name, final Object init_thunk) {
        this.componentsToCreate = lists.cons(LList.list4(container_name, component_type, component_name, init_thunk), this.componentsToCreate);
    }
    
    /**
     * Stores (var thunk); the thunk is called in $define, not here, so the value is computed after
     * the body finishes.
     */
    public void addToGlobalVars(final Object var, final Object value_thunk) {
        this.globalVarsToCreate = lists.cons(LList.list2(var, value_thunk), this.globalVarsToCreate);
    }
    
    /**
     * Entries are passed to misc.force, so each may be a Promise; $define forces them
     * oldest-first.
     */
    public void addToFormDoAfterCreation(final Object thunk) {
        this.formDoAfterCreation = lists.cons(thunk, this.formDoAfterCreation);
    }
    
    /**
     * Reports an error from the body or a handler. After ReplApplication.reportError, the repl
     * entry in formEnvironment picks the path: anything but FALSE shows a toast and prints a
     * bracketed result line, FALSE shows a RuntimeErrorAlert. Any throwable raised while reporting
     * is rethrown unchecked.
     */
    public void processException(final Object ex) {
        try {
            ReplApplication.reportError((Throwable)ex);
            // The body binds repl to FALSE, so this branch runs only when repl has since been
            // rebound to another value.
            if (this.lookupInFormEnvironment(Screen1.REPL) != Boolean.FALSE) {
                if (toastAllowed()) {
                    // Calls Toast.makeText(this, message, 5) by name and then show on the returned
                    // toast.
                    Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Invoke.invokeStatic.applyN(new Object[] { Screen1.TOAST_CLASS, Screen1.MAKE_TEXT, this, Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.GET_MESSAGE)), 5 }), Screen1.SHOW));
                    // Builds the report from the per-thread markers around the fixed text Problem,
                    // a block id of 0, the failure marker and the exception message, writes it to
                    // the current output port, and flushes it with forceOutput.
                    ports.display(strings.stringAppend(new Object[] { Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Screen1.openBracketLocation.get(), Screen1.GET)), "Problem", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Screen1.blockIdIndicatorLocation.get(), Screen1.GET)), "0", Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Screen1.returnTagEnderLocation.get(), Screen1.GET)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Screen1.failureLocation.get(), Screen1.GET)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Screen1.resultIndicatorLocation.get(), Screen1.GET)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.GET_MESSAGE)), Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(Screen1.closeBracketLocation.get(), Screen1.GET)) }));
                    ports.forceOutput();
                }
            }
            else {
                // getMessage is called by name; a null message is passed on as null.
                final Object message_text = Scheme.applyToArgs.apply1(GetNamedPart.getNamedPart.apply2(ex, Screen1.GET_MESSAGE));
                // A YailRuntimeError supplies its own error type as the alert title; any other
                // throwable is titled Runtime Error.
                RuntimeErrorAlert.alert(this, (message_text == null) ? null : message_text.toString(), (ex instanceof YailRuntimeError) ? ((YailRuntimeError)ex).getErrorType() : "Runtime Error", "End Application");
            }
        }
        catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }
    
    /**
     * Delivers an event to its handler. The component name must be bound in formEnvironment to
     * this exact component object, compared by identity, before the handler runs. Returns true
     * only when the handler completes without throwing.
     */
    @Override
    public boolean dispatchEvent(final Component component, final String componentName, final String eventName, final Object[] args) {
        final SimpleSymbol componentSymbol = misc.string$To$Symbol(componentName);
        boolean was_handled;
        if (this.isBoundInFormEnvironment(componentSymbol)) {
            // A name bound to a different object leaves the registration in place and reports the
            // event as unhandled.
            if (this.lookupInFormEnvironment(componentSymbol) == component) {
                final Object handler = this.lookupHandler(componentName, eventName);
                try {
                    // args from index 0 become the handler's argument list; e.g.
                    // MenuItemSelected's single item arrives as the one argument of
                    // menuItemSelected.
                    Scheme.apply.apply2(handler, LList.makeList(args, 0));
                    was_handled = true;
                }
                catch (Throwable $ex) {
                    // A failing handler is logged, its stack trace printed and the throwable
                    // passed to processException; the event is then reported unhandled instead of
                    // the throwable propagating.
                    this.androidLogForm($ex.getMessage());
                    $ex.printStackTrace();
                    this.processException($ex);
                    was_handled = false;
                }
            }
            else {
                was_handled = false;
            }
            return was_handled;
        }
        // A component name that was never bound in formEnvironment has its registration for this
        // event removed.
        EventDispatcher.unregisterEventForDelegation(this, componentName, eventName);
        return false;
    }
    
    /**
     * Builds the full event name through EventDispatcher.makeFullEventName, turns it into a symbol
     * and looks it up; an unbound handler yields FALSE, the one-argument lookup default. Null
     * names are passed on as null.
     */
    public Object lookupHandler(final Object componentName, final Object eventName) {
        return this.lookupInFormEnvironment(misc.string$To$Symbol(EventDispatcher.makeFullEventName((componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString())));
    }
    
    /**
     * Sets up the form: runs the body, binds this form, registers queued events, binds globals,
     * forces after-creation promises, then creates, configures and initializes components in three
     * passes. Globals exist before deferred screen settings run, and every component exists before
     * any init thunk can refer to another.
     */
    @Override
    public void $define() {
        try {
            // Scheme must be the default language before the body runs Scheme procedures.
            Language.setDefaults(Scheme.getInstance());
            try {
                // An Exception from the body is reported and setup continues; any other Throwable
                // reaches the outer catch and is rethrown.
                this.run();
            }
            catch (Exception ex) {
                this.androidLogForm(ex.getMessage());
                this.processException(ex);
            }
            Screen1.Screen1 = this;
            // Binding the form name to this form lets component descriptors name Screen1 as their
            // container and lets dispatchEvent match Screen1 events against this object.
            this.addToFormEnvironment(Screen1.FORM_NAME, this);
            // Events are registered newest-first since this list is not reversed; each entry's car
            // is the component name and its cdr the event name.
            Object events = this.eventsToRegister;
            while (events != LList.Empty) {
                final Pair pair = (Pair)events;
                final Object event_info = pair.getCar();
                final Object componentName = lists.car.apply1(event_info);
                final Object eventName = lists.cdr.apply1(event_info);
                EventDispatcher.registerEventForDelegation(this, (componentName == null) ? null : componentName.toString(), (eventName == null) ? null : eventName.toString());
                events = pair.getCdr();
            }
            try {
                // Added last, so after reversal *the-null-value* is bound after every global the
                // body queued; with the globals here the order is setupMenus, setFlash, flashOn,
                // *the-null-value*.
                this.addToGlobalVars(Screen1.THE_NULL_VALUE, Screen1.nullValueThunk);
                Object global_vars = lists.reverse(this.globalVarsToCreate);
                while (global_vars != LList.Empty) {
                    final Pair pair = (Pair)global_vars;
                    final Object var_val = pair.getCar();
                    final Object var = lists.car.apply1(var_val);
                    final Object val_thunk = lists.cadr.apply1(var_val);
                    // Each thunk is called once and its result stored; a name that is not a Symbol
                    // fails the cast.
                    this.addToGlobalVarEnvironment((Symbol)var, Scheme.applyToArgs.apply1(val_thunk));
                    global_vars = pair.getCdr();
                }
                // Forces the screen-properties promise and any other after-creation entries in the
                // order they were queued.
                Object after_creation = lists.reverse(this.formDoAfterCreation);
                while (after_creation != LList.Empty) {
                    final Pair pair = (Pair)after_creation;
                    misc.force(pair.getCar());
                    after_creation = pair.getCdr();
                }
                // Reversal restores declaration order: Button1, Camera1, Notifier1, KitchenSink1,
                // ActivityStarter1. All three passes reuse this list.
                final LList component_descriptors = lists.reverse(this.componentsToCreate);
                Object components = component_descriptors;
                while (components != LList.Empty) {
                    final Pair pair = (Pair)components;
                    final Object component_info = pair.getCar();
                    final Object component_name = lists.caddr.apply1(component_info);
                    lists.cadddr.apply1(component_info);
                    final Object component_type = lists.cadr.apply1(component_info);
                    // The container symbol must already be bound in formEnvironment; for every
                    // component here it is Screen1, bound to this form above.
                    final Object component_container = this.lookupInFormEnvironment((Symbol)lists.car.apply1(component_info));
                    // Invoke.make builds the component from its class name with the container as
                    // the constructor argument.
                    final Object component_object = Invoke.make.apply2(component_type, component_container);
                    // The same object goes into the field named by the component symbol and into
                    // formEnvironment, so field reads and dispatchEvent's identity check agree.
                    SlotSet.set$Mnfield$Ex.apply3(this, component_name, component_object);
                    this.addToFormEnvironment((Symbol)component_name, component_object);
                    components = pair.getCdr();
                }
                // Second pass runs init thunks; FALSE means none, so only Button1's setupButton
                // runs here.
                components = component_descriptors;
                while (components != LList.Empty) {
                    final Pair pair = (Pair)components;
                    final Object component_info = pair.getCar();
                    lists.caddr.apply1(component_info);
                    final Object init_thunk = lists.cadddr.apply1(component_info);
                    if (init_thunk != Boolean.FALSE) {
                        Scheme.applyToArgs.apply1(init_thunk);
                    }
                    components = pair.getCdr();
                }
                // Third pass calls callInitialize on each component read back from its field,
                // after every component has been built and configured.
                components = component_descriptors;
                while (components != LList.Empty) {
                    final Pair pair = (Pair)components;
                    final Object component_info = pair.getCar();
                    final Object component_name = lists.caddr.apply1(component_info);
                    lists.cadddr.apply1(component_info);
                    this.callInitialize(SlotGet.field.apply2(this, component_name));
                    components = pair.getCdr();
                }
            }
            catch (YailRuntimeError ex) {
                this.processException(ex);
            }
        }
        catch (Throwable $ex) {
            // Rethrown unchecked so $define needs no throws clause.
            throw rethrow($ex);
        }
    }
    
    /**
     * Concatenates symbol names into one symbol. Names are collected newest-first, and
     * reverseInPlace restores argument order before string-append; e.g. Button1 and Click give the
     * symbol Button1Click. An argument that is not a Symbol fails the cast.
     */
    public static SimpleSymbol symbolAppend(final Object[] args) throws Throwable {
        LList names = LList.Empty;
        Object rest = LList.makeList(args, 0);
        while (rest != LList.Empty) {
            final Pair pair = (Pair)rest;
            rest = pair.getCdr();
            names = Pair.make(misc.symbol$To$String((Symbol)pair.getCar()), names);
        }
        return misc.string$To$Symbol((CharSequence)Scheme.apply.apply2(strings.string$Mnappend, LList.reverseInPlace(names)));
    }
    
    /**
     * Value thunk for *the-null-value*; its null result is what that global holds.
     */
    static Object nullValue() {
        return null;
    }
    
    /**
     * Registers the module and creates the Screen1Frame that receives every ModuleMethod call; the
     * frame's main is pointed back here before any procedure exists. Selector numbers given here
     * must match the switch cases in Screen1Frame.
     */
    public Screen1() {
        ModuleInfo.register(this);
        final Screen1Frame $instance = new Screen1Frame();
        $instance.main = this;
        this.androidLogFormProc = new ModuleMethod($instance, 1, Screen1.ANDROID_LOG_FORM, 4097);
        this.addToFormEnvironmentProc = new ModuleMethod($instance, 2, Screen1.ADD_TO_FORM_ENVIRONMENT, 8194);
        this.lookupInFormEnvironmentProc = new ModuleMethod($instance, 3, Screen1.LOOKUP_IN_FORM_ENVIRONMENT, 8193);
        this.isBoundInFormEnvironmentProc = new ModuleMethod($instance, 5, Screen1.IS_BOUND_IN_FORM_ENVIRONMENT, 4097);
        this.addToGlobalVarEnvironmentProc = new ModuleMethod($instance, 6, Screen1.ADD_TO_GLOBAL_VAR_ENVIRONMENT, 8194);
        this.addToEventsProc = new ModuleMethod($instance, 7, Screen1.ADD_TO_EVENTS, 8194);
        this.addToComponentsProc = new ModuleMethod($instance, 8, Screen1.ADD_TO_COMPONENTS, 16388);
        this.addToGlobalVarsProc = new ModuleMethod($instance, 9, Screen1.ADD_TO_GLOBAL_VARS, 8194);
        this.addToFormDoAfterCreationProc = new ModuleMethod($instance, 10, Screen1.ADD_TO_FORM_DO_AFTER_CREATION, 4097);
        this.processExceptionProc = new ModuleMethod($instance, 11, Screen1.PROCESS_EXCEPTION, 4097);
        this.dispatchEventProc = new ModuleMethod($instance, 12, Screen1.DISPATCH_EVENT, 16388);
        this.lookupHandlerProc = new ModuleMethod($instance, 13, Screen1.LOOKUP_HANDLER, 8194);
        // Selector 14 is the null-value thunk; it gets a source-location property before being
        // stored in the static field.
        final ModuleMethod moduleMethod = new ModuleMethod($instance, 14, null, 0);
        moduleMethod.setProperty("source-location", "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/runtime8811520140150033217.scm:546");
        Screen1.nullValueThunk = moduleMethod;
        this.defineProc = new ModuleMethod($instance, 15, "$define", 0);
        Screen1.setupMenusReplThunk = new ModuleMethod($instance, 16, null, 0);
        Screen1.setupMenusThunk = new ModuleMethod($instance, 17, null, 0);
        Screen1.setupMenusDeferredThunk = new ModuleMethod($instance, 18, null, 0);
        Screen1.setFlashReplThunk = new ModuleMethod($instance, 19, null, 0);
        Screen1.setFlashThunk = new ModuleMethod($instance, 20, null, 0);
        Screen1.setFlashDeferredThunk = new ModuleMethod($instance, 21, null, 0);
        Screen1.flashOnInitialThunk = new ModuleMethod($instance, 22, null, 0);
        Screen1.applyScreenPropertiesThunk = new ModuleMethod($instance, 23, null, 0);
        // Handler procedures are named by their full event symbols; the menu item handler is the
        // only one taking an argument.
        this.menuItemSelectedProc = new ModuleMethod($instance, 24, Screen1.MENU_ITEM_SELECTED_HANDLER, 4097);
        this.initializeMenuProc = new ModuleMethod($instance, 25, Screen1.INITIALIZE_MENU_HANDLER, 0);
        Screen1.setupButtonReplThunk = new ModuleMethod($instance, 26, null, 0);
        Screen1.setupButtonThunk = new ModuleMethod($instance, 27, null, 0);
        this.button1ClickProc = new ModuleMethod($instance, 28, Screen1.BUTTON1_CLICK_HANDLER, 0);
    }
    
    /**
     * Value thunk for flashOn on the queued path: the starting value FALSE, matching Button1's
     * initial flashoff.png image.
     */
    static Boolean flashOnInitial() {
        return Boolean.FALSE;
    }
    
    /**
     * Throws any Throwable without declaring it: the cast to T is unchecked, so a checked
     * exception passes through unchanged. The RuntimeException return type lets callers write
     * throw rethrow(x) to end a branch; the method never returns normally.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable x) throws T {
        throw (T)x;
    }
    
    /**
     * Runnable entry used by $define: runs the body with a void consumer, then hands the saved
     * consumer and any caught throwable to ModuleBody.runCleanup.
     */
    @Override
    public void run() {
        final CallContext $ctx = CallContext.getInstance();
        final Consumer $result = $ctx.consumer;
        // VoidConsumer discards the values the REPL branches write through Values.writeValues.
        $ctx.consumer = VoidConsumer.instance;
        Throwable $ex = null;
        try {
            try {
                this.run($ctx);
            }
            catch (Throwable $ex2) {
                $ex = $ex2;
            }
        }
        finally {
            // In finally so cleanup gets the saved consumer whether or not the body threw.
            ModuleBody.runCleanup($ctx, $ex, $result);
        }
    }
    
    static {
        // Builds the static constants; any failure is rethrown unchecked from the class
        // initializer.
        try {
            ANY = (SimpleSymbol)new SimpleSymbol("any").readResolve();
            CLOSE_BRACKET = (SimpleSymbol)new SimpleSymbol("*close-bracket*").readResolve();
            RESULT_INDICATOR = (SimpleSymbol)new SimpleSymbol("*result-indicator*").readResolve();
            FAILURE = (SimpleSymbol)new SimpleSymbol("*failure*").readResolve();
            RETURN_TAG_ENDER = (SimpleSymbol)new SimpleSymbol("*return-tag-ender*").readResolve();
            BLOCK_ID_INDICATOR = (SimpleSymbol)new SimpleSymbol("*block-id-indicator*").readResolve();
            OPEN_BRACKET = (SimpleSymbol)new SimpleSymbol("*open-bracket*").readResolve();
            LOOKUP_HANDLER = (SimpleSymbol)new SimpleSymbol("lookup-handler").readResolve();
            DISPATCH_EVENT = (SimpleSymbol)new SimpleSymbol("dispatchEvent").readResolve();
            PROCESS_EXCEPTION = (SimpleSymbol)new SimpleSymbol("process-exception").readResolve();
            ADD_TO_FORM_DO_AFTER_CREATION = (SimpleSymbol)new SimpleSymbol("add-to-form-do-after-creation").readResolve();
            ADD_TO_GLOBAL_VARS = (SimpleSymbol)new SimpleSymbol("add-to-global-vars").readResolve();
            ADD_TO_COMPONENTS = (SimpleSymbol)new SimpleSymbol("add-to-components").readResolve();
            ADD_TO_EVENTS = (SimpleSymbol)new SimpleSymbol("add-to-events").readResolve();
            ADD_TO_GLOBAL_VAR_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-global-var-environment").readResolve();
            IS_BOUND_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("is-bound-in-form-environment").readResolve();
            LOOKUP_IN_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("lookup-in-form-environment").readResolve();
            ADD_TO_FORM_ENVIRONMENT = (SimpleSymbol)new SimpleSymbol("add-to-form-environment").readResolve();
            ANDROID_LOG_FORM = (SimpleSymbol)new SimpleSymbol("android-log-form").readResolve();
            // The REPL and non-REPL class names are equal strings held in separate FString
            // objects.
            ACTIVITY_STARTER_TYPE = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            ACTIVITY_STARTER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.ActivityStarter");
            KITCHEN_SINK_TYPE = new FString("com.google.appinventor.components.runtime.KitchenSink");
            KITCHEN_SINK1 = (SimpleSymbol)new SimpleSymbol("KitchenSink1").readResolve();
            KITCHEN_SINK_TYPE_REPL = new FString("com.google.appinventor.components.runtime.KitchenSink");
            NOTIFIER_TYPE = new FString("com.google.appinventor.components.runtime.Notifier");
            NOTIFIER_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Notifier");
            CAMERA_TYPE = new FString("com.google.appinventor.components.runtime.Camera");
            CAMERA_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Camera");
            CLICK = (SimpleSymbol)new SimpleSymbol("Click").readResolve();
            BUTTON1_CLICK_HANDLER = (SimpleSymbol)new SimpleSymbol("Button1$Click").readResolve();
            TEXT = (SimpleSymbol)new SimpleSymbol("text").readResolve();
            LOC_BUTTON_NO_FLASH = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 462863), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 462858), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 462851);
            HAS_FLASH = (SimpleSymbol)new SimpleSymbol("HasFlash").readResolve();
            BUTTON_TYPE = new FString("com.google.appinventor.components.runtime.Button");
            WIDTH = (SimpleSymbol)new SimpleSymbol("Width").readResolve();
            NUMBER = (SimpleSymbol)new SimpleSymbol("number").readResolve();
            MINUS_TWO = IntNum.make(-2);
            HEIGHT = (SimpleSymbol)new SimpleSymbol("Height").readResolve();
            BUTTON_TYPE_REPL = new FString("com.google.appinventor.components.runtime.Button");
            INITIALIZE_MENU = (SimpleSymbol)new SimpleSymbol("InitializeMenu").readResolve();
            INITIALIZE_MENU_HANDLER = (SimpleSymbol)new SimpleSymbol("Screen1$InitializeMenu").readResolve();
            MENU_ITEM_SELECTED = (SimpleSymbol)new SimpleSymbol("MenuItemSelected").readResolve();
            MENU_ITEM_SELECTED_HANDLER = (SimpleSymbol)new SimpleSymbol("Screen1$MenuItemSelected").readResolve();
            START_ACTIVITY = (SimpleSymbol)new SimpleSymbol("StartActivity").readResolve();
            DATA_URI = (SimpleSymbol)new SimpleSymbol("DataUri").readResolve();
            ACTION = (SimpleSymbol)new SimpleSymbol("Action").readResolve();
            ACTIVITY_STARTER1 = (SimpleSymbol)new SimpleSymbol("ActivityStarter1").readResolve();
            LOC_MENU_CONTACT_SELECT = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 335881), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 335875);
            LOC_SHOW_DIALOG_INFO = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 303119), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 303114), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 303107);
            SHOW_MESSAGE_DIALOG = (SimpleSymbol)new SimpleSymbol("ShowMessageDialog").readResolve();
            NOTIFIER1 = (SimpleSymbol)new SimpleSymbol("Notifier1").readResolve();
            LOC_MENU_INFO_SELECT = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 290825), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 290819);
            LOC_MENU_EXIT_SELECT = PairWithPosition.make(ANY, PairWithPosition.make(ANY, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 249865), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 249859);
            TITLE = (SimpleSymbol)new SimpleSymbol("Title").readResolve();
            BOOLEAN = (SimpleSymbol)new SimpleSymbol("boolean").readResolve();
            SCROLLABLE = (SimpleSymbol)new SimpleSymbol("Scrollable").readResolve();
            ICON = (SimpleSymbol)new SimpleSymbol("Icon").readResolve();
            LOC_FLASHT_ON = PairWithPosition.make(BOOLEAN, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 151555);
            LOC_FLASH_NOT = PairWithPosition.make(BOOLEAN, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 126979);
            IMAGE = (SimpleSymbol)new SimpleSymbol("Image").readResolve();
            BUTTON1 = (SimpleSymbol)new SimpleSymbol("Button1").readResolve();
            LOC_FLASHT_ON_REPL = PairWithPosition.make(BOOLEAN, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 151555);
            FLASHT_ON_METHOD = (SimpleSymbol)new SimpleSymbol("FlashtOn").readResolve();
            CAMERA1 = (SimpleSymbol)new SimpleSymbol("Camera1").readResolve();
            LOC_FLASH_NOT_REPL = PairWithPosition.make(BOOLEAN, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 126979);
            FLASH_ON = (SimpleSymbol)new SimpleSymbol("flashOn").readResolve();
            SET_FLASH = (SimpleSymbol)new SimpleSymbol("setFlash").readResolve();
            LOC_MENU_SHOW = PairWithPosition.make(BOOLEAN, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 98307);
            LOC_MENU_CONTACT = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 81930), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 81923);
            LOC_MENU_INFO = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 65546), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 65539);
            LOC_MENU_EXIT = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 49162), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 49155);
            LOC_MENU_SHOW_REPL = PairWithPosition.make(BOOLEAN, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 98307);
            MENU_SHOW = (SimpleSymbol)new SimpleSymbol("MenuShow").readResolve();
            LOC_MENU_CONTACT_REPL = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 81930), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 81923);
            LOC_MENU_INFO_REPL = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 65546), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 65539);
            LOC_MENU_EXIT_REPL = PairWithPosition.make(TEXT, PairWithPosition.make(TEXT, LList.Empty, "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 49162), "/var/folders/DC/DCFddiWHEOGuGEf+QDlb3k+++TI/-Tmp-/1392522851548_0.21111879046129067-0/youngandroidproject/../src/valvadex/ai_appmaker/FlashLightApp/Screen1.yail", 49155);
            MENU_ITEM_ADD = (SimpleSymbol)new SimpleSymbol("MenuItemAdd").readResolve();
            MENU_CLEAR_ALL = (SimpleSymbol)new SimpleSymbol("MenuClearAll").readResolve();
            SETUP_MENUS = (SimpleSymbol)new SimpleSymbol("setupMenus").readResolve();
            THE_NULL_VALUE = (SimpleSymbol)new SimpleSymbol("*the-null-value*").readResolve();
            GET = (SimpleSymbol)new SimpleSymbol("get").readResolve();
            SHOW = (SimpleSymbol)new SimpleSymbol("show").readResolve();
            GET_MESSAGE = (SimpleSymbol)new SimpleSymbol("getMessage").readResolve();
            MAKE_TEXT = (SimpleSymbol)new SimpleSymbol("makeText").readResolve();
            // Class used by processException's by-name makeText call.
            TOAST_CLASS = Toast.class;
            REPL = (SimpleSymbol)new SimpleSymbol("repl").readResolve();
            FORM_NAME = (SimpleSymbol)new SimpleSymbol("Screen1").readResolve();
            // Thread-local locations with no property, read through their get method when
            // formatting REPL error reports.
            openBracketLocation = ThreadLocation.getInstance(OPEN_BRACKET, null);
            blockIdIndicatorLocation = ThreadLocation.getInstance(BLOCK_ID_INDICATOR, null);
            returnTagEnderLocation = ThreadLocation.getInstance(RETURN_TAG_ENDER, null);
            failureLocation = ThreadLocation.getInstance(FAILURE, null);
            resultIndicatorLocation = ThreadLocation.getInstance(RESULT_INDICATOR, null);
            closeBracketLocation = ThreadLocation.getInstance(CLOSE_BRACKET, null);
        }
        catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }
}
