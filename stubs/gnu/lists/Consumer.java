// Stand-in for the Scheme runtime: where a module's results are written.
package gnu.lists;

public interface Consumer {
    void writeObject(Object value);
}
