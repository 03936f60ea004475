/*
 * Runs one of several Compose-side callbacks chosen by kind, with first, second and flag as the
 * captured inputs and the argument to invoke as the receiver. Kind 0 draws clipped content
 * followed by a colour-picker image and indicator. Kinds 1 and 3 set accessibility actions, and
 * kind 2 places a layout piece with an alpha. Kind 4 fills the area with a colour, kind 5 binds a
 * state to a surface view, and any other kind sets a scale and transform origin. Each branch casts
 * first, second and the argument to its own types, so an instance only works with the receiver its
 * kind expects, and every branch returns Unit.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.unit.IntSize;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

public final class ActionFunction implements Function1 {

    /**
     * Selects the branch in invoke: 0 to 5 have their own cases and every other value takes the
     * default.
     */
    public final byte kind;

    public final boolean flag;

    public final Object first;

    public final Object second;

    public ActionFunction(Object obj, Object obj2, boolean z, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
        this.flag = z;
    }

    /**
     * Same fields as the first constructor, with the parameters in a different order.
     */
    public ActionFunction(boolean z, Object obj, Object obj2, byte b) {
        this.kind = b;
        this.flag = z;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Fixes kind at 2, the branch that places the piece with the counter's value as alpha.
     */
    public ActionFunction(Counter counter, boolean z, LayoutPiece placeable) {
        this.kind = 2;
        this.first = counter;
        this.flag = z;
        this.second = placeable;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        float f = 0.0f;
        Unit unit = Unit.INSTANCE;
        boolean z = this.flag;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                ColorPickerStyle colorPickerStyle = (ColorPickerStyle) obj3;
                Function2 drawContent = (Function2) obj2;
                DrawArea drawArea = (DrawArea) obj;
                CanvasHandle canvas = drawArea.getDrawContext().getCanvas();
                canvas.save();
                // The size is packed into a long, with the width's float bits in the high 32 bits
                // and the height's in the low 32. The clip rectangle therefore matches the draw
                // area exactly.
                CanvasHandle.clipToSize(canvas, Float.intBitsToFloat((int) (drawArea.getSize() >> 32)), Float.intBitsToFloat((int) (drawArea.getSize() & 4294967295L)));
                long h = drawArea.getSize();
                drawContent.invoke(canvas, new PackedSize(h));
                // Restoring here undoes the clip, so the image and indicator drawn after it are
                // not cut off at the area's edge.
                canvas.restore();
                long position = ((Offset) colorPickerStyle.positionState.getValue()).getPackedValue();
                BitmapImage image = (BitmapImage) colorPickerStyle.imageState.getValue();
                float radius = drawArea.toPx(colorPickerStyle.indicatorRadius);
                PaintHandle paint = colorPickerStyle.indicatorPaint;
                if (image != null) {
                    PaintHandle defaultPaint = DefaultPaints.DEFAULT;
                    // Draws the bitmap at the indicator position minus the value
                    // PortraitHolder.centerOf gives for the bitmap's size. No image is drawn until
                    // imageState holds one.
                    canvas.drawImage(image, Offset.minus(position, PortraitHolder.centerOf(AppUtilities.getBitmapSize(image))), DefaultPaints.DEFAULT);
                }
                // The indicator circle is drawn only when flag is set, after the image, so it sits
                // on top of it.
                if (z) {
                    canvas.drawCircle(radius, position, paint);
                }
                colorPickerStyle.redrawSignal.emit();
                return unit;
            case 1:
                PagerHolder holder = (PagerHolder) obj3;
                CoroutineScope coroutineScope = (CoroutineScope) obj2;
                SemanticsPropertyReceiver rectangle = (SemanticsPropertyReceiver) obj;
                // When flag is set, page-up and page-down actions are registered, using scroll
                // lambda kinds 0 and 1. Otherwise page-left and page-right actions are registered,
                // using kinds 2 and 3. Only one pair is set per call.
                if (z) {
                    PagerScrollLambda l08 = new PagerScrollLambda(holder, coroutineScope, (byte) 0);
                    PropertyKey[] propertyKeyArr = RectangleUtils.properties;
                    rectangle.set(ActionKeys.PAGE_UP, new LabeledAction(null, l08));
                    PagerScrollLambda l082 = new PagerScrollLambda(holder, coroutineScope, (byte) 1);
                    rectangle.set(ActionKeys.PAGE_DOWN, new LabeledAction(null, l082));
                } else {
                    PagerScrollLambda l083 = new PagerScrollLambda(holder, coroutineScope, (byte) 2);
                    PropertyKey[] propertyKeyArr2 = RectangleUtils.properties;
                    rectangle.set(ActionKeys.PAGE_LEFT, new LabeledAction(null, l083));
                    PagerScrollLambda l084 = new PagerScrollLambda(holder, coroutineScope, (byte) 3);
                    rectangle.set(ActionKeys.PAGE_RIGHT, new LabeledAction(null, l084));
                }
                return unit;
            case 2:
                Counter alpha = (Counter) obj3;
                LayoutPiece placeable = (LayoutPiece) obj2;
                PlaceableBase layout = (PlaceableBase) obj;
                // Alpha is the counter's value plus 5 when flag is set, and plus 0 otherwise. For
                // example, 0.4 with flag set gives 5.4, and with flag clear gives 0.4.
                float f2 = z ? 5.0f : f;
                float floatValue = ((Number) alpha.getValue()).floatValue();
                layout.placeWithAlpha(placeable, 0, 0, floatValue + f2);
                return unit;
            case 3:
                String buttonText = (String) obj3;
                SnackbarController hostState = (SnackbarController) obj2;
                SemanticsPropertyReceiver rectangle2 = (SemanticsPropertyReceiver) obj;
                // The int property is set to 0 only when flag is set. The click action and text
                // are set in either case.
                if (z) {
                    RectangleUtils.setIntProperty(rectangle2, 0);
                }
                HostActionLambda vda = new HostActionLambda(hostState, (byte) 0);
                PropertyKey[] propertyKeyArr3 = RectangleUtils.properties;
                rectangle2.set(ActionKeys.ON_CLICK, new LabeledAction(null, vda));
                RectangleUtils.setTextProperty(rectangle2, buttonText);
                return unit;
            case 4:
                GradientSource avatarGradient = (GradientSource) obj3;
                AppColorScheme colorScheme = (AppColorScheme) obj2;
                DrawArea drawWithCache = (DrawArea) obj;
                long a2 = avatarGradient.color();
                long j = colorScheme.surface;
                int i2 = ColorFormatter.DEFAULT_VALUE;
                // The colour is replaced only when the gradient colour equals the scheme's surface
                // colour and flag is set. Otherwise the gradient colour is used as it is.
                if (ColorValues.isSame(a2, j) && z) {
                    a2 = SizeCalculator.surfaceColorAt(colorScheme, 0.0f);
                }
                DrawArea.fillRect(drawWithCache, a2, 0L, 0L, 0.0f, 126);
                return unit;
            case 5:
                SurfaceState state = (SurfaceState) obj3;
                Function1 block = (Function1) obj2;
                AttachedSurfaceView view = (AttachedSurfaceView) obj;
                // Binding runs only when the view holds a different state. Repeated calls with the
                // same state therefore invoke block once, while the size and format below are
                // reapplied every time.
                if (view.getAttachedState() != state) {
                    state.view = view;
                    view.setAttachedState(state);
                    block.invoke(state);
                }
                if (!IntSize.sameSize(0L, 0L)) {
                    view.getHolder().setFixedSize(0, 0);
                } else {
                    view.getHolder().setSizeFromLayout();
                }
                // -1 and -3 are Android's PixelFormat.OPAQUE and PixelFormat.TRANSLUCENT. Flag set
                // makes the surface opaque.
                view.getHolder().setFormat(z ? -1 : -3);
                view.setSecure(false);
                return unit;
            default:
                AnimatableValue animatedValue = (AnimatableValue) obj3;
                BooleanState offsetEnabled = (BooleanState) obj2;
                AnimatableFloat animateScale = (AnimatableFloat) obj;
                float floatValue2 = ((Number) animatedValue.currentValue()).floatValue();
                // Values at or below zero leave the scale and origin untouched. NaN fails the <=
                // test and so does pass into the block.
                if (!(floatValue2 <= 0.0f)) {
                    float f4 = PrintJobRunner.baseScale(animateScale, floatValue2, (Boolean) offsetEnabled.enabled.getValue());
                    float g2 = PrintJobRunner.targetScale(animateScale, floatValue2);
                    // Scale is target over base, for example 3 / 2 = 1.5. A base of 0 gives a
                    // scale of 1.0 instead of dividing by zero.
                    animateScale.setScale(f4 == 0.0f ? 1.0f : g2 / f4);
                    // The origin's x is 1.0 when flag is clear and 0.0 when it is set, and its y
                    // is always 0.5.
                    animateScale.setTransformOrigin(SingleResourceUtil.packOrigin(!z ? 1.0f : f, 0.5f));
                }
                return unit;
        }
    }
}
