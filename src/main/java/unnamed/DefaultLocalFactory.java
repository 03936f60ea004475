/*
 * Produces one value per call, picked by a byte code fixed at construction. Codes 0 to 9 return
 * results of Components factory methods. Other codes return Unit, a success result, fresh helper
 * objects or a shared constant, and several throw IllegalStateException whose message names the
 * missing local. Since the code never changes, each instance always takes the same branch.
 */
package unnamed;

import com.mikepenz.markdown.model.ImageWidth;

import io.ktor.openapi.Components;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultLocalFactory implements Function0 {
    public final byte switching_field;

    public DefaultLocalFactory(byte b) {
        this.switching_field = b;
    }

    @Override // unnamed.Thunk2
    public final Object invoke() {
        byte i = this.switching_field;
        Unit unit = Unit.INSTANCE;
        // Codes above 27 or below 0 fall to default and return Unit, like code 11.
        switch (i) {
            case 0:
                return Components.j();
            case 1:
                return Components.h();
            case 2:
                return Components.k();
            case 3:
                return Components.e();
            case 4:
                return Components.b();
            case 5:
                return Components.a();
            case 6:
                return Components.f();
            case 7:
                return Components.g();
            case 8:
                return Components.d();
            case 9:
                return Components.c();
            case 10:
                return ResultUtils.success(Boolean.TRUE);
            case 11:
                return unit;
            case 12:
                // Codes 12 and 25 both build a KindProvider and differ only in the byte passed.
                return new KindProvider((byte) 0);
            case 13:
                // Codes 13 to 16, 22, 26 and 27 never return, so invoking them reports that no
                // value was supplied.
                throw new IllegalStateException("No local MarkdownTypography");
            case 14:
                throw new IllegalStateException("No local Padding");
            case 15:
                throw new IllegalStateException("No local MarkdownDimens");
            case 16:
                throw new IllegalStateException("No local ImageTransformer");
            case 17:
                // Codes 12, 17, 19, 20, 23, 24 and 25 allocate a new object on every call, so
                // their results are never shared between calls.
                return new DefaultImageTransformer();
            case 18:
                return ImageWidth.IMAGE_WIDTH;
            case 19:
                return new ReferenceLinkHandlerImpl(new LinkOpener());
            case 20:
                return new EmptyKey();
            case 21:
                return UtilityHelpers.createRichTextStyle(8388607);
            case 22:
                throw new IllegalStateException("No local MarkdownAnimations");
            case 23:
                return new ClickHandler2();
            case 24:
                // The five ColorLocals values are read at call time, so the ColorSet reflects what
                // they hold when invoked.
                return new ColorSet((ColorValue) ColorLocals.primary.getValue(), (ColorValue) ColorLocals.secondary.getValue(), (ColorValue) ColorLocals.tertiary.getValue(), (ColorValue) ColorLocals.surface.getValue(), (ColorValue) ColorLocals.background.getValue());
            case 25:
                return new KindProvider((byte) 1);
            case 26:
                throw new IllegalStateException("CompositionLocal ReferenceLinkHandler not present");
            case 27:
                throw new IllegalStateException("No local MarkdownColors");
            default:
                return unit;
        }
    }
}
