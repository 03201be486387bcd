// Stand-in for the Scheme runtime: output to the standard output port.
package kawa.lib;

public class ports {
    public static void display(Object value) {
        System.out.print(value);
    }

    public static void forceOutput() {
        System.out.flush();
    }
}
