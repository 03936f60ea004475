/*
 * Holds a Ktor PipelineContext; passing null fails at construction with NullPointerException.
 */
package unnamed;

public final class SourceHolder {
    public final io.ktor.util.pipeline.PipelineContext source;

    public SourceHolder(io.ktor.util.pipeline.PipelineContext source) {
        source.getClass();
        this.source = source;
    }
}
