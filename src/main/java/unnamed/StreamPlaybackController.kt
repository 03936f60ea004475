/*
 * Reacts to stream playback events. It records the frame size and a low-resolution flag, and
 * reports fatal decode errors. When TCP fails before any frame, it falls back to UDP; other
 * failures are retried up to three times. On the first frame it marks playback as started and
 * resets retries. The counter, transport flags and retry job are shared mutable holders, so a
 * first frame over TCP stops later errors from triggering the UDP fallback.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class StreamPlaybackController(
    private val playerState: PlayerState,
    private val videoSize: ObservableValue<FrameSize?>,
    private val isPlaying: MutableStateFlow<Boolean>,
    private val videoPlayer: VideoPlayer,
    private val retryCounter: Counter,
    private val transport: MutableFlag,
    private val tcpFallback: MutableFlag,
    private val retryJob: JobHolder,
    private val startTimeMillis: Long,
    private val onError: (ConnectionError) -> Unit,
    private val scope: CoroutineScope,
    private val streamUrl: String,
) : PlaybackEventListener {

    override fun onVideoSize(size: FrameSize) {
        videoSize.setValue(size)
        // true for frames with fewer pixels than 1280x720
        playerState.isLowResolution = (size.width * size.height) in 1..<921_600
    }

    override fun onError(error: StreamPlaybackError) {
        if (error.errorCode in StreamPlayerHelpers.fatalErrorCodes) {
            (retryJob.value as Job?)?.cancel()
            StreamPlayerHelpers.logger.w(error) { "Stream cannot be decoded (${error.errorCodeName()}): ${error.cause}" }
            onError.invoke(ConnectionError("Problem playing stream: ${error.errorCodeName()}", error))
            return
        }

        // TCP is active and has not yet delivered a first frame, so the helper switches to UDP
        // instead of spending a retry.
        if (transport.value && !tcpFallback.value) {
            StreamPlayerHelpers.fallBackToUdp(
                fallbackJob = retryJob,
                usingRtsp = transport,
                exoPlayer = videoPlayer,
                channelUrl = streamUrl,
                reason = "Stream failed over TCP (${error.errorCodeName()})",
                error = error,
            )
            return
        }

        val attempt = retryCounter.value
        // Attempts 0, 1 and 2 retry by re-preparing the player. The fourth non-fatal failure gives
        // up and reports the error.
        if (attempt < 3) {
            retryCounter.value = attempt + 1
            StreamPlayerHelpers.logger.w(error) { "Stream failed (${error.errorCodeName()}); retry ${retryCounter.value} of 3" }
            scope.launch {
                videoPlayer.prepare()
            }
            return
        }
        StreamPlayerHelpers.logger.w(error) { "Stream failed (${error.errorCodeName()}); giving up" }
        onError.invoke(ConnectionError("Problem playing stream: ${error.errorCodeName()}", error))
    }

    override fun onFirstFrame() {
        // Timing is logged only on the transition into playing, and checkThread runs before
        // videoSize is read.
        if (!isPlaying.value) {
            videoPlayer.checkThread()
            val frameSize = videoPlayer.videoSize
            StreamPlayerHelpers.logger.i {
                "First frame after ${Durations.toWholeMillis(ElapsedTime.since(startTimeMillis))} ms (" +
                        "${frameSize.width}x${frameSize.height}, " +
                        "${if (transport.value) "TCP" else "UDP"})"
            }
        }
        isPlaying.value = true
        playerState.hasFirstFrame.setValue(true)
        retryCounter.value = 0
        // A frame over TCP shows TCP works, so later errors no longer fall back to UDP and any
        // pending retry job is cancelled.
        if (transport.value) {
            tcpFallback.value = true
            (retryJob.value as Job?)?.cancel()
        }
    }
}
