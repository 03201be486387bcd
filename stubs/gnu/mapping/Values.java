// Stand-in for the Scheme runtime: multiple values. Only the empty one, what a procedure with
// nothing to return gives, is made here.
package gnu.mapping;

import gnu.lists.Consumer;

public class Values {
    public static final Values empty = new Values();

    private Values() {
    }

    /** Writes the value to out; the empty values write nothing. */
    public static void writeValues(Object value, Consumer out) {
        if (!(value instanceof Values)) {
            out.writeObject(value);
        }
    }
}
