/*
 * Supplies a Boolean on demand by testing a MillisSource value. It returns TRUE when the masked
 * value differs from one fixed constant and FALSE when it equals it. The kind byte selects a
 * switch branch, and both branches run the same test.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public final class FiniteTest implements Function0 {
    public final byte kind;
    public final MillisSource value;

    public FiniteTest(MillisSource value, byte kind) {
        super();
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        Boolean result;
        differs:
        {
            byte kind = this.kind;
            MillisSource source = this.value;
            // masks the sign bit of both packed 32-bit halves before comparing
            switch (kind) {
                case 0:
                    if ((source.getMillis() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                        break differs;
                    }
                    break;
                default:
                    if ((source.getMillis() & 0x7fffffff7fffffffL) != 9205357640488583168L) {
                        break differs;
                    }
            }

            // Reached only when the masked value equals the constant, in either branch.
            result = Boolean.FALSE;
            return result;
        }

        result = Boolean.TRUE;
        return result;
    }
}
