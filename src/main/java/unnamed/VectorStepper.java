/*
 * Converts whole vectors component by component through a VectorConverter, reusing one lazily
 * created output vector for positions and another for velocities. Each interpolate call fills and
 * returns the same cached object, so a result a caller keeps is overwritten by the next call of
 * that kind. The vector length is fixed by the first argument seen, because each cache is created
 * only once.
 */
package unnamed;

public final class VectorStepper {

    /**
     * Created from the first start vector and reused for every later position result.
     */
    public FloatTrack targetVector;
    public FloatTrack velocityVector;
    public final float converterScale;
    public final VectorConverter converter;
    public FloatTrack lastVector;

    public VectorStepper(VectorConverter converter) {
        this.converter = converter;
        this.converterScale = converter.getScale();
    }

    public final FloatTrack interpolatePosition(FloatTrack start, FloatTrack end) {
        if (this.targetVector == null) {
            this.targetVector = start.createEmpty();
        }
        // The loop runs over the cached vector's size, so start and end must have at least that
        // many components.
        int size = this.targetVector.size();
        for (int i = 0; i < size; i++) {
            if (this.targetVector == null) {
                Equality.throwUninitialized("targetVector");
                throw null;
            }
            float startValue = start.valueAt(i);
            float endValue = end.valueAt(i);
            this.targetVector.setValueAt(i, this.converter.convertPosition(startValue, endValue));
        }
        if (this.targetVector != null) {
            return this.targetVector;
        }
        Equality.throwUninitialized("targetVector");
        throw null;
    }

    public final FloatTrack interpolateVelocity(long time, FloatTrack startVelocity, FloatTrack endVelocity) {
        if (this.velocityVector == null) {
            this.velocityVector = startVelocity.createEmpty();
        }
        int size = this.velocityVector.size();
        for (int i = 0; i < size; i++) {
            if (this.velocityVector == null) {
                Equality.throwUninitialized("velocityVector");
                throw null;
            }
            float endComponent = endVelocity.valueAt(i);
            // Only the end velocity and the time reach the converter; startVelocity serves only to
            // shape the cached vector on the first call.
            this.velocityVector.setValueAt(i, this.converter.convertVelocity(endComponent, time));
        }
        if (this.velocityVector != null) {
            return this.velocityVector;
        }
        Equality.throwUninitialized("velocityVector");
        throw null;
    }
}
