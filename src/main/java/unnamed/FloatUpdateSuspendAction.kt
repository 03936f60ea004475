/*
 * Runs target.animate from initialValue with an AnimationStep for the controller and drag scope,
 * then stores the numeric result in floatHolder.
 */
package unnamed

suspend fun floatUpdateSuspendAction(
    dragScope: SheetDragScope,
    floatHolder: FloatHolder,
    target: SheetNestedScrollConnection,
    flowHolder: SheetController,
    initialValue: Float
) {
    val step = AnimationStep(flowHolder, dragScope, 2)
    val result = target.animate(step, initialValue, ) as Number
    floatHolder.value = result.toFloat()
}
