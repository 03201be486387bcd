/*
 * Dispatches calls on Screen1's ModuleMethod objects by selector number. Each matchN method checks
 * a selector's argument count and types, stores the arguments in the CallContext and returns 0,
 * and the applyN method of the same arity runs the matching Screen1 method. Static thunks call
 * Screen1's static methods, while instance procedures go through main. Unknown selectors fall
 * through to ModuleBody's defaults, and void methods return Values.empty.
 */
package valvadex.ai_kkashi01.FlashLightApp;

import com.google.appinventor.components.runtime.Component;

import gnu.expr.ModuleBody;
import gnu.expr.ModuleMethod;
import gnu.mapping.CallContext;
import gnu.mapping.Symbol;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

public class Screen1Frame extends ModuleBody {
    /**
     * The owning form, set by Screen1's constructor right after this frame is created; selectors
     * 15, 25 and 28 and every one-, two- and four-argument case call through it.
     */
    Screen1 main;
    
    /**
     * Zero-argument selectors 14 through 28 except 24 are accepted without checks, recording the
     * procedure and pc 0.
     */
    @Override
    public int match0(final ModuleMethod moduleMethod, final CallContext callContext) {
        switch (moduleMethod.selector) {
            // Each case only records the call; the work happens in apply0.
            case 14: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 15: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 16: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 17: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 18: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 19: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 20: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 21: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 22: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 23: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 25: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 26: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 27: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            case 28: {
                callContext.proc = moduleMethod;
                callContext.pc = 0;
                return 0;
            }
            // Selector 24 is not listed, so a zero-argument call to the menu item handler goes to
            // ModuleBody's default.
            default: {
                return super.match0(moduleMethod, callContext);
            }
        }
    }
    
    /**
     * Runs the zero-argument procedure for the selector. The Deferred selectors 18 and 21 return
     * procedures rather than results, which is how the queued globals end up holding
     * setupMenusThunk and setFlashThunk.
     */
    @Override
    public Object apply0(final ModuleMethod moduleMethod) throws Throwable {
        switch (moduleMethod.selector) {
            case 14: {
                return Screen1.nullValue();
            }
            case 15: {
                // $define returns nothing, so the call yields Values.empty.
                this.main.$define();
                return Values.empty;
            }
            case 16: {
                return Screen1.setupMenusRepl();
            }
            case 17: {
                return Screen1.setupMenus();
            }
            case 18: {
                return Screen1.setupMenusDeferred();
            }
            case 19: {
                return Screen1.setFlashRepl();
            }
            case 20: {
                return Screen1.setFlash();
            }
            case 21: {
                return Screen1.setFlashDeferred();
            }
            case 22: {
                return Screen1.flashOnInitial();
            }
            case 23: {
                return Screen1.applyScreenProperties();
            }
            case 25: {
                return this.main.initializeMenu();
            }
            case 26: {
                return Screen1.setupButtonRepl();
            }
            case 27: {
                return Screen1.setupButton();
            }
            case 28: {
                return this.main.button1Click();
            }
            // Selector 24 and any unknown selector go to ModuleBody's apply0.
            default: {
                return super.apply0(moduleMethod);
            }
        }
    }
    
    /**
     * One-argument matches. Selectors 3 and 5 require a Symbol and 11 a Throwable; a failed check
     * returns a negative code and stores nothing. Selectors 1, 10 and 24 accept any value.
     */
    @Override
    public int match1(final ModuleMethod moduleMethod, final Object o, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 1: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            // Selector 3 appears here and in match2 because lookup-in-form-environment takes an
            // optional default.
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 5: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 10: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 11: {
                if (!(o instanceof Throwable)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            case 24: {
                callContext.value1 = o;
                callContext.proc = moduleMethod;
                callContext.pc = 1;
                return 0;
            }
            // Unknown selectors and two-argument-only ones go to ModuleBody's match1.
            default: {
                return super.match1(moduleMethod, o, callContext);
            }
        }
    }
    
    /**
     * Runs the one-argument procedure. The casts repeat the match checks and turn a
     * ClassCastException into WrongType naming the Scheme procedure and argument index 1.
     */
    @Override
    public Object apply1(final ModuleMethod moduleMethod, Object arg) throws Throwable {
        switch (moduleMethod.selector) {
            case 1: {
                this.main.androidLogForm(arg);
                return Values.empty;
            }
            // With one argument, selector 3 uses the FALSE default lookup.
            case 3: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)arg;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, arg);
                }
                return this.main.lookupInFormEnvironment(symbol);
            }
            case 5: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)arg;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "is-bound-in-form-environment", 1, arg);
                }
                return this.main.isBoundInFormEnvironment(symbol) ? Boolean.TRUE : Boolean.FALSE;
            }
            case 10: {
                this.main.addToFormDoAfterCreation(arg);
                return Values.empty;
            }
            // processException takes Object, so the Throwable check done in match1 is not repeated
            // here.
            case 11: {
                this.main.processException(arg);
                return Values.empty;
            }
            // Passes the menu item to menuItemSelected and returns its result, e.g. the
            // StartActivity result for Contact Us.
            case 24: {
                return this.main.menuItemSelected(arg);
            }
            default: {
                return super.apply1(moduleMethod, arg);
            }
        }
    }
    
    /**
     * Two-argument matches. Selectors 2, 3 and 6 require a Symbol first argument, while 7, 9 and
     * 13 accept any pair of values.
     */
    @Override
    public int match2(final ModuleMethod moduleMethod, final Object o, final Object o2, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 2: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            // Two-argument lookup: the second value becomes the default.
            case 3: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 6: {
                if (!(o instanceof Symbol)) {
                    return -786431;
                }
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 7: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 9: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            case 13: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.proc = moduleMethod;
                callContext.pc = 2;
                return 0;
            }
            // Unknown selectors go to ModuleBody's match2.
            default: {
                return super.match2(moduleMethod, o, o2, callContext);
            }
        }
    }
    
    /**
     * Runs the two-argument procedure, casting the first argument to Symbol for the environment
     * operations and reporting a failed cast as WrongType at argument 1.
     */
    @Override
    public Object apply2(final ModuleMethod moduleMethod, final Object o, final Object o2) throws Throwable {
        switch (moduleMethod.selector) {
            case 2: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-form-environment", 1, o);
                }
                this.main.addToFormEnvironment(symbol, o2);
                return Values.empty;
            }
            case 3: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "lookup-in-form-environment", 1, o);
                }
                // Here the caller supplies the default instead of FALSE.
                return this.main.lookupInFormEnvironment(symbol, o2);
            }
            case 6: {
                final Symbol symbol;
                try {
                    symbol = (Symbol)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "add-to-global-var-environment", 1, o);
                }
                this.main.addToGlobalVarEnvironment(symbol, o2);
                return Values.empty;
            }
            // Queues a (component . event) pair; neither name is type-checked.
            case 7: {
                this.main.addToEvents(o, o2);
                return Values.empty;
            }
            case 9: {
                this.main.addToGlobalVars(o, o2);
                return Values.empty;
            }
            case 13: {
                // Returns the handler bound under the full event name, or FALSE when none is
                // bound.
                return this.main.lookupHandler(o, o2);
            }
            default: {
                return super.apply2(moduleMethod, o, o2);
            }
        }
    }
    
    /**
     * Four-argument matches. Selector 8 accepts any values; selector 12 checks Component, String,
     * String and Object[] in order, storing each argument as soon as it passes and returning a
     * different negative code depending on which argument fails first.
     */
    @Override
    public int match4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4, final CallContext callContext) {
        switch (moduleMethod.selector) {
            case 8: {
                callContext.value1 = o;
                callContext.value2 = o2;
                callContext.value3 = o3;
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            case 12: {
                if (!(o instanceof Component)) {
                    return -786431;
                }
                callContext.value1 = o;
                if (!(o2 instanceof String)) {
                    return -786430;
                }
                callContext.value2 = o2;
                if (!(o3 instanceof String)) {
                    return -786429;
                }
                callContext.value3 = o3;
                if (!(o4 instanceof Object[])) {
                    return -786428;
                }
                callContext.value4 = o4;
                callContext.proc = moduleMethod;
                callContext.pc = 4;
                return 0;
            }
            // Unknown selectors go to ModuleBody's match4.
            default: {
                return super.match4(moduleMethod, o, o2, o3, o4, callContext);
            }
        }
    }
    
    /**
     * Runs the four-argument procedure: queues a component descriptor for selector 8, or casts
     * each argument and calls dispatchEvent for selector 12.
     */
    @Override
    public Object apply4(final ModuleMethod moduleMethod, final Object o, final Object o2, final Object o3, final Object o4) throws Throwable {
        switch (moduleMethod.selector) {
            case 8: {
                this.main.addToComponents(o, o2, o3, o4);
                return Values.empty;
            }
            // The casts run in argument order, so WrongType names the first bad position from 1 to
            // 4.
            case 12: {
                final Component component;
                try {
                    component = (Component)o;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 1, o);
                }
                final String componentName;
                try {
                    componentName = (String)o2;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 2, o2);
                }
                final String eventName;
                try {
                    eventName = (String)o3;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 3, o3);
                }
                final Object[] args;
                try {
                    args = (Object[])o4;
                }
                catch (ClassCastException e) {
                    throw new WrongType(e, "dispatchEvent", 4, o4);
                }
                // The boolean from dispatchEvent is returned as Boolean.TRUE or Boolean.FALSE.
                return this.main.dispatchEvent(component, componentName, eventName, args) ? Boolean.TRUE : Boolean.FALSE;
            }
            default: {
                return super.apply4(moduleMethod, o, o2, o3, o4);
            }
        }
    }
}
