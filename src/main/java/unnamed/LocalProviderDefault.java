/*
 * Supplies default values for composition locals, chosen by the kind byte fixed at construction.
 * Some kinds build a fresh value on every invoke: a random int, a random UUID string, a context
 * built from the main thread's Choreographer and Handler, a LayoutNode or a DefaultLocalValue.
 * Others return null or Unit. The rest fail through a not-present helper naming the local.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.compose.ui.node.LayoutNode;

import java.util.UUID;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LocalProviderDefault implements Function0 {
    public final byte kind;

    public LocalProviderDefault(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;

        switch (kind) {
            case 0:
                // nextInt(2147418112) gives 0 to 2147418111; adding 65536 gives 65536 to
                // 2147483647, so the result never falls below 65536 and never overflows.
                return AbstractRandom.Default.nextInt(2147418112) + 65536;
            case 1:
                return UUID.randomUUID().toString();
            case 2:
                CompositionLocals.throwNotPresent("LocalConfiguration");
                throw null;
            case 3:
                CompositionLocals.throwNotPresent("LocalContext");
                throw null;
            case 4:
                CompositionLocals.throwNotPresent("LocalImageVectorCache");
                throw null;
            case 5:
                CompositionLocals.throwNotPresent("LocalResourceIdCache");
                throw null;
            case 6:
                CompositionLocals.throwNotPresent("LocalView");
                throw null;
            // Handler.createAsync posts asynchronous messages, which synchronization barriers on
            // the main looper do not hold back.
            case 7:
                {
                    // Off the main thread the choreographer is fetched on the main dispatcher.
                    Globals instance = new Globals(Looper.myLooper() == Looper.getMainLooper() ? Choreographer.getInstance()
                            : (Choreographer) BuildersKt.runBlocking(Dispatchers.getMain(), new MainChoreographerBlock()),
                            Handler.createAsync(Looper.getMainLooper()));
                    // The result is the Globals instance combined with its own contextElement.
                    return instance.plus(instance.contextElement);
                }
            // These kinds, and kind 13 below, have null as their default.
            case 8:
            case 15:
            case 16:
            case 20:
            case 27:
                return null;
            case 9:
            case 10:
                return unit;
            case 11:
                return new LayoutNode(2);
            case 12:
                // Kind 12 has no default and fails at once with IllegalStateException.
                throw new IllegalStateException("Version was not provided");
            case 13:
                return null;
            case 14:
                CompositionLocalDefaults.throwNotPresent("LocalUriHandler");
                throw null;
            case 17:
                CompositionLocalDefaults.throwNotPresent("LocalViewConfiguration");
                throw null;
            case 18:
                CompositionLocalDefaults.throwNotPresent("LocalWindowInfo");
                throw null;
            case 19:
                return new DefaultLocalValue();
            case 21:
                CompositionLocalDefaults.throwNotPresent("LocalAutofillTree");
                throw null;
            case 22:
                CompositionLocalDefaults.throwNotPresent("LocalAutofillManager");
                throw null;
            case 23:
                CompositionLocalDefaults.throwNotPresent("LocalClipboardManager");
                throw null;
            case 24:
                CompositionLocalDefaults.throwNotPresent("LocalClipboard");
                throw null;
            case 25:
                CompositionLocalDefaults.throwNotPresent("LocalFontFamilyResolver");
                throw null;
            case 26:
                CompositionLocalDefaults.throwNotPresent("LocalGraphicsContext");
                throw null;
            case 28:
                CompositionLocalDefaults.throwNotPresent("LocalDensity");
                throw null;
            // Any kind not listed above, including negative bytes and values above 28, ends here.
            default:
                CompositionLocalDefaults.throwNotPresent("LocalFocusManager");
                throw null;
        }
    }
}
