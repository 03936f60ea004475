/*
 * Read-only collection over the YearMonth values between two bounds, backed by a long progression.
 * Membership is checked against the first and last bounds. Iteration, size and equality all go
 * through the progression. Every mutating method throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

import kotlinx.datetime.YearMonth;
import kotlin.jvm.internal.markers.KMappedMarker;

public abstract class YearMonthRange implements Collection, KMappedMarker {
    /**
     * A step-1 progression between the long values obtained for the two bounds.
     */
    public final LongRangeBase progression;
    public final YearMonth first;
    public final YearMonth last;

    @Override // java.util.Collection
    public final Object[] toArray() {
        return ArrayUtils.toObjectArray(this);
    }

    public YearMonthRange(YearMonth yearMonth, YearMonth yearMonth2) {
        long monthOfYear = kotlinx.datetime.i.b(yearMonth);
        long monthOfYear2 = kotlinx.datetime.i.b(yearMonth2);
        this.progression = new LongRangeBase(monthOfYear, monthOfYear2, 1L);
        YearMonthCompanion fpcVar = YearMonth.Companion;
        this.first = kotlinx.datetime.i.a(fpcVar, monthOfYear);
        // last comes from the progression's last element rather than from the second argument, so
        // it follows the end point the progression settles on.
        this.last = kotlinx.datetime.i.a(fpcVar, this.progression.last);
    }

    @Override // java.util.Collection
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final void clear() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean contains(Object obj) {
        if (!(obj instanceof YearMonth)) {
            return false;
        }
        YearMonth yearMonth = (YearMonth) obj;
        // A bounds check rather than a scan, so it takes constant time. A value of another type,
        // or one outside the bounds, gives false. If first comes after last, no value passes.
        return this.first.compareTo(yearMonth) <= 0 && yearMonth.compareTo(this.last) <= 0;
    }

    @Override // java.util.Collection
    public final boolean containsAll(Collection collection) {
        collection.getClass();
        Iterable iterable = (Iterable) collection;
        // An empty argument gives true. The first element that is not a YearMonth, or lies outside
        // the bounds, gives false at once; a null argument throws NullPointerException.
        if (!((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (!(next instanceof YearMonth) || !contains(next)) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Two ranges are equal when their progressions are, whichever subclass each one is; hashCode
     * stays consistent by hashing the same progression.
     */
    public final boolean equals(Object obj) {
        if (obj instanceof YearMonthRange) {
            return this.progression.equals(((YearMonthRange) obj).progression);
        }
        return false;
    }

    @Override // java.util.Collection
    public final int hashCode() {
        return this.progression.hashCode();
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call starts a new step iterator from the progression's first value to its last, so
        // iterators do not affect one another.
        return new MappingIterator(new LongStepIterator(this.progression.first, this.progression.last, this.progression.step), (byte) 1);
    }

    @Override // java.util.Collection
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean removeIf(Predicate predicate) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override // java.util.Collection
    public final int size() {
        // The size comes from the progression alone, not from first and last.
        return JwtKt.progressionSize(this.progression);
    }

    @Override // java.util.Collection
    public final Object[] toArray(Object[] objArr) {
        objArr.getClass();
        // The given array must not be null; filling it is left to the shared helper.
        return ArrayUtils.toTypedArray(this, objArr);
    }
}
