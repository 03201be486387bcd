// Stand-in for the Scheme runtime: a programming language the runtime runs.
package gnu.expr;

public class Language {
    /** Makes language the default one. Scheme is the only language here, so nothing changes. */
    public static void setDefaults(Language language) {
    }
}
