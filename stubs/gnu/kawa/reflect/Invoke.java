// Stand-in for the Scheme runtime: calls into Java by name. Arguments are fitted to the
// parameters: numbers to int, strings to String; a boolean result is Boolean.TRUE or FALSE; what
// a method throws reaches the caller as it is.
package gnu.kawa.reflect;

import gnu.mapping.Procedure;

import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class Invoke {
    /** (make class args...): a new instance of the class, which may be given by name. */
    public static final Procedure make = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            Class<?> type = args[0] instanceof Class ? (Class<?>) args[0] : Class.forName(args[0].toString());
            Object[] rest = Arrays.copyOfRange(args, 1, args.length);
            for (Constructor<?> constructor : type.getConstructors()) {
                Object[] fitted = fit(constructor.getParameterTypes(), rest);
                if (fitted != null) {
                    try {
                        return constructor.newInstance(fitted);
                    } catch (InvocationTargetException e) {
                        throw e.getCause();
                    }
                }
            }
            throw new IllegalArgumentException("no constructor of " + type.getName() + " takes " + Arrays.toString(rest));
        }
    };

    /** (invoke-static class method args...). */
    public static final Procedure invokeStatic = new Procedure() {
        @Override
        public Object applyN(Object[] args) throws Throwable {
            return invokeMethod((Class<?>) args[0], null, args[1].toString(), Arrays.copyOfRange(args, 2, args.length));
        }
    };

    /** Calls the public method of type with that name that takes args, on target (null: static). */
    public static Object invokeMethod(Class<?> type, Object target, String name, Object[] args) throws Throwable {
        for (Method method : type.getMethods()) {
            Object[] fitted = method.getName().equals(name) ? fit(method.getParameterTypes(), args) : null;
            if (fitted != null) {
                try {
                    Object result = method.invoke(target, fitted);
                    // Reflection may box a boolean as a new object; the shared ones compare by identity.
                    return result instanceof Boolean ? Boolean.valueOf((Boolean) result) : result;
                } catch (InvocationTargetException e) {
                    throw e.getCause();
                }
            }
        }
        throw new IllegalArgumentException("no method " + name + " of " + type.getName() + " takes " + Arrays.toString(args));
    }

    /** args made to fit the parameter types, or null where they can't. */
    private static Object[] fit(Class<?>[] types, Object[] args) {
        if (types.length != args.length) {
            return null;
        }
        Object[] fitted = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            Class<?> type = types[i];
            if (type == int.class && arg instanceof Number) {
                fitted[i] = ((Number) arg).intValue();
            } else if (type == String.class && arg instanceof CharSequence) {
                fitted[i] = arg.toString();
            } else if (arg == null ? !type.isPrimitive() : MethodType.methodType(type).wrap().returnType().isInstance(arg)) {
                fitted[i] = arg;
            } else {
                return null;
            }
        }
        return fitted;
    }
}
