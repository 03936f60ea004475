package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.KClass;
import kotlin.jvm.internal.Intrinsics;

public final class XmlTypeDescriptor {

    public final SerialTypeDescriptor descriptor;
    public XmlNameAnnotation xmlName;
    public Boolean optional;
    public Boolean nillable;
    public boolean textContent;
    public Boolean required;
    public ChildrenOrderAnnotation childrenOrder;
    public PolymorphismAnnotation polymorphism;
    public ArrayList polymorphicChildren;
    public final DeclaredNameInfo qName;
    public final LazySerializers lazyDescriptor;
    public final LazySerializers lazySerializer;

    @SuppressWarnings("unchecked")
    public XmlTypeDescriptor(SerializerHolder2 serializerParent, SerialTypeDescriptor elementDescriptor, nl.adaptivity.xmlutil.a namespaceContext) {
        descriptor = elementDescriptor;

        List<? extends Annotation> elementAnnotations = elementDescriptor.getAnnotations();
        for (Object annotation : elementAnnotations) {
            if (annotation instanceof PolymorphicChildrenAnnotation) {
                polymorphicChildren = UiHelpers2.parseAnnotationValues((PolymorphicChildrenAnnotation) annotation);
            } else if (annotation instanceof XmlNameAnnotation) {
                xmlName = (XmlNameAnnotation) annotation;
            } else if (annotation instanceof OptionalAnnotation) {
                optional = ((OptionalAnnotation) annotation).value();
            } else if (annotation instanceof NillableAnnotation) {
                nillable = ((NillableAnnotation) annotation).value();
            } else if (annotation instanceof TextContentAnnotation) {
                textContent = true;
            } else if (annotation instanceof RequiredAnnotation) {
                required = ((RequiredAnnotation) annotation).value();
            } else if (annotation instanceof ChildrenOrderAnnotation) {
                childrenOrder = (ChildrenOrderAnnotation) annotation;
            } else if (annotation instanceof PolymorphismAnnotation) {
                polymorphism = (PolymorphismAnnotation) annotation;
            }
        }

        if (xmlName == null) {
            KClass primitiveInfo = DescriptorClasses.classOf(elementDescriptor);
            if (primitiveInfo != null) {
                Annotation[] annotations = ClassMapping.toJavaClass(primitiveInfo).getAnnotations();
                XmlNameAnnotation element = null;
                for (Object annotation : ArrayHelpers.asIterable(annotations)) {
                    if (annotation instanceof XmlNameAnnotation) {
                        element = (XmlNameAnnotation) annotation;
                        break;
                    }
                }
                xmlName = element;
            } else {
                xmlName = null;
            }
        }

        String serialName;
        {
            SerialTypeDescriptor descriptor = elementDescriptor;
            NamespaceBinding2 nsAnnotation = XmlDefaults.DEFAULT_NAMESPACE;
            if (descriptor.isNullable() && StringSearch.endsWith(descriptor.getSerialName(), '?')) {
                serialName = StringSearch.dropLast(descriptor.getSerialName());
            } else {
                KClass primitiveInfo = DescriptorClasses.classOf(descriptor);
                if (primitiveInfo != null) {
                    serialName = MediaUtils3.getDescriptorName(primitiveInfo);
                    if (serialName == null) {
                        serialName = descriptor.getSerialName();
                    }
                } else {
                    serialName = descriptor.getSerialName();
                }
            }
        }

        String localName = serializerParent.policy.typeQName(new DeclaredNameInfo(serialName), namespaceContext != null ? namespaceContext : XmlDefaults.DEFAULT_NAMESPACE).getLocalPart();
        QName actualXmlName;
        if (xmlName != null) {
            actualXmlName = XmlNames.toQName(xmlName, localName, namespaceContext);
        } else if (elementDescriptor instanceof XmlNamedDescriptor) {
            actualXmlName = ((XmlNamedDescriptor) elementDescriptor).getXmlName();
        } else {
            actualXmlName = null;
        }

        boolean namespaceMatchesMarker = Intrinsics.areEqual(xmlName != null ? xmlName.namespace() : null, "ZXC\u0001VBNBVCXZ");

        qName = new DeclaredNameInfo(serialName, actualXmlName, namespaceMatchesMarker);

        lazyDescriptor = AnimationFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new ActionDispatcher(serializerParent, this, (byte) 21));
        lazySerializer = AnimationFactory.lazy(LazyThreadSafetyMode.PUBLICATION, new MultiActionTask(this, namespaceContext, serializerParent, (byte) 12));
    }

    @Override
    public String toString() {
        return "TypeDescriptor(" + qName.annotatedName + ", " + descriptor.getKind() + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || getClass() != other.getClass()) return false;

        XmlTypeDescriptor that = (XmlTypeDescriptor) other;
        SerialTypeDescriptor descriptor = that.descriptor;
        if (!Intrinsics.areEqual(qName, that.qName)) return false;
        if (!Intrinsics.areEqual(this.descriptor, descriptor)) return false;

        IndexRange indices = RangeHelpers.until(0, this.descriptor.getElementsCount());
        if (indices instanceof Collection && ((Collection<?>) indices).isEmpty()) return true;

        Iterator iterator = indices.iterator();
        while (true) {
            IndexRangeIterator index = (IndexRangeIterator) iterator;
            if (!index.hasMore) return true;
            int i = index.nextInt();
            if (!Intrinsics.areEqual(this.descriptor.getElementDescriptor(i), descriptor.getElementDescriptor(i))) return false;
        }
    }

    @Override
    public int hashCode() {
        return qName.hashCode() + 31 * descriptor.hashCode();
    }
}
