// Stand-in for the Scheme runtime: a procedure was given an argument of the wrong type.
package gnu.mapping;

public class WrongType extends RuntimeException {
    public WrongType(ClassCastException cause, String procName, int argNo, Object arg) {
        super("argument " + argNo + " to " + procName + " has the wrong type: "
                + (arg == null ? "null" : arg.getClass().getName()), cause);
    }
}
