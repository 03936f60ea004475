/*
 * Forwards most descriptor queries to a delegate. The exceptions are g and h, which read the
 * AnnotationHolder built in the constructor from the second descriptor and the QName;
 * getAnnotations, which prepends a new MarkerAnnotation; and j, which answers negative indices
 * with that holder.
 */
package unnamed;

import java.util.List;

import javax.xml.namespace.QName;
import kotlin.collections.CollectionsKt;

/**
 * Descriptor that delegates to another descriptor and adds an XML name and a marker annotation.
 */
public final class XmlDelegatingDescriptor implements rz9, mnc {
    public final rz9 delegate;
    public final AnnotationHolder annotationsHolder;
    public XmlDelegatingDescriptor(rz9 serialDescriptor, rz9 serialDescriptor2, QName qName) {
        this.delegate = serialDescriptor;
        // The second descriptor is not stored directly and reaches callers only through this
        // holder.
        this.annotationsHolder = new AnnotationHolder(serialDescriptor2, qName);
    }
    @Override
    public final String a() {
        return this.delegate.a();
    }
    @Override
    public final boolean c() {
        return this.delegate.c();
    }
    @Override
    public final int d(String str) {
        // getClass rejects a null name with NullPointerException before delegating.
        str.getClass();
        return this.delegate.d(str);
    }
    @Override
    public final int e() {
        return this.delegate.e();
    }
    @Override
    public final String f(int i) {
        return this.delegate.f(i);
    }
    @Override
    public final QName g() {
        return this.annotationsHolder.name;
    }
    @Override
    public final List getAnnotations() {
        return CollectionUtils.plus(CollectionsKt.listOf(new MarkerAnnotation()), this.delegate.getAnnotations());
    }
    @Override
    public final AnnotationHolder h() {
        return this.annotationsHolder;
    }
    @Override
    public final List i(int i) {
        return this.delegate.i(i);
    }
    @Override
    public final boolean isInline() {
        return this.delegate.isInline();
    }
    @Override
    public final rz9 j(int i) {
        // Any negative index, such as -1, returns the annotation holder, while zero and above go
        // to the delegate.
        return i < 0 ? this.annotationsHolder : this.delegate.j(i);
    }
    @Override
    public final boolean k(int i) {
        return this.delegate.k(i);
    }
    @Override
    public final Debouncer p() {
        return this.delegate.p();
    }
}
