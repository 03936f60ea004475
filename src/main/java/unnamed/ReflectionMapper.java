/*
 * Bundles thirty small one-argument conversions into one SingleArgLambda class. Each conversion is
 * exposed as a shared constant holding a byte id. invoke switches on that id. Some cases build
 * value ranges from a Bounded source. Others turn Java reflection objects into types, signature
 * strings or static-ness flags, or render Kotlin descriptors as text. One case registers extension
 * entries into a stream. Most cases cast the argument to the type they expect, so handing a
 * constant the wrong kind of object fails with ClassCastException.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.reflect.jvm.internal.impl.types.error.ErrorTypeKind;

// One function object per id; invoke dispatches on the id.
public final class ReflectionMapper implements SingleArgLambda {
    /**
     * Ids 0, 3 and 6 behave identically, as do 1, 4 and 7, then 2 and 5, then 8 and 9. The
     * repeated ids give separate instances with the same behaviour.
     */
    public static final ReflectionMapper DEFAULT_START_PAIR_1 = new ReflectionMapper((byte) 0);
    public static final ReflectionMapper MAP_VALUE_1 = new ReflectionMapper((byte) 1);
    public static final ReflectionMapper FULL_PAIR_1 = new ReflectionMapper((byte) 2);
    public static final ReflectionMapper DEFAULT_START_PAIR_2 = new ReflectionMapper((byte) 3);
    public static final ReflectionMapper MAP_VALUE_2 = new ReflectionMapper((byte) 4);
    public static final ReflectionMapper FULL_PAIR_2 = new ReflectionMapper((byte) 5);
    public static final ReflectionMapper DEFAULT_START_PAIR_3 = new ReflectionMapper((byte) 6);
    public static final ReflectionMapper MAP_VALUE_3 = new ReflectionMapper((byte) 7);
    public static final ReflectionMapper QUOTE_1 = new ReflectionMapper((byte) 8);
    public static final ReflectionMapper QUOTE_2 = new ReflectionMapper((byte) 9);
    public static final ReflectionMapper MAPPED_TYPE = new ReflectionMapper((byte) 10);
    public static final ReflectionMapper ANNOTATION_TARGET_TYPE = new ReflectionMapper((byte) 11);
    public static final ReflectionMapper FIRST_MATCHING_ENTRY = new ReflectionMapper((byte) 12);
    public static final ReflectionMapper METHOD_RETURN_TYPE = new ReflectionMapper((byte) 13);
    public static final ReflectionMapper REGISTER_EXTENSIONS = new ReflectionMapper((byte) 14);
    public static final ReflectionMapper DESCRIBE_NAMED = new ReflectionMapper((byte) 15);
    public static final ReflectionMapper DESCRIBE_ITEM = new ReflectionMapper((byte) 16);
    public static final ReflectionMapper DESCRIBE_TYPE = new ReflectionMapper((byte) 17);
    public static final ReflectionMapper METHOD_SIGNATURE = new ReflectionMapper((byte) 18);
    public static final ReflectionMapper VALUE_STRING = new ReflectionMapper((byte) 19);
    public static final ReflectionMapper CONSTRUCTOR_SIGNATURE = new ReflectionMapper((byte) 20);
    public static final ReflectionMapper FIELD_DESCRIPTION = new ReflectionMapper((byte) 21);
    public static final ReflectionMapper FIRST_UPPER_BOUND = new ReflectionMapper((byte) 22);
    public static final ReflectionMapper ASSIGNMENT_STRING = new ReflectionMapper((byte) 23);
    public static final ReflectionMapper NULL_RESULT = new ReflectionMapper((byte) 24);
    public static final ReflectionMapper IS_NOT_STATIC = new ReflectionMapper((byte) 25);
    public static final ReflectionMapper IDENTITY = new ReflectionMapper((byte) 26);
    public static final ReflectionMapper IS_STATIC = new ReflectionMapper((byte) 27);
    public static final ReflectionMapper MEMBERS = new ReflectionMapper((byte) 28);
    public static final ReflectionMapper CLASS_DESCRIPTOR = new ReflectionMapper((byte) 29);

    /**
     * Selects the case in invoke. Any value outside 0 to 28 falls to the default branch, which is
     * the class-descriptor lookup that id 29 uses.
     */
    public final byte id;

    public ReflectionMapper(byte id) {
        this.id = id;
    }

    @Override
    public final Object invoke(Object v) {
        switch (id) {
            case 0: {
               // Open-start range: start is StartValue.NONE and the end comes from Bounded.endOf.
               Bounded source = (Bounded) v;
               StartValue start = StartValue.NONE;
               EndValue end = Bounded.endOf(source);
               return new ValueRange(start, end);
            } case 1: {
               return ValueConverters.mapValue(v);
            } case 2: {
               // Both ends come from the source: Bounded.startOf for the start and the source's
               // own end() for the end.
               Bounded source = (Bounded) v;
               StartValue start = Bounded.startOf(source);
               EndValue unusedEnd = EndValue.NONE;
               EndValue end = source.end();
               return new ValueRange(start, end);
            } case 3: {
               Bounded source = (Bounded) v;
               StartValue start = StartValue.NONE;
               EndValue end = Bounded.endOf(source);
               return new ValueRange(start, end);
            } case 4: {
               return ValueConverters.mapValue(v);
            } case 5: {
               Bounded source = (Bounded) v;
               StartValue start = Bounded.startOf(source);
               EndValue unusedEnd = EndValue.NONE;
               EndValue end = source.end();
               return new ValueRange(start, end);
            } case 6: {
               Bounded source = (Bounded) v;
               StartValue start = StartValue.NONE;
               EndValue end = Bounded.endOf(source);
               return new ValueRange(start, end);
            } case 7: {
               return ValueConverters.mapValue(v);
            } case 8: {
               String text = (String) v;
               // The double quote is passed both as a string and as a char, with the text given
               // twice; the result is whatever StringTemplates.wrap builds.
               return StringTemplates.wrap(text, "\"", text, '"');
            } case 9: {
               String text = (String) v;
               return StringTemplates.wrap(text, "\"", text, '"');
            } case 10: {
               ClassHolder holder = (ClassHolder) v;
               // Resolves the holder's classifier to a Java class and then builds a type from it.
               // Id 13 uses the same TypeFactory route for a method's return type.
               return TypeFactory.forClass(ClassMapping.toJavaClass(ValueConverters.classOf(holder.classifier())));
            } case 11: {
               DescriptorNode node = (DescriptorNode) v;
               Map targets = TargetMappings.BY_NAME;
               // Looks up the value argument of the node's target annotation. A null argument or a
               // null argument type both fall through to an error type of kind
               // UNMAPPED_ANNOTATION_TARGET_TYPE.
               TypedValue argument = ArgumentLookup.find(TargetNames.VALUE, node.annotations().findAnnotation(AnnotationNames.TARGET));
               TypeRef type;
               if (argument != null) {
                  type = argument.getType();
                  if (type != null) {
                     return type;
                  }
               }
               type = ErrorTypes.createErrorType(ErrorTypeKind.UNMAPPED_ANNOTATION_TARGET_TYPE);
               return type;
            } case 12: {
               DescriptorNode node = (DescriptorNode) v;
               CapabilityKey defaultKey = CapabilityKeys.DEFAULT_KEY;
               // Reads the list stored under the lookup capability through the first delegated
               // property. The loop keeps only TypedEntry items, in their original order.
               Iterable entries = (List) DelegateAccess.getValue(node.capability(CapabilityKeys.LOOKUP_KEY).value, CapabilityProps.PROPERTIES[0]);
               ArrayList matches = new ArrayList<>();
               for (Object entry : entries) {
                  if (entry instanceof TypedEntry) {
                     matches.add(entry);
                  }
               }
               // Only the first TypedEntry is returned; later matches are ignored.
               return (EntryBase) CollectionUtils.first(matches);
            } case 13: {
               Class returnType = ((Method) v).getReturnType();
               return TypeFactory.forClass(returnType);
            } case 14: {
               CheckStream stream = (CheckStream) v;
               CheckStream registry = ExtensionSetup.REGISTRY;
               // Adds thirteen entries in a fixed order. The first twelve are extension handlers
               // for classes, functions, properties and constructors; the default Int32 field from
               // ServiceStore comes last.
               stream.addEntry(BoundElementHandler.classTypeExtension);
               stream.addEntry(BoundElementHandler.classSupertypeExtension);
               stream.addEntry(BoundElementHandler.classFlagsExtension);
               stream.addEntry(BoundElementHandler.functionExtension);
               stream.addEntry(BoundElementHandler.functionFlagsExtension);
               stream.addEntry(BoundElementHandler.functionHasBodyExtension);
               stream.addEntry(BoundElementHandler.propertyFlagsExtension);
               stream.addEntry(BoundElementHandler.propertyTypeExtension);
               stream.addEntry(BoundElementHandler.propertyFieldFlagsExtension);
               stream.addEntry(BoundElementHandler.propertyGetterFlagsExtension);
               stream.addEntry(BoundElementHandler.constructorFlagsExtension);
               stream.addEntry(BoundElementHandler.constructorExtension);
               stream.addEntry(ServiceStore.defaultFieldInt32);
               return UnitResult.INSTANCE;
            } case 15: {
               NamedElement element = (NamedElement) v;
               RenderingState state = MemberRendering.STATE;
               // Produces "rendered | description": the default renderer's text, then the
               // element's description.
               return new StringBuilder(Renderers.DEFAULT.render(element)).append(" | ").append(Descriptions.describe(element).render()).toString();
            } case 16: {
               TrackLanguageFilter item = (TrackLanguageFilter) v;
               RenderingState state = MemberRendering.STATE;
               // Joins the filter's name and its locale tag with " | ".
               return item.getName() + " | " + TypeProxyKt.getLocaleTag(item);
            } case 17: {
               TypeNode typeNode = (TypeNode) v;
               RenderingState state = MemberRendering.STATE;
               // Same layout as id 15, but the right side is the type's rendered info.
               return new StringBuilder(Renderers.DEFAULT.render(typeNode)).append(" | ").append(Descriptions.describeInfo(typeNode).renderInfo()).toString();
            } case 18: {
               Method method = (Method) v;
               RenderingState state = MemberRendering.STATE;
               return Db.signatureOf(method);
            } case 19: {
               FormatEntry entry = (FormatEntry) v;
               RenderingState state = MemberRendering.STATE;
               return String.valueOf(TypeProxyKt.getTagValue(entry));
            } case 20: {
               Constructor constructor = (Constructor) v;
               RenderingState state = MemberRendering.STATE;
               return Db.toSignatureString(constructor);
            } case 21: {
               Field field = (Field) v;
               RenderingState state = MemberRendering.STATE;
               // Class.toString is used for the type, so an int field count gives "count int" and
               // a String field name gives "name class java.lang.String".
               return field.getName() + " " + field.getType();
            } case 22: {
               ReflectType type = (ReflectType) v;
               TypeClassifier classifier = type.classifier();
               TypeParameter parameter;
               // Only a type-parameter classifier leads to a bound lookup, and any other
               // classifier gives null.
               if (classifier instanceof TypeParameter) {
                  parameter = (TypeParameter) classifier;
               } else {
                  parameter = null;
               }
               return parameter != null ? (ReflectType) CollectionUtils.firstOrNull(parameter.getUpperBounds()) : null;
            } case 23: {
               NameValuePair pair = (NameValuePair) v;
               // Formats the pair as "first = second", using the second value's string form.
               return (String) pair.first + " = " + (PropertyValue) pair.second;
            } case 24: {
               ((Number) v).intValue();
               return null;
            } case 25: {
               JavaMember member = (JavaMember) v;
               int marker = MemberFilterScope.marker;
               // True for instance members; id 27 returns the exact opposite.
               return !Modifier.isStatic(member.getJavaMember().getModifiers());
            } case 26: {
               ClientContext context = (ClientContext) v;
               PropertyRef[] properties = DelegateHolder.PROPERTIES;
               // Returns the argument unchanged after the cast, so a non-ClientContext argument
               // throws.
               return context;
            } case 27: {
               JavaMember member = (JavaMember) v;
               int marker = ClassFilterScope.marker;
               return Modifier.isStatic(member.getJavaMember().getModifiers());
            } case 28: {
               Clazz clazz = (Clazz) v;
               int marker = ClassFilterScope.marker;
               // Returns the class's members as they are, viewed as a Collection.
               return (Collection) clazz.getMembers();
            } default: {
               TypeRef type = (TypeRef) v;
               int marker = ClassFilterScope.marker;
               Classifier classifier = type.getConstructor().getDeclarationDescriptor();
               // Only a ClassDescriptorRef is returned; any other declaration descriptor gives
               // null.
               return classifier instanceof ClassDescriptorRef ? (ClassDescriptorRef) classifier : null;
            }
        }
    }
}
