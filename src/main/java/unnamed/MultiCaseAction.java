/*
 * A single Function1 that runs one of four callbacks, picked by kind; first, second and amount
 * hold that callback's captured values. Kind 0 draws the content and then a shifted, rotated
 * overlay. Kind 1 applies a clamped animation step to a consumed total. Kind 2 places a Placeable
 * at an offset. Any other kind advances an AnimatedValueController by one frame. The two typed
 * constructors fix kind at 2 and 3, and the general constructor takes kind from the caller.
 */
package unnamed;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.OffsetNode;

public final class MultiCaseAction implements Function1 {
	public final Object first;
	public final Object second;
	public final float amount;
	public final byte kind;

	/**
	 * first and second must have the types that invoke casts them to for this kind; otherwise
	 * invoke throws ClassCastException.
	 */
	public MultiCaseAction(float amount, Object first, Object second, byte kind) {
		this.kind = kind;
		this.amount = amount;
		this.first = first;
		this.second = second;
	}

	/**
	 * Frame-callback form: amount divides the elapsed frame time, and zero selects the playTimeFor
	 * path.
	 */
	public MultiCaseAction(AnimatedValueController self, float interpolationTimeMillis, Function1 onValueChange) {
		this.kind = 3;
		this.first = self;
		this.amount = interpolationTimeMillis;
		this.second = onValueChange;
	}

	public MultiCaseAction(Placeable placeable, OffsetNode offsetNode, float fallbackOffset) {
		this.kind = 2;
		this.first = placeable;
		this.second = offsetNode;
		this.amount = fallbackOffset;
	}

	/**
	 * arg is a draw scope, an animation runner, a placement scope or a frame time in a Long,
	 * depending on kind.
	 */
	@Override
	public final Object invoke(Object arg) {
		byte kind = this.kind;
		float value = 0.0f;
		Unit unit = Unit.INSTANCE;
		Object second = this.second;
		float amount = this.amount;
		Object first = this.first;
		switch (kind) {
			case 0:
				BitmapRef paint = (BitmapRef) first;
				re0 colorFilter = (re0) second;
				ScanResult2 drawScope = (ScanResult2) arg;
				drawScope.drawContent();
				DrawContextHolder contextHolder = drawScope.canvasScope.drawContext;
				long savedSize = contextHolder.size();
				// The canvas is shifted by amount along x and rotated 45 degrees before paint is
				// drawn. The finally block passes the size read before save to
				// TextUtils2.resetAndSetTime, so that call runs even when drawing throws.
				contextHolder.canvas().save();
				try {
					((TypedHolder3) contextHolder.transform).moveTo(amount, 0.0f);
					((TypedHolder3) contextHolder.transform).rotate(45.0f, 0L);
					eb3.M(drawScope, paint, 0L, 0.0f, colorFilter, 46);
				} finally {
					TextUtils2.resetAndSetTime(contextHolder, savedSize);
				}
				return unit;
			case 1:
				FloatHolder consumed = (FloatHolder) first;
				AnimationValue animationValue = (DualModeTrack) second;
				AnimationRunner2 animationRunner2 = (AnimationRunner2) arg;
				// The runner's value is capped at amount in the direction of amount's sign. With
				// amount 10, a value of 14 becomes 10; with amount -10, a value of -14 becomes
				// -10. With amount 0, value stays 0.
				if (amount > 0.0f) {
					value = ((Number) animationRunner2.valueState.getValue()).floatValue();
					if (value > amount) {
						value = amount;
					}
				} else if (amount < 0.0f) {
					value = ((Number) animationRunner2.valueState.getValue()).floatValue();
					if (value < amount) {
						value = amount;
					}
				}
				// delta is the part not yet consumed: a consumed total of 4 and a value of 10 give
				// a delta of 6.
				float delta = value - consumed.value;
				float transform = animationValue.transform(delta);
				// The runner is finished when transform did not take the whole delta, or when
				// clamping changed the value.
				if (!(delta == transform) || value != ((Number) animationRunner2.valueState.getValue()).floatValue()) {
					animationRunner2.finish();
				}
				// consumed grows by the full delta even when transform took less.
				consumed.value += delta;
				return unit;
			case 2:
				Placeable placeable = (Placeable) first;
				OffsetNode offsetNode = (OffsetNode) second;
				PlaceableBase placeableBase = (PlaceableBase) arg;
				wm offsetAnimation = offsetNode.offsetAnimation;
				// Uses the animated offset, truncated to int, when offsetAnimation is set, and
				// amount otherwise; y is always 0.
				PlaceableBase.placeRelativeMirrored(placeableBase, placeable, offsetAnimation != null ? (int) ((Number) offsetAnimation.d()).floatValue() : (int) amount, 0);
				return unit;
			default:
				AnimatedValueController animatedValueController = (AnimatedValueController) first;
				Function1 singleArgLambda = (Function1) second;
				long longValue = ((Long) arg).longValue();
				long lastFrame = animatedValueController.lastFrameTime;
				// Long.MIN_VALUE means no frame has been seen yet; the first frame sets the time,
				// so its elapsed time is zero.
				if (lastFrame == Long.MIN_VALUE) {
					animatedValueController.lastFrameTime = longValue;
					lastFrame = longValue;
				}
				float startValue = animatedValueController.currentValue;
				to startVector = new to(startValue);
				to zero = AnimatedValueController.ZERO;
				// With amount 0, the time comes from playTimeFor with ZERO as the target, so
				// elapsed time is never divided by zero.
				if (amount == 0.0f) {
					long playTime = animatedValueController.context.playTimeFor(new to(startValue), zero, animatedValueController.velocity);
					Object valueVector = animatedValueController.context.valueAt(playTime, startVector, zero, animatedValueController.velocity);
					float newValue = ((to) valueVector).a;
					animatedValueController.velocity = (to) animatedValueController.context.velocityAt(playTime, startVector, zero, animatedValueController.velocity);
					animatedValueController.lastFrameTime = longValue;
					float change = startValue - newValue;
					animatedValueController.currentValue = newValue;
					singleArgLambda.invoke(Float.valueOf(change));
					return unit;
				}
				// Otherwise the elapsed time is divided by amount before cl6.b0: 32 elapsed with
				// an amount of 16 gives 2. Value and velocity are then read at that point, with
				// ZERO as the target.
				Object valueVector = animatedValueController.context.valueAt(cl6.b0((longValue - lastFrame) / amount), startVector, zero, animatedValueController.velocity);
				float newValue = ((to) valueVector).a;
				animatedValueController.velocity = (to) animatedValueController.context.velocityAt(cl6.b0((longValue - lastFrame) / amount), startVector, zero, animatedValueController.velocity);
				animatedValueController.lastFrameTime = longValue;
				// The callback receives the drop in value for this frame: going from 10 to 7
				// passes 3.
				float change = startValue - newValue;
				animatedValueController.currentValue = newValue;
				singleArgLambda.invoke(Float.valueOf(change));
				return unit;
		}
	}
}
