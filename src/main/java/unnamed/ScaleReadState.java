/*
 * Describes an active scale read: the read source, an optional target field, the current phase,
 * and the coroutine Job running it. The object is immutable, so phase changes go through
 * withPhase, which copies the other three fields into a new instance. equals, hashCode and
 * toString all cover the four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.sydelio.feature.itemeditor.ScaleReadSource;

import kotlinx.coroutines.Job;

public final class ScaleReadState {
    public final ScaleReadSource source;
    public final Enum targetField;
    public final ScaleReadPhase phase;
    public final Job job;

    public ScaleReadState(ScaleReadSource source, Enum targetField, ScaleReadPhase phase, Job job) {
        // Only source and job are checked for null here. targetField may be null, and hashCode
        // maps a null value to 0.
        source.getClass();
        job.getClass();
        this.source = source;
        this.targetField = targetField;
        this.phase = phase;
        this.job = job;
    }

    public static ScaleReadState withPhase(ScaleReadState state, ScaleReadPhase phase) {
        ScaleReadSource source = state.source;
        Enum targetField = state.targetField;
        Job job = state.job;
        source.getClass();
        job.getClass();

        return new ScaleReadState(source, targetField, phase, job);
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ScaleReadState)) {
            return false;
        }
        ScaleReadState o = (ScaleReadState) other;
        // source is compared by reference, not with equals, so two equal but separate source
        // objects make the states unequal.
        return this.source == o.source &&
                Intrinsics.areEqual(this.targetField, o.targetField) &&
                this.phase.equals(o.phase) &&
                Intrinsics.areEqual(this.job, o.job);

    }

    public final int hashCode() {
        // The hash follows ((source·31 + field)·31 + phase)·31 + job, with a null field adding 0.
        int result = this.source.hashCode() * 31;
        Enum field = this.targetField;
        return this.job.hashCode() +
                (this.phase.hashCode() + (result + (field == null ? 0 : field.hashCode())) * 31)
                * 31;
    }

    public final String toString() {
        return "ActiveScaleRead(source=" +
                this.source +
                ", targetField=" +
                this.targetField +
                ", phase=" +
                this.phase +
                ", job=" +
                this.job +
                ")";
    }
}
