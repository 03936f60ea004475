/*
 * Packs many unrelated two-argument lambdas into one Function2 class, choosing the body by typeId.
 * The bodies cover a missing-converter message, saving saveable state, ordering semantics nodes,
 * serializer lookups, ink stroke snapshots, intrinsic size queries and composable preview bodies.
 * Each case casts its arguments to the types it expects, so a typeId that does not match the call
 * site fails with a ClassCastException. Any typeId without its own case falls to the default
 * branch.
 */
package unnamed;
import kotlinx.serialization.KSerializer;

import androidx.compose.foundation.gestures.Orientation;

import io.ktor.openapi.Server;
import io.ktor.openapi.Xml;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.geometry.Offset;
import kotlin.Unit;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatcher implements Function2 {
    public final byte typeId;

    public LambdaDispatcher(final byte typeId) {
        this.typeId = typeId;
    }

    /**
     * The int argument is ignored; only typeId is kept.
     */
    public LambdaDispatcher(final int i, final byte typeId) {
        this.typeId = typeId;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.typeId) {
            case 0: {
                final KClass first = (KClass) o;
                final KClass second = (KClass) o2;
                return StringConcat.of("A required column type converter (", first.getName(), ") for ", second.getName(),
                        " is missing in the database configuration.");
            }
            // Copies each child registry's saved values into savedStates by walking the hash
            // table's metadata words, each long holding eight one-byte slot controls. A key whose
            // registry saves nothing is removed from savedStates.
            case 1: {
                final SaveableStates states = (SaveableStates) o2;
                final Map saved = states.savedStates;
                final FlatMap registries = states.registries;
                final Object[] keys = registries.keys;
                final Object[] values = registries.values;
                final long[] metadata = registries.metadata;
                final int lastGroup = metadata.length - 2;
                if (lastGroup >= 0) {
                    int group = 0;
                    while (true) {
                        long slots = metadata[group];
                        // skips groups that hold no entries
                        if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                            // For a group before the last, the difference is negative, its
                            // complement is non-negative and the shift gives 0, so count is 8. At
                            // the last group the difference is 0, ~0 is -1, the shift gives 1, and
                            // count is 7.
                            final int count = 8 - (~(group - lastGroup) >>> 31);
                            for (int slot = 0; slot < count; slot++) {
                                // A control byte below 128 marks a full slot. The shift at the end
                                // of the loop brings the next slot's byte into the low eight bits.
                                if ((0xffL & slots) < 128L) {
                                    final int index = (group << 3) + slot;
                                    final Object key = keys[index];
                                    final Map map = ((StateRegistry) values[index]).saveAll();
                                    if (map.isEmpty()) {
                                        saved.remove(key);
                                    } else {
                                        saved.put(key, map);
                                    }
                                }
                                slots >>= 8;
                            }
                            // Only the last group has a short count, so the scan ends there.
                            if (count != 8) {
                                break;
                            }
                        }
                        if (group == lastGroup) {
                            break;
                        }
                        group++;
                    }
                }
                // An empty result is returned as null rather than as the empty map.
                return !saved.isEmpty() ? saved : null;
            }
            // Saves a ValueEntry as a two-element list: its value, then its index wrapped in
            // IntBox and saved with intBoxSaver in the same scope.
            case 2: {
                final Object[] os = new Object[2];
                final SaveScope scope = (SaveScope) o;
                final ValueEntry entry = (ValueEntry) o2;
                os[0] = entry.value;
                final int index = entry.index;
                os[1] = SaverSupport.save(new IntBox(index), Savers.intBoxSaver, scope);
                return ListBuilders.arrayListOf(os);
            }
            case 3:
                return ((IntBox) o2).value;
            case 4:
                return ((WrappedValue) o2).value;
            // Same as case 2 but with the order swapped: the saved index comes first and the value
            // second.
            case 5: {
                final Object[] os = new Object[2];
                final SaveScope scope = (SaveScope) o;
                final IndexedEntry entry = (IndexedEntry) o2;
                final int index = entry.index;
                os[0] = SaverSupport.save(new IndexBox(index), Savers.indexBoxSaver, scope);
                os[1] = entry.value;
                return ListBuilders.arrayListOf(os);
            }
            case 6:
                return ((IndexBox) o2).value;
            // Both fractions are clamped to 0..1 before saving, so a start of 1.3 is stored as 1.0
            // and -0.2 as 0.0.
            case 7: {
                final Float[] fs = new Float[2];
                final FractionPair pair = (FractionPair) o2;
                fs[0] = RangeUtils.clampFloat(((Number) pair.start.getValue()).floatValue(), 0.0F, 1.0F);
                fs[1] = RangeUtils.clampFloat(((Number) pair.end.getValue()).floatValue(), 0.0F, 1.0F);
                return ListBuilders.listOf(fs);
            }
            case 8:
                return (Boolean) o;
            // Only two null arguments pass; any non-null argument calls CoroutineErrors.fail.
            case 9:
                if (o != null || o2 != null) {
                    CoroutineErrors.fail();
                }
                return null;
            // Orders two nodes by the float stored under orderKey in their semantics config, with
            // a missing value counted as 0. A node without the key sorts after one with -1 and
            // before one with 1.5.
            case 10: {
                final ModifierNode2 first = (ModifierNode2) o;
                final ModifierNode2 second = (ModifierNode2) o2;
                final Object zero = 0.0F;
                final SemanticsConfig config = first.config;
                final SemanticsKey key = SemanticsKeys.orderKey;
                final Object firstValue = config.props.get(key);
                final float floatValue = ((Number) (firstValue == null ? zero : firstValue)).floatValue();
                final Object secondValue = second.config.props.get(key);
                return Float.compare(floatValue, ((Number) (secondValue != null ? secondValue : zero)).floatValue());
            }
            // Resolves serializers for the type arguments in list against the empty module, then
            // the serializer for the class itself. Case 12 does the same but wraps a found
            // serializer as nullable and keeps null when none is found.
            case 11: {
                final KClass type = (KClass) o;
                final List list = (List) o2;
                final ArrayList serializers = SerializerLookup.serializersFor(DefaultModules.EMPTY, list, true);
                return SerializerLookup.serializerFor(type, serializers, new TypeArgumentsProvider(list, (byte) 3));
            }
            case 12: {
                final KClass type = (KClass) o;
                final List list = (List) o2;
                final ArrayList serializers = SerializerLookup.serializersFor(DefaultModules.EMPTY, list, true);
                final KSerializer serializer = SerializerLookup.serializerFor(type, serializers, new TypeArgumentsProvider(list, (byte) 4));
                return serializer != null ? SerializationHelper.nullable(serializer) : null;
            }
            case 13:
                return Server.Companion.Serializer.d((Server) o, (Map) o2);
            case 14:
                return ((SavableState) o2).toSaved();
            // Flattens an ink stroke into floats under the state's lock. The list starts with
            // width, height and a 1/0 drawing flag. Each segment then adds eight coordinates (x
            // and y of four points) and a 1/0 closed flag, which is why the capacity is nine per
            // segment plus three.
            case 15: {
                final InkStrokeState inkStrokeState = (InkStrokeState) o2;
                ArrayList list;
                synchronized (inkStrokeState.lock) {
                    // The thread's observer state is cleared while the paths are read and restored
                    // in finally, so the state reads below run with no observer set on this
                    // thread.
                    final ThreadLocalRef threadState = ComposeGlobals.threadState;
                    final ObserverState previous = (ObserverState) threadState.get();
                    if (previous != null) {
                        threadState.set(null);
                    }
                    try {
                        final SizedList paths = ((PathSnapshot) inkStrokeState.pathState.getValue()).getPaths();
                        List segments = paths;
                        // When the path count equals lastItemCount, scaledPaths is used instead of
                        // the live paths, along with the size packed in lastSize (width in the
                        // high 32 bits, height in the low 32) instead of width and height.
                        final boolean unchanged = paths.getSize() == inkStrokeState.lastItemCount;
                        if (unchanged) {
                            segments = inkStrokeState.scaledPaths;
                        }
                        list = new ArrayList<>(segments.size() * 9 + 3);
                        list.add(Float.valueOf(unchanged ? Float.intBitsToFloat((int) (inkStrokeState.lastSize >> 32)) : inkStrokeState.width));
                        list.add(Float.valueOf(unchanged ? Float.intBitsToFloat((int) (inkStrokeState.lastSize & 0xffffffffL)) : inkStrokeState.height));
                        list.add(Float.valueOf(((Boolean) inkStrokeState.drawingState.getValue()).booleanValue() ? 1.0F : 0.0F));
                        final Iterator iterator = segments.iterator();
                        while (iterator.hasNext()) {
                            final Offset[] offsets = new Offset[4];
                            final CurveSegment segment = (CurveSegment) iterator.next();
                            offsets[0] = new Offset(segment.p0);
                            offsets[1] = new Offset(segment.p1);
                            offsets[2] = new Offset(segment.p2);
                            offsets[3] = new Offset(segment.p3);
                            for (Offset offset : (List<Offset>) ListBuilders.listOf(offsets)) {
                                // Offset packs x as float bits in the high 32 bits and y in the
                                // low 32.
                                final long packedValue = offset.packedValue;
                                list.add(Float.valueOf(Float.intBitsToFloat((int) (packedValue >> 32))));
                                list.add(Float.valueOf(Float.intBitsToFloat((int) (packedValue & 0xffffffffL))));
                            }
                            list.add(Float.valueOf(segment.isClosed ? 1.0F : 0.0F));
                        }
                    } finally {
                        if (previous != null) {
                            ComposeGlobals.threadState.set(previous);
                        }
                    }
                }
                return list;
            }
            case 16:
                return Unit.INSTANCE;
            case 17:
                return Unit.INSTANCE;
            // Cases 18 to 20 and 27 run a composable body with the Composer from the first
            // argument and spreadBits(1) as its changed flags.
            case 18:
                PreviewContent.show((Composer) o, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            case 19:
                PreviewContent.show((Composer) o, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            case 20:
                PreviewContent.show((Composer) o, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            // Cases 21 to 24 pass the integer to the matching intrinsic measurement of the item.
            case 21:
                return ((MeasurableItem) o).maxIntrinsicHeight((Integer) o2);
            case 22:
                return ((MeasurableItem) o).minIntrinsicHeight((Integer) o2);
            case 23:
                return ((MeasurableItem) o).minIntrinsicWidth((Integer) o2);
            case 24:
                return ((MeasurableItem) o).maxIntrinsicWidth((Integer) o2);
            // Saves the current value and whether the orientation is vertical as a two-element
            // list.
            case 25: {
                final OrientedState state = (OrientedState) o2;
                return ListBuilders.listOf(state.current.getValue(), (Orientation) state.orientation.getValue() == Orientation.Vertical);
            }
            case 26: {
                final KeyedItem item = (KeyedEntry) o2;
                return item.getKey();
            }
            case 27:
                PlaceholderContent.show((Composer) o, ComposeUtils2.spreadBits(1));
                return Unit.INSTANCE;
            case 28:
                return ((SavableModel) o2).toSaved();
            default:
                return Xml.Companion.Serializer.d((Xml) o, (Map) o2);
        }
    }
}
