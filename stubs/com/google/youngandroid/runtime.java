// Stand-in for the YAIL runtime: the module that a form's blocks call. It reaches the current
// form's environments through the form's own members, by name.
package com.google.youngandroid;

import android.app.Activity;

import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.errors.YailRuntimeError;

import gnu.expr.ModuleBody;
import gnu.kawa.functions.GetNamedPart;
import gnu.kawa.reflect.Invoke;
import gnu.kawa.reflect.SlotGet;
import gnu.kawa.reflect.SlotSet;
import gnu.lists.LList;
import gnu.mapping.CallContext;
import gnu.mapping.Environment;
import gnu.mapping.Procedure;
import gnu.mapping.Symbol;
import kawa.standard.Scheme;

import java.util.Objects;

public class runtime extends ModuleBody {
    public static Object $Stthis$Mnis$Mnthe$Mnrepl$St;
    public static Object $Stthe$Mnnull$Mnvalue$St;
    public static Object $Stthis$Mnform$St;

    /** Running the module sets its values: a built app is not the REPL. */
    @Override
    public void run(CallContext ctx) {
        $Stthis$Mnis$Mnthe$Mnrepl$St = Boolean.FALSE;
        $Stthe$Mnnull$Mnvalue$St = null;
    }

    public static void setThisForm() {
        $Stthis$Mnform$St = Form.getActiveForm();
    }

    public static void initRuntime() {
        setThisForm();
    }

    private static Object callFormMethod(String name, Object... args) throws Throwable {
        return callComponent($Stthis$Mnform$St, name, args);
    }

    public static Object addToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        return callFormMethod("addToFormEnvironment", name, value);
    }

    public static Object addGlobalVarToCurrentFormEnvironment(Object name, Object value) throws Throwable {
        return callFormMethod("addToGlobalVarEnvironment", name, value);
    }

    public static Object lookupGlobalVarInCurrentFormEnvironment(Object name, Object defaultValue) throws Throwable {
        Environment globals = (Environment) SlotGet.field.apply2($Stthis$Mnform$St, "globalVarEnvironment");
        return globals.isBound((Symbol) name) ? globals.get((Symbol) name) : defaultValue;
    }

    /** Makes the component now, as $define does for the components it was given. */
    public static Object addComponentWithinRepl(Object containerName, Object type, Object name, Object initThunk) throws Throwable {
        Object component = Invoke.make.apply2(type, callFormMethod("lookupInFormEnvironment", containerName));
        SlotSet.set$Mnfield$Ex.apply3($Stthis$Mnform$St, name, component);
        addToCurrentFormEnvironment(name, component);
        return initThunk == Boolean.FALSE ? null : Scheme.applyToArgs.apply1(initThunk);
    }

    public static Object setAndCoerceProperty$Ex(Object component, Object property, Object value, Object type) throws Throwable {
        return callComponent(component, property, new Object[] { coerce(value, type, property) });
    }

    public static Object callComponentMethod(Object componentName, Object method, Object args, Object types) throws Throwable {
        return callComponent(componentName, method, coerceAll(args, types, method));
    }

    public static Object callYailPrimitive(Object procedure, Object args, Object types, Object name) throws Throwable {
        return ((Procedure) procedure).applyN(coerceAll(args, types, name));
    }

    /** A component, given itself or by its name in the current form, does its member. */
    private static Object callComponent(Object component, Object member, Object... args) throws Throwable {
        Object target = component instanceof Symbol ? callFormMethod("lookupInFormEnvironment", component) : component;
        return ((Procedure) GetNamedPart.getNamedPart.apply2(target, member)).applyN(args);
    }

    private static Object[] coerceAll(Object args, Object types, Object name) {
        Object[] values = ((LList) args).toArray();
        Object[] typeNames = ((LList) types).toArray();
        for (int i = 0; i < values.length; i++) {
            values[i] = coerce(values[i], typeNames[i], name);
        }
        return values;
    }

    private static Object coerce(Object value, Object type, Object name) {
        switch (type.toString()) {
            case "text":
                if (value != null) {
                    return value.toString();
                }
                break;
            case "number":
                // Only an existing Number passes as a number here. The YAIL runtime also coerces
                // text that reads as a number, such as "5", so such text fails in this stub.
                if (value instanceof Number) {
                    return value;
                }
                break;
            case "boolean":
                if (value instanceof Boolean) {
                    return value;
                }
                break;
            case "any":
                return value;
        }
        throw new YailRuntimeError("The operation " + name + " cannot accept the argument " + value + " as " + type,
                "Bad arguments to " + name);
    }

    /** Component data as the blocks see it: text as a string. */
    public static Object sanitizeComponentData(Object data) {
        // Only text is converted here, and everything else passes through unchanged. The YAIL
        // runtime also turns Java collections and maps into YAIL lists and dictionaries.
        return data instanceof CharSequence ? data.toString() : data;
    }

    public static final Procedure yail$Mnnot = new Procedure() {
        @Override
        public Object apply1(Object value) {
            // A value that is not a Boolean makes this cast throw. In Scheme, not gives false for
            // any value other than false.
            return Boolean.valueOf(!(Boolean) value);
        }
    };

    public static final Procedure yail$Mnequal$Qu = new Procedure() {
        @Override
        public Object apply2(Object a, Object b) {
            // Objects.equals treats Integer 1 and Double 1.0, or "1" and 1, as unequal. The YAIL
            // runtime's yail-equal? compares such values as numbers.
            return Boolean.valueOf(Objects.equals(a, b));
        }
    };

    public static final Procedure close$Mnapplication = new Procedure() {
        @Override
        public Object apply0() {
            ((Activity) $Stthis$Mnform$St).finish();
            return null;
        }
    };
}
