package unnamed;

import com.sydelio.core.model.LocationId;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.DisposableHandle;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import androidx.compose.ui.layout.LayoutCoordinates;
import kotlin.Unit;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.uuid.Uuid;
import kotlin.jvm.internal.Intrinsics;

/**
 * Cases 0 to 4 and 7 of the merged {@link DispatchingFunction}, moved here as they stood (nothing
 * in the program creates them), and case 6: a copy of
 * kotlin-reflect's upper-bound eraser, created only by TaggedHolder2 (out of the build: it
 * implements the Zebra SDK and media3-rtsp interfaces, which are not served). This file stays out
 * of the build.
 */
final class DispatchingFunctionCases {
    private DispatchingFunctionCases() {
    }

    static Object eraseUpperBound(Object state, Object arg) {
        Object result = null;
            TaggedHolder2 substitutor = (TaggedHolder2) state;
            ErasureRequest type = (ErasureRequest) arg;
            TypeParameterDescriptor parameter2 = type.typeParameter;
            TypeAttributes attr = type.typeAttr;
            Set visitedTypeParameters = attr.visitedTypeParameters;
            // A type parameter already being visited is resolved straight from attr, which
            // ends recursion through cyclic bounds.
            if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter2.getOriginal())) {
                result = substitutor.resolveType(attr);
            } else {
                DefaultTypeHolder typeOwner = parameter2.getOwner();
                LinkedHashSet set = new LinkedHashSet();
                TicketComposables.collectTypeVariables(typeOwner, typeOwner, set, visitedTypeParameters);
                // The map is sized from the number of collected variables and never below 16.
                int initialCapacity = CapacityUtils.capacityFor(CollectionUtils2.sizeOrDefault(set, 10));
                if (initialCapacity < 16) {
                    initialCapacity = 16;
                }

                Map arguments = new LinkedHashMap(initialCapacity);

                for (Object element : set) {
                    TypeParameterDescriptor parameter3 = (TypeParameterDescriptor) element;
                    TypeProjectionBase replacementArgument;
                    // Variables already visited get the default projection. The others are
                    // computed with parameter2 added to the visited set, so a nested lookup of
                    // parameter2 takes the branch above.
                    if (visitedTypeParameters != null && visitedTypeParameters.contains(parameter3)) {
                        replacementArgument = Projections.defaultProjection(parameter3, attr);
                    } else {
                        Set set2 = attr.visitedTypeParameters;
                        replacementArgument = ProjectionComputer.compute(parameter3, attr, substitutor,
                                substitutor.applyMapper(parameter3, TypeAttributes.copy$default(attr, null, false,
                                        set2 != null ? SetUtils.plus(set2, parameter2) : SingleResourceUtil.setOf(parameter2),
                                        null, 47)));
                    }

                    arguments.put(parameter3.getConstructor(), replacementArgument);
                }

                TypeSubstitutor substitution = TypeSubstitutor.create(new MapSubstitution(arguments, (byte) 1));
                List upperBounds = parameter2.getUpperBounds();
                IntListBuilder computedUpperBounds = substitutor.collectSubstitutedTypes(substitution, upperBounds, attr);
                // With no bounds the type falls back to resolveType, and with exactly one
                // bound that bound is used. More than one bound is an illegal state.
                if (!(computedUpperBounds.items.isEmpty())) {
                    if (computedUpperBounds.size() == 1) {
                        arg = (TypeModel) CollectionUtils.first(computedUpperBounds);
                    } else {
                        ThrowHelper.throwIllegalState("Should only be one computed upper bound if no need to intersect all bounds");
                        arg = null;
                    }

                    result = arg;
                } else {
                    result = substitutor.resolveType(attr);
                }
            }

            return result;
    }

    static Object invokeOtherCase(byte kind, Object state, Object arg) {
        boolean include = true;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ClassMembers holder = (ClassMembers) state;
                Method method = (Method) arg;
                // Synthetic methods are always excluded. For enum classes, the implicitly declared
                // values() with no parameters and valueOf(String) are also excluded. Overloads
                // with other parameters, and all other methods, are kept.
                if (!method.isSynthetic()) {
                    if (holder.javaClass.isEnum()) {
                        String name = method.getName();
                        boolean isEnumSynthetic;
                        if (Intrinsics.areEqual(name, "values")) {
                            Class[] parameterTypes = method.getParameterTypes();
                            if (parameterTypes.length == 0) {
                                isEnumSynthetic = true;
                            } else {
                                isEnumSynthetic = false;
                            }

                            if (isEnumSynthetic) {
                                include = false;
                            }
                            return include;
                        } else if (Intrinsics.areEqual(name, "valueOf")) {
                            isEnumSynthetic = Arrays.equals(method.getParameterTypes(),
                                    new Class[]{String.class});
                            if (isEnumSynthetic) {
                                include = false;
                            }
                            return include;
                        }
                    }
                } else {
                    include = false;
                }

                return include;
            case 1:
                // A null arg fails on unboxing. A null state drops the flag.
                boolean booleanValue = (Boolean) arg;
                FlagHolder2 callbacks = (FlagHolder2) state;
                if (callbacks != null) {
                    callbacks.flag = booleanValue;
                }
                return unit;
            case 2:
                ValueParameterCopy parameter = (ValueParameterCopy) state;
                CallableMember swizzlers = (ContextHolder3) arg;
                // Takes the parameter at the same index from the callable passed in, so that index
                // must lie within its parameter list.
                ValueParameterCopy getter = (ValueParameterCopy) swizzlers.getValueParameters().get(parameter.index);
                arg = getter.getType();
                return arg;
            case 3:
                Throwable cause = (Throwable) arg;
                CancellableHolder base = (CancellableHolder) state;
                CancellableContinuation continuation = base.continuation;
                if (continuation != null) {
                    continuation.cancel(cause);
                }

                // Cleared whether or not a continuation was set, so a repeated call cancels
                // nothing twice.
                base.continuation = null;
                return unit;
            case 4:
                float[] value = ((FloatArrayHolder2) arg).values;
                LayoutCoordinates readValues = (LayoutCoordinates) state;
                // Values are applied only while attached; otherwise they are dropped.
                if (readValues.isAttached()) {
                    CommonChecks.requireOwner(readValues).applyValues(readValues, value);
                }

                return unit;
            case 7:
                TypeModel type2 = (TypeModel) state;
                return type2;
            default:
                throw new IllegalArgumentException("kind " + kind);
        }
    }
}
