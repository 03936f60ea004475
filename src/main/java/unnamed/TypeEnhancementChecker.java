/*
 * Supplies the type and annotation queries a qualifier computation over Kotlin types needs: which
 * annotations apply, what the enclosing declaration carries, how to compare types and which modes
 * are on. Annotation resolution and type comparison both read objects from
 * context.executorService, which must be a CacheArgs. Qualifier settings come from the getValue of
 * context.runningCalls. The container, mode flags and applicability type are fixed at
 * construction.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated;

public final class TypeEnhancementChecker extends Strings {
    public final AnnotatedDeclaration container;
    public final boolean primaryMode;
    public final CallDispatcher context;
    public final AnnotationQualifierApplicabilityType applicabilityType;
    public final boolean argumentMode;

    public TypeEnhancementChecker(AnnotatedDeclaration container, boolean primaryMode, CallDispatcher callDispatcher, AnnotationQualifierApplicabilityType annotationQualifierApplicabilityType, boolean argumentMode) {
        super();
        this.container = container;
        this.primaryMode = primaryMode;
        this.context = callDispatcher;
        this.applicabilityType = annotationQualifierApplicabilityType;
        this.argumentMode = argumentMode;
    }

    /**
     * An annotation entry counts when it is enabled or when applicability is
     * TYPE_PARAMETER_BOUNDS. Otherwise, and for any other holder, it counts only if a non-null,
     * qualifiable type is given and the context's qualifier resolver resolves the holder.
     */
    @Override
    public final boolean isApplicableAnnotation(Object obj, TypeMarker typeMarker) {
        ItemHolder itemHolder = (ItemHolder) obj;
        if (itemHolder instanceof AnnotationEntry) {
            isStrictMode();
            if (((AnnotationEntry) itemHolder).enabled || this.applicabilityType == AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS) {
                return true;
            }
        }
        if (typeMarker != null && TypeChecks.isQualifiable((KotlinType) typeMarker)) {
            CallDispatcher callDispatcher = this.context;
            if (((QualifierResolver) ((CacheArgs) callDispatcher.executorService).qualifierResolver).resolves(itemHolder)) {
                Object executorService = callDispatcher.executorService;
                return true;
            }
        }
        return false;
    }

    @Override
    public final Resolver qualifierResolver() {
        return (QualifierResolver) ((CacheArgs) this.context.executorService).qualifierResolver;
    }

    @Override
    public final Iterable annotationsOf(TypeMarker typeMarker) {
        return ((KotlinType) typeMarker).getAnnotations();
    }

    @Override
    public final Iterable containerAnnotations() {
        // A null container, or one without annotations, yields an empty list instead of null, so
        // the result can always be iterated.
        Annotated annotated = this.container;
        AnnotationList annotations = annotated != null ? annotated.getAnnotations() : null;
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }

    @Override
    public final AnnotationQualifierApplicabilityType getApplicabilityType() {
        return this.applicabilityType;
    }

    @Override
    public final QualifierSettings qualifierSettings() {
        return (QualifierSettings) ((LazySerializers) this.context.runningCalls).getValue();
    }

    /**
     * True only for a ValueParameterCopy whose outType is set; every other declaration, including
     * null, gives false.
     */
    @Override
    public final boolean hasOutType() {
        AnnotatedDeclaration declaration = this.container;
        return declaration instanceof ValueParameterCopy && ((ValueParameterCopy) declaration).outType != null;
    }

    /**
     * When qualifiers are given, returns a copy built with NOT_NULL. Without them it falls back to
     * the defaults' nullability qualifier, and with neither it returns null.
     */
    @Override
    public final TypeQualifiers resolveQualifiers(TypeQualifiers qualifiers, JavaDefaultQualifiers defaults) {
        if (qualifiers != null) {
            return TypeQualifiers.copy(qualifiers, NullabilityQualifier.NOT_NULL, false, 2);
        }
        if (defaults != null) {
            return defaults.nullabilityQualifier;
        }
        return null;
    }

    /**
     * Always false, like isRawMode.
     */
    @Override
    public final boolean isStrictMode() {
        Object executorService = this.context.executorService;
        return false;
    }

    @Override
    public final TypeMarker unwrap(TypeMarker typeMarker) {
        return ComposeUtils.unwrapBrush((KotlinType) typeMarker);
    }

    /**
     * Only a type whose constructor declares a ClassModel yields a class name; for any other
     * declaration the result is null.
     */
    @Override
    public final ClassName classNameOf(TypeSource typeSource) {
        KotlinType kotlinType = (KotlinType) typeSource;
        NameTable nameTable = TypeNames.DEFAULT;
        MappingEntry declaration = kotlinType.typeConstructor().declaration();
        ClassModel classModel = declaration instanceof ClassModel ? (ClassModel) declaration : null;
        if (classModel != null) {
            return ClassNames.of(classModel);
        }
        return null;
    }

    @Override
    public final boolean isArgumentMode() {
        return this.argumentMode;
    }

    @Override
    public final TypeSystem typeSystem() {
        return MetadataTypeContext.TYPE_TFRA;
    }

    @Override
    public final boolean isPrimaryMode() {
        return this.primaryMode;
    }

    /**
     * Delegates to the value comparator held in the context, so sameness follows that comparator
     * rather than object identity.
     */
    @Override
    public final boolean isSameType(TypeMarker typeMarker, TypeMarker other) {
        return ((ValueComparator) ((CacheArgs) this.context.executorService).comparator).areValuesEqual((KotlinType) typeMarker, (KotlinType) other);
    }

    @Override
    public final boolean isRawMode() {
        return false;
    }

    @Override
    public final boolean isTypeParameter(TypeMarker typeMarker) {
        return ((KotlinType) typeMarker).descriptor() instanceof TypeParameterModel;
    }
}
