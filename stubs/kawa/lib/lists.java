// Stand-in for the Scheme runtime: list procedures.
package kawa.lib;

import gnu.lists.LList;
import gnu.lists.Pair;
import gnu.mapping.Procedure;

public class lists {
    public static Pair cons(Object car, Object cdr) {
        return Pair.make(car, cdr);
    }

    /** A new list of the same elements in reverse order. */
    public static LList reverse(LList list) {
        LList reversed = LList.Empty;
        for (Object rest = list; rest instanceof Pair; rest = ((Pair) rest).getCdr()) {
            reversed = cons(((Pair) rest).getCar(), reversed);
        }
        return reversed;
    }

    public static final Procedure car = new Procedure() {
        @Override
        public Object apply1(Object pair) {
            return ((Pair) pair).getCar();
        }
    };

    public static final Procedure cdr = new Procedure() {
        @Override
        public Object apply1(Object pair) {
            return ((Pair) pair).getCdr();
        }
    };

    public static final Procedure cadr = new Procedure() {
        @Override
        public Object apply1(Object list) throws Throwable {
            return car.apply1(cdr.apply1(list));
        }
    };

    public static final Procedure caddr = new Procedure() {
        @Override
        public Object apply1(Object list) throws Throwable {
            return cadr.apply1(cdr.apply1(list));
        }
    };

    public static final Procedure cadddr = new Procedure() {
        @Override
        public Object apply1(Object list) throws Throwable {
            return caddr.apply1(cdr.apply1(list));
        }
    };
}
