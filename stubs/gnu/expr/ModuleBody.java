// Stand-in for the Scheme runtime: a compiled module. Running it runs its body; its procedures
// are ModuleMethods, which it matches and applies by selector.
package gnu.expr;

import gnu.lists.Consumer;
import gnu.lists.VoidConsumer;
import gnu.mapping.CallContext;

public class ModuleBody implements Runnable {
    public void run(CallContext ctx) throws Throwable {
    }

    /** Runs the body with its results discarded. */
    @Override
    public void run() {
        CallContext ctx = CallContext.getInstance();
        Consumer saved = ctx.consumer;
        ctx.consumer = VoidConsumer.instance;
        Throwable thrown = null;
        try {
            run(ctx);
        } catch (Throwable ex) {
            thrown = ex;
        }
        runCleanup(ctx, thrown, saved);
    }

    /** Gives the call back its consumer, then rethrows what the body threw, if anything. */
    public static void runCleanup(CallContext ctx, Throwable thrown, Consumer saved) {
        ctx.consumer = saved;
        if (thrown != null) {
            ModuleBody.<RuntimeException>rethrow(thrown);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // A module answers these for the selectors it has; the rest take no call of that many
    // arguments.

    public int match0(ModuleMethod proc, CallContext ctx) {
        throw wrongCount(proc, 0);
    }

    public int match1(ModuleMethod proc, Object a, CallContext ctx) {
        throw wrongCount(proc, 1);
    }

    public int match2(ModuleMethod proc, Object a, Object b, CallContext ctx) {
        throw wrongCount(proc, 2);
    }

    public int match3(ModuleMethod proc, Object a, Object b, Object c, CallContext ctx) {
        throw wrongCount(proc, 3);
    }

    public int match4(ModuleMethod proc, Object a, Object b, Object c, Object d, CallContext ctx) {
        throw wrongCount(proc, 4);
    }

    public Object apply0(ModuleMethod proc) throws Throwable {
        throw wrongCount(proc, 0);
    }

    public Object apply1(ModuleMethod proc, Object a) throws Throwable {
        throw wrongCount(proc, 1);
    }

    public Object apply2(ModuleMethod proc, Object a, Object b) throws Throwable {
        throw wrongCount(proc, 2);
    }

    public Object apply3(ModuleMethod proc, Object a, Object b, Object c) throws Throwable {
        throw wrongCount(proc, 3);
    }

    public Object apply4(ModuleMethod proc, Object a, Object b, Object c, Object d) throws Throwable {
        throw wrongCount(proc, 4);
    }

    private static IllegalArgumentException wrongCount(ModuleMethod proc, int count) {
        return new IllegalArgumentException("wrong number of arguments (" + count + ") to " + proc);
    }
}
