/*
 * Lazily builds a reflection view for a property reference within a declaration container,
 * choosing the view class by kind. Kinds 0 and 1 handle PropertyRef and MutablePropertyRef; they
 * can resolve indexed signatures and static Java fields. Kinds 2 and 3 handle ReceiverPropertyRef
 * and MutableReceiverPropertyRef and go straight to descriptor-based or detached views. In every
 * kind, a ResolvableContainer yields a view with a descriptor found by name and signature, and any
 * other container yields a detached view built from the name and signature.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl;

public final class CallableReferenceFactory implements Function0 {
    public final byte kind;
    // Kinds 0 and 1 keep the signature in first and the name in second; kinds 2 and 3 the other way round.
    public final String first;
    public final KDeclarationContainerImpl container;
    public final CallableRef reference;
    public final String second;

    public CallableReferenceFactory(String first, KDeclarationContainerImpl container, CallableRef reference, String second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.container = container;
        this.reference = reference;
        this.second = second;
    }

    /**
     * Sets the same fields as the other constructor; only the parameter order differs.
     */
    public CallableReferenceFactory(KDeclarationContainerImpl container, String first, String second, CallableRef reference, byte kind) {
        this.kind = kind;
        this.container = container;
        this.first = first;
        this.second = second;
        this.reference = reference;
    }

    @Override
    public final Object invoke() {
        ReflectedCallable callable;
        int kind = this.kind;
        String second = this.second;
        String first = this.first;
        CallableRef reference = this.reference;
        switch (kind) {
            case 0: {
                PropertyRef propertyRef = (PropertyRef) reference;
                KDeclarationContainerImpl container = this.container;
                // A signature matching INDEXED_SIGNATURE is resolved by index: match group 1 is
                // parsed as an int and passed to createIndexed together with the signature.
                RegexMatcher pattern = KDeclarationContainerImpl.INDEXED_SIGNATURE;
                String signature = this.first;
                MatchGroups match = pattern.match(signature);
                if (match != null) {
                    callable = container.createIndexed(Integer.parseInt((String) ((GroupValues) match.groups()).get(1)), signature);
                } else {
                    // A FunctionDescriptor container whose Java class has no Kotlin Metadata
                    // annotation is first looked up by field name; a static field is wrapped
                    // directly with the bound receiver.
                    if (container instanceof FunctionDescriptor && ((FunctionDescriptor) container).javaClass.getAnnotation(Metadata.class) == null) {
                        try {
                            Field field = container.findField(propertyRef.getName());
                            if (Modifier.isStatic(field.getModifiers())) {
                                return new StaticPropertyView(container, field, propertyRef.getBoundReceiver(), ReflectionDefaults.DEFAULT);
                            }
                        } catch (Exception e) {
                            if (signature.equals("getEntries()Lkotlin/enums/EnumEntries;")) {
                                return new EnumEntriesProperty((FunctionDescriptor) container);
                            }
                        }
                    }
                    // Here second is the property name and first the signature, so findDescriptor
                    // receives them in that order.
                    callable = container instanceof ResolvableContainer ? new PropertyView(container, signature, propertyRef.getBoundReceiver(), container.findDescriptor(second, signature), ReflectionDefaults.DEFAULT) : new DetachedPropertyView(container, second, signature, propertyRef.getBoundReceiver());
                }
                return callable;
            }
            case 1: {
                MutablePropertyRef propertyRef = (MutablePropertyRef) reference;
                KDeclarationContainerImpl container = this.container;
                RegexMatcher pattern = KDeclarationContainerImpl.INDEXED_SIGNATURE;
                String signature = this.first;
                MatchGroups match = pattern.match(signature);
                if (match != null) {
                    callable = container.createIndexed(Integer.parseInt((String) ((GroupValues) match.groups()).get(1)), signature);
                } else if (!(container instanceof FunctionDescriptor) || ((FunctionDescriptor) container).javaClass.getAnnotation(Metadata.class) != null) {
                    callable = container instanceof ResolvableContainer ? new MutablePropertyView(container, signature, propertyRef.getBoundReceiver(), container.findDescriptor(second, signature), ReflectionDefaults.DEFAULT) : new DetachedMutablePropertyView(container, second, signature, propertyRef.getBoundReceiver());
                } else {
                    Field field = container.findField(propertyRef.getName());
                    // A non-static field falls back to the same descriptor-based or detached views
                    // used for Kotlin classes.
                    callable = Modifier.isStatic(field.getModifiers()) ? new StaticMutablePropertyView(container, field, propertyRef.getBoundReceiver(), ReflectionDefaults.DEFAULT) : container instanceof ResolvableContainer ? new MutablePropertyView(container, signature, propertyRef.getBoundReceiver(), container.findDescriptor(second, signature), ReflectionDefaults.DEFAULT) : new DetachedMutablePropertyView(container, second, signature, propertyRef.getBoundReceiver());
                }
                return callable;
            }
            case 2: {
                ReceiverPropertyRef propertyRef = (ReceiverPropertyRef) reference;
                KDeclarationContainerImpl container = this.container;
                // For kinds 2 and 3, first is the name and second the signature, so findDescriptor
                // gets (first, second). There is no indexed or Java field path.
                return container instanceof ResolvableContainer ? new DelegatedProperty(container, second, propertyRef.getBoundReceiver(), container.findDescriptor(first, second), ReflectionDefaults.DEFAULT) : new DetachedReceiverPropertyView(container, first, second, propertyRef.getBoundReceiver());
            }
            default: {
                // Any kind other than 0, 1 or 2 lands here and casts to
                // MutableReceiverPropertyRef, so a reference of another type throws
                // ClassCastException.
                MutableReceiverPropertyRef propertyRef = (MutableReceiverPropertyRef) reference;
                KDeclarationContainerImpl container = this.container;
                return container instanceof ResolvableContainer ? new MutableReceiverPropertyView(container, second, propertyRef.getBoundReceiver(), container.findDescriptor(first, second), ReflectionDefaults.DEFAULT) : new DetachedMutableReceiverPropertyView(container, first, second, propertyRef.getBoundReceiver());
            }
        }
    }
}
