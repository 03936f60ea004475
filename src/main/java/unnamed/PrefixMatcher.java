/*
 * Recognises names made of a kind's prefix followed by a decimal number, returning that kind and
 * the number as its arity. The constructor indexes kinds by scope. find scans only the kinds of
 * the requested scope, in their original order, and returns the first whose prefix fits and whose
 * remainder is all digits. DEFAULT is built from four kinds.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

public final class PrefixMatcher {
    public static final PrefixMatcher DEFAULT;
    public final List kinds;
    public final LinkedHashMap kindsByScope;

    static {
        List h = ListFactory.of(new FunctionBase2[]{PlainFunctionKind.INSTANCE, SuspendFunctionKind.INSTANCE, FunctionKind.KFUNCTION, SuspendKFunctionKind.INSTANCE});
        DEFAULT = new PrefixMatcher(h);
    }

    /**
     * LinkedHashMap plus append order keep each scope's kinds in list order, which decides which
     * prefix wins in find when several fit.
     */
    public PrefixMatcher(List list) {
        this.kinds = list;
        LinkedHashMap linkedHashMap2 = new LinkedHashMap();
        for (Object next : list) {
            Scope2 scope2 = ((FunctionBase2) next).scope;
            Object obj = linkedHashMap2.get(scope2);
            if (obj == null) {
                obj = new ArrayList();
                linkedHashMap2.put(scope2, obj);
            }
            ((List) obj).add(next);
        }
        this.kindsByScope = linkedHashMap2;
    }

    /**
     * A null scope or name throws at the getClass calls; an unknown scope or no fitting kind gives
     * null.
     */
    public final KindMatch find(Scope2 scope2, String str) {
        Integer arity;
        scope2.getClass();
        str.getClass();
        List list = (List) this.kindsByScope.get(scope2);
        if (list != null) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                FunctionBase2 functionBase2 = (FunctionBase2) it.next();
                if (ByteConverter.startsWith(str, functionBase2.prefix, false)) {
                    String substring = str.substring(functionBase2.prefix.length());
                    int i = 0;
                    // A bare prefix with nothing after it is not a match, and the next kind is
                    // tried.
                    if (substring.length() == 0) {
                        arity = null;
                    } else {
                        int length = substring.length();
                        int i2 = 0;
                        while (true) {
                            if (i >= length) {
                                arity = Integer.valueOf(i2);
                                break;
                            }
                            // Reads base-ten digits left to right, so "12" builds 1 then 12; a
                            // sign or any other non-digit rejects this kind.
                            int charAt = substring.charAt(i) - '0';
                            if (charAt < 0 || charAt >= 10) {
                                arity = null;
                                break;
                            } else {
                                i2 = (i2 * 10) + charAt;
                                i++;
                            }
                        }
                    }
                    if (arity != null) {
                        return new KindMatch(functionBase2, arity.intValue());
                    }
                }
            }
            return null;
        }
        return null;
    }
}
