// Stand-in for the Scheme runtime: a procedure of a module, named by its selector. A call with N
// arguments asks the module's matchN, which accepts it (0) or names the argument of the wrong
// type (a negative code, one greater per position), then runs the module's applyN.
package gnu.expr;

import gnu.mapping.CallContext;
import gnu.mapping.Procedure;
import gnu.mapping.WrongType;

import java.util.HashMap;
import java.util.Map;

public class ModuleMethod extends Procedure {
    /** A match's answer for an argument of the wrong type, less that argument's position. */
    private static final int WRONG_TYPE = -786432;

    public final int selector;
    private final ModuleBody module;
    private final Object name;
    private final Map<String, Object> properties = new HashMap<>();

    /** numArgs is (max << 12) | min; the module's match methods hold the counts it accepts. */
    public ModuleMethod(ModuleBody module, int selector, Object name, int numArgs) {
        this.module = module;
        this.selector = selector;
        this.name = name;
    }

    public void setProperty(String key, Object value) {
        properties.put(key, value);
    }

    @Override
    public Object apply0() throws Throwable {
        CallContext ctx = CallContext.getInstance();
        return run(module.match0(this, ctx), ctx);
    }

    @Override
    public Object apply1(Object a) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        return run(module.match1(this, a, ctx), ctx, a);
    }

    @Override
    public Object apply2(Object a, Object b) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        return run(module.match2(this, a, b, ctx), ctx, a, b);
    }

    @Override
    public Object apply3(Object a, Object b, Object c) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        return run(module.match3(this, a, b, c, ctx), ctx, a, b, c);
    }

    @Override
    public Object apply4(Object a, Object b, Object c, Object d) throws Throwable {
        CallContext ctx = CallContext.getInstance();
        return run(module.match4(this, a, b, c, d, ctx), ctx, a, b, c, d);
    }

    private Object run(int match, CallContext ctx, Object... args) throws Throwable {
        if (match < 0) {
            int position = match - WRONG_TYPE;
            throw new WrongType(null, toString(), position, args[position - 1]);
        }
        switch (ctx.pc) {
            case 0: return module.apply0(this);
            case 1: return module.apply1(this, ctx.value1);
            case 2: return module.apply2(this, ctx.value1, ctx.value2);
            case 3: return module.apply3(this, ctx.value1, ctx.value2, ctx.value3);
            default: return module.apply4(this, ctx.value1, ctx.value2, ctx.value3, ctx.value4);
        }
    }

    @Override
    public String toString() {
        return name != null ? name.toString() : "lambda#" + selector + " " + properties.getOrDefault("source-location", "");
    }
}
