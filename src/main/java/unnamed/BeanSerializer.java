/*
 * Serializer subclass whose four constructors pass their arguments unchanged to the matching
 * superclass constructor. Its copy operations A and k build new BeanSerializer instances from this
 * one, so derived copies keep this type.
 */
package unnamed;

import java.util.Set;

public final class BeanSerializer extends cd0 {

    public BeanSerializer(jrb type, dd0 builder, zc0[] properties, zc0[] filteredProperties) {
        super(type, builder, properties, filteredProperties);
    }

    public BeanSerializer(cd0 src, sk objectIdWriter, Object filterId) {
        super(src, objectIdWriter, filterId);
    }

    public BeanSerializer(cd0 src, zc0[] properties, zc0[] filteredProperties) {
        super(src, properties, filteredProperties);
    }

    public BeanSerializer(cd0 src, Set toIgnore, Set toInclude) {
        super(src, toIgnore, toInclude);
    }

    @Override
    public cd0 A(zc0[] properties, zc0[] filteredProperties) {
        return new BeanSerializer(this, properties, filteredProperties);
    }

    @Override
    public void f(Object bean, zf5 gen, i0a provider) {
        // h is checked before f: when h is set, output goes through n and r and the method returns
        // without reaching G1 or m0.
        if (h != null) {
            gen.n(bean);
            r(bean, gen, provider, true);
            return;
        }
        gen.G1(bean);
        if (f != null) {
            w(bean, gen, provider);
            throw null;
        }
        v(bean, gen, provider);
        gen.m0();
    }

    @Override
    public gi5 i(uy6 prov) {
        return new pxb(this, prov);
    }

    @Override
    public gi5 k(Set ignored) {
        return new BeanSerializer(this, ignored, null);
    }

    @Override
    public cd0 t() {
        // Returns a pc0 built from this only when h and f are both null; otherwise this instance
        // is kept.
        return (h == null && f == null) ? new pc0(this) : this;
    }

    @Override
    public String toString() {
        return "BeanSerializer for " + a.getName();
    }

}
