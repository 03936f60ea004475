/*
 * Drains a queue of pending video frame timestamps. For the head frame it asks a release decider
 * whether to render it, drop it, wait or stop. Each rendered or dropped frame takes the next
 * buffer from the pipeline's pendingBuffers, so queue order and buffer order must stay in step.
 * Stream offsets and video sizes are looked up by frame time with pollFloor, and a size change
 * publishes a new output format through the pipeline executor. First-frame state lives on the
 * decider and advances as frames render.
 */
package unnamed;

import android.os.SystemClock;
import android.os.Trace;

public final class VideoFrameRenderer {
    public long lastOutputStreamOffset;
    public final ValueConverters renderContext;
    public final PlaybackController frameDecider;
    public final RenderListener timingListener;
    public final PlaybackClock clock;
    public final BufferInfo outputBufferInfo;
    public final CodedOutput formatByTimestamp;
    public final CodedOutput streamOffsets;
    public final FrameQueue frameQueue;
    public long lastRenderTimeUs;
    public d8c currentVideoSize;
    public long previousTimeUs;
    public long releaseTimeUs;

    public VideoFrameRenderer(ValueConverters renderContext, PlaybackController frameDecider, RenderListener timingListener, PlaybackClock clock) {
        this.renderContext = renderContext;
        this.frameDecider = frameDecider;
        this.timingListener = timingListener;
        this.clock = clock;
        outputBufferInfo = new BufferInfo();
        formatByTimestamp = new CodedOutput((byte) 5);
        streamOffsets = new CodedOutput((byte) 5);
        // The queue starts empty (size 0, tail -1) with 16 slots, and capacityMask 15 is one less
        // than that slot count.
        FrameQueue queue = new FrameQueue();
        queue.head = 0;
        queue.tail = -1;
        queue.size = 0;
        queue.elements = new long[16];
        queue.capacityMask = 15;
        frameQueue = queue;
        // These times start at -9223372036854775807, and previousTimeUs is overwritten by each
        // frame the loop handles.
        lastRenderTimeUs = -9223372036854775807L;
        currentVideoSize = d8c.d;
        previousTimeUs = -9223372036854775807L;
        releaseTimeUs = -9223372036854775807L;
    }

    public final void renderOutputBuffers(long positionUs, long elapsedRealtimeUs) {
        ValueConverters context = this.renderContext;
        RenderPipeline pipeline = (RenderPipeline) context.pipeline;
        while (true) {
            FrameQueue queue = this.frameQueue;
            int size = queue.size;
            if (size == 0) {
                return;
            }
            if (size == 0) {
                ErrorHelpers.emptyCollection();
                return;
            }
            // Peeks at the head timestamp without removing it, because removal waits until the
            // action is known.
            long presentationTimeUs = ((long[]) queue.elements)[queue.head];
            Long streamOffset = (Long) streamOffsets.pollFloor(presentationTimeUs);
            PlaybackController decider = this.frameDecider;
            // When this frame's offset differs from the last one, the offset is stored and the
            // decider is told through updateFirstFrameState(2).
            if (streamOffset != null && streamOffset.longValue() != this.lastOutputStreamOffset) {
                this.lastOutputStreamOffset = streamOffset;
                decider.updateFirstFrameState(2);
            }
            // Converts microseconds to nanoseconds for the clock, so 33,333 becomes 33,333,000.
            long presentationTimeNs = 1000L * presentationTimeUs;
            PlaybackClock clock = this.clock;
            clock.update(presentationTimeNs);
            long streamOffsetUs = this.lastOutputStreamOffset;
            long clockPositionUs = clock.positionUs();
            long clockUpdateTimeUs = clock.updateTimeUs;
            PlaybackController releaseDecider = this.frameDecider;
            BufferInfo bufferInfo = this.outputBufferInfo;
            int action = releaseDecider.getFrameReleaseAction(presentationTimeUs, positionUs, elapsedRealtimeUs, streamOffsetUs, false, false, clockPositionUs, clockUpdateTimeUs, bufferInfo);
            // Actions 4 and 5 report no timing to the listener.
            if (action != 5 && action != 4) {
                timingListener.onFrameTiming(presentationTimeUs, bufferInfo.earlyUs);
            }
            int notifyFirstFrame = 1;
            // Actions 0 and 1 render the frame, 2 and 3 drop it.
            if (action != 0 && action != 1) {
                if (action != 2 && action != 3) {
                    if (action != 4) {
                        // Action 5 leaves the frame queued and returns, and any action outside 0
                        // to 5 goes to ErrorHelpers.unexpectedValue.
                        if (action == 5) {
                            return;
                        }
                        ErrorHelpers.unexpectedValue(String.valueOf(action));
                        return;
                    }
                    // Action 4 records the time and loops again with the same head frame still
                    // queued.
                    previousTimeUs = presentationTimeUs;
                    continue;
                }
                previousTimeUs = presentationTimeUs;
                // A dropped frame leaves the queue and its buffer leaves pendingBuffers in the
                // same step; the buffer is then discarded and counted as dropped.
                queue.removeFirst();
                pipeline.executor.execute(new PipelineTask(context, (byte) 1));
                QueuedBuffer dropped = (QueuedBuffer) pipeline.pendingBuffers.remove();
                VideoCodec renderer = dropped.renderer;
                CodecBufferRenderer adapter = dropped.adapter;
                int index = dropped.index;
                Trace.beginSection("dropVideoBuffer");
                adapter.discardBuffer(index);
                Trace.endSection();
                renderer.updateDroppedCounters(0, 1);
                continue;
            }
            previousTimeUs = presentationTimeUs;
            int renderNow = action == 0 ? 1 : 0;
            long frameTimeUs = queue.removeFirst();
            d8c videoSize = (d8c) this.formatByTimestamp.pollFloor(frameTimeUs);
            // A new size is published only when it differs from both d8c.d and the current size,
            // so a run of equal sizes causes one format update.
            if (videoSize != null && !videoSize.equals(d8c.d) && !videoSize.equals(this.currentVideoSize)) {
                this.currentVideoSize = videoSize;
                FormatBuilder builder = new FormatBuilder();
                builder.width = videoSize.a;
                builder.height = videoSize.b;
                builder.sampleMimeType = xq6.g("video/raw");
                context.outputFormat = new MediaFormat2(builder);
                pipeline.executor.execute(new DispatchRunnable(context, videoSize, (byte) 22));
            }
            // Action 0 releases at System.nanoTime(), while action 1 uses releaseTimeNs from
            // bufferInfo, the object given to getFrameReleaseAction.
            long releaseTimeNs = renderNow != 0 ? System.nanoTime() : bufferInfo.releaseTimeNs;
            // The first-frame task runs only when the state was not already 3, and setting it to 3
            // afterwards makes later frames skip it.
            if (decider.firstFrameState == 3) {
                notifyFirstFrame = 0;
            }
            decider.firstFrameState = 3;
            decider.clock.getClass();
            decider.lastReleaseRealtimeUs = AudioUtil.msToUs(SystemClock.elapsedRealtime());
            if (notifyFirstFrame != 0 && pipeline.listener != null) {
                pipeline.executor.execute(new PipelineTask(context, (byte) 0));
            }
            MediaFormat2 format = (MediaFormat2) context.outputFormat;
            // With no format set yet, an empty one is built so the metadata listener still gets a
            // non-null format.
            if (format == null) {
                FormatBuilder emptyBuilder = new FormatBuilder();
                format = new MediaFormat2(emptyBuilder);
            }
            pipeline.frameMetadataListener.onFrameAboutToRender(frameTimeUs, releaseTimeNs, format, null);
            // The rendered buffer is taken from pendingBuffers after the listener call and
            // released at releaseTimeNs.
            QueuedBuffer rendered = (QueuedBuffer) pipeline.pendingBuffers.remove();
            rendered.renderer.renderOutputBuffer(rendered.adapter, rendered.index, releaseTimeNs);
        }
    }
}
