/*
 * Reads the holder's source as a float and hands it to ContentHolder.
 */
package unnamed

internal suspend fun ItemSaveAction(holder: ComponentHolder, spec: AnimationSpec2, event: OffsetScope, state: AnchorSet, value: Any?) {
    val d = (holder.source as FloatSource).floatValue()
    ContentHolder(holder, d, event, state, value, spec)
}
