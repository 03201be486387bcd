// Stand-in for the Scheme runtime: a place that holds a value.
package gnu.mapping;

public abstract class Location {
    public abstract Object get();
}
