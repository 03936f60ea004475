/*
 * Computes a count while moving params.t forward to the index c that params.c derives from frame
 * slot 1, then stores that count in the IntHolder from slot 0.
 */
package unnamed;

public final class SegmentCounter extends LayoutModifierBase {
    public static final SegmentCounter DEFAULT = new SegmentCounter(0, 2, 1);

    public SegmentCounter(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void a(ExecutionFrame executionFrame, Combiner combiner, Params params, ReferenceTracker referenceTracker, ExecutionContext executionContext) {
        IntHolder result = (IntHolder) executionFrame.b(0);
        int c = params.c((Handle2) executionFrame.b(1));
        // t must start before c and end exactly on c; either violation goes to RuntimeChecks.a.
        if (params.t >= c) {
            RuntimeChecks.a("Check failed");
        }
        UtilityHelpers.Q(params, combiner, c);
        int i2 = params.t;
        int i3;
        // walk up the parent chain until x() holds or no parent is left
        for (i3 = params.v; i3 >= 0 && !params.x(i3); i3 = params.F(i3, params.b)) {
        }
        int i4 = i3 + 1;
        int i5 = 0;
        // Counts from just after the entry found above up to t. Entries where u(t, i) holds are
        // stepped one at a time and reset the count when x holds. Other entries add 1 or E(i) and
        // are skipped whole by t(i).
        while (i4 < i2) {
            if (params.u(i2, i4)) {
                if (params.x(i4)) {
                    i5 = 0;
                }
                i4++;
            } else {
                if (params.x(i4)) {
                    i5++;
                } else {
                    i5 += params.E(i4);
                }
                i4 += params.t(i4);
            }
        }
        int i6;
        while (true) {
            i6 = params.t;
            if (i6 >= c) {
                break;
            }
            if (params.u(c, i6)) {
                int i7 = params.t;
                // A set flag bit in b sends D(t) to combiner.k and restarts the count at 0.
                if (i7 < params.u && (params.b[(params.q(i7) * 5) + 1] & 1073741824) != 0) {
                    combiner.k(params.D(params.t));
                    i5 = 0;
                }
                params.Q();
            } else {
                i5 += params.M();
            }
        }
        if (i6 != c) {
            RuntimeChecks.a("Check failed");
        }
        result.a = i5;
    }
}
