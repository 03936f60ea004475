/*
 * Runs a float animation on a fixed dispatcher and reports what is left of it, and picks between
 * two animation strategies when solving. provideValue goes through computeValue, which calls
 * animate; animate runs AnimateBlock on the context dispatcher. Equality and hash use all three
 * constructor values.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class AnimationController(
  val config: FloatTransform,
  private val anchorState: SettingsHolder2,
  private val easing: AnimationVector
) : FloatValueProvider {
  override suspend fun provideValue(scope: AnimationValue, f: Float): Float =
    computeValue(scope, f, UtilityHelpers.defaultShape)

  private val context: DispatcherRef = ScrollableUtils.defaultDrag

  suspend fun animate(
    scope: AnimationValue,
    f: Float,
    onUpdate: SingleArgLambda
  ): AnimationResult {
    val result: AnimationResult =
      withContext(context) {
          AnimateBlock(this@AnimationController, f, onUpdate, scope)
              .invoke(this)
      }

    // This call comes after the block returns, so the last value onUpdate receives is always 0.
    onUpdate(0.0f)
    return result
  }

  suspend fun computeValue(scope: AnimationValue, f: Float, onUpdate: SingleArgLambda): Float {
    val result: AnimationResult = animate(scope, f, onUpdate)

    val floatValue: Float = result.remaining.toFloat()
    val state = result.state
    // When the remaining value is zero, the result is 0 at once. Otherwise the state's current
    // value is read as a Number.
    return if (floatValue != 0.0f) (state.current() as Number).toFloat() else 0.0f
  }

  suspend fun solve(scope: AnimationValue, f: Float, f1: Float, onStep: SolveParams): Any? {
    if (java.lang.Math.abs(f) != 0.0f && java.lang.Math.abs(f1) != 0.0f) {
      val decaySpec = anchorState
      val target = Objects2.targetValue(decaySpec, 0.0f, f1)
      // If the target projected from anchorState is at least as large as f in magnitude,
      // SpringSolver is used. For example, a target of -5 against an f of 3 gives SpringSolver.
      // Otherwise TaggedHolder3 with easing is used.
      val animationVector =
        (if (java.lang.Math.abs(target) >= java.lang.Math.abs(f)) SpringSolver(decaySpec, 6)
        else TaggedHolder3(easing, 4))
      return animationVector.runAnimation(scope, f, f1, onStep).state
    }
    // This branch is reached when either input is zero.
    return Objects2.stateOf(f, f1, 28)
  }

  override fun equals(other: Any?): Boolean {
    return other is AnimationController &&
      other.easing == easing &&
      other.anchorState == anchorState &&
      other.config == config
  }

  override fun hashCode(): Int {
    return config.hashCode() + (anchorState.hashCode() + easing.hashCode() * 31) * 31
  }
}
