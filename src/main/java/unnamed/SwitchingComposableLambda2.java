/*
 * Two-argument composable callback that renders one of two pieces of content, chosen by kind, with
 * the captured values and the stored changed flags.
 */
package unnamed;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SwitchingComposableLambda2 implements Function2 {
    public final byte kind;
    public final Object captured;
    public final LambdaBase delegate;
    public final byte changed;

    public SwitchingComposableLambda2(Object obj, LambdaBase delegate, int i, byte kind) {
        this.kind = kind;
        this.captured = obj;
        this.delegate = delegate;
        // Stored as a byte, so only the low eight bits of i survive.
        this.changed = (byte)i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Unit it = Unit.INSTANCE;
        byte changed = this.changed;
        LambdaBase delegate = this.delegate;
        Object captured = this.captured;
        switch (kind) {
            case 0:
            {
                Modifier modifier = (Modifier) captured;
                SingleArgLambda content = (SingleArgLambda) delegate;
                CompositionHandle composer = (CompositionHandle) obj;
                ((Integer) obj2).getClass();
                // changed | 1 always sets bit 0 before spreadBits, so 4 becomes 5.
                Objects2.renderContent(ComposeUtils2.spreadBits(changed | 1), composer, content, modifier);
                return it;
            }
            default:
            {
                // Any kind other than 0 treats captured as a ContentScopeState and delegate as a
                // Function2.
                ContentScopeState scopeState = (ContentScopeState) captured;
                Function2 content = (Function2) delegate;
                CompositionHandle composer = (CompositionHandle) obj;
                ((Integer) obj2).getClass();
                ScopedContent.render(scopeState, content, composer, ComposeUtils2.spreadBits(changed | 1));
                return it;
            }
        }
    }
}
