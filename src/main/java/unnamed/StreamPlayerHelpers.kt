/*
 * Shows an RTSP camera stream in Compose and saves stills from it. renderPreview builds one
 * ExoPlayer per channelUrl, feeds its size and first-frame events into remembered state, and sizes
 * a SurfaceView to the stream's aspect ratio. fallBackToUdp rebuilds the media source without
 * forced TCP after a playback error. captureSnapshot waits for a rendered frame, grabs a bitmap on
 * the main thread and writes it as a JPEG. The usingRtsp holder decides transport in
 * createMediaSource, so it must be set before that call.
 */
package unnamed

import android.view.SurfaceView
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.exoplayer.DefaultLoadControl
import androidx.media3.exoplayer.DefaultRenderersFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.rtsp.RtspMediaSource
import co.touchlab.kermit.Logger
import java.io.IOException
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.io.files.Path

object StreamPlayerHelpers {
    /**
     * Longest wait in captureSnapshot for the first rendered frame.
     */
    val renderTimeout = 5.seconds
    val fallbackDelay = 2.seconds
    val setupTimeout = 10.seconds

    val fatalErrorCodes = setOf(4001, 4002, 4004, 4005)

    val logger = Logger.withTag("StreamPlayer")

    @Composable
    fun renderPreview(
        channelUrl: String, modifier: Modifier, onClick: (() -> Unit)?, state: PlayerState, onViewChanged: (SurfaceView?) -> Unit
    ) {
        // Changing channelUrl discards every remembered value and effect below, so the old player
        // is released and a fresh one built.
        key(channelUrl) {
            val context = LocalContext.current
            val player = remember {
                // Buffers are in milliseconds: 1000 minimum, 5000 maximum, 500 before playback
                // starts, 1000 after a rebuffer.
                ExoPlayer.Builder(context, DefaultRenderersFactory(context).setEnableDecoderFallback(true))
                    .setLoadControl(
                        DefaultLoadControl.Builder().setBufferDurationsMs(1000, 5000, 500, 1000).build()
                    )
                    .build()
            }

            val surfaceView = remember { mutableStateOf<SurfaceView?>(null) }
            val videoSize = remember { mutableStateOf(VideoSize.UNKNOWN) }
            // Becomes true on the first rendered frame and stays true for this key.
            val rendered = remember { MutableStateFlow(false) }
            val scope = rememberCoroutineScope()

            // Keyed on Unit, so it runs once per channelUrl; disposal removes the listener before
            // releasing the player.
            DisposableEffect(Unit) {
                val usingRtsp = BooleanHolder()
                val listener = object : Player.Listener {
                    override fun onVideoSizeChanged(size: VideoSize) {
                        videoSize.value = size
                    }

                    override fun onRenderedFirstFrame() {
                        rendered.value = true
                    }
                }
                player.addListener(listener)
                player.setMediaSource(createMediaSource(usingRtsp, channelUrl))
                player.prepare()
                player.play()
                onDispose {
                    player.removeListener(listener)
                    player.release()
                }
            }

            // The caller holds the view shown; a new channelUrl's view comes after the old one's null.
            DisposableEffect(surfaceView.value) {
                onViewChanged(surfaceView.value)
                onDispose { onViewChanged(null) }
            }

            Box(
                modifier.background(Color.Black).then(
                    if (onClick != null) Modifier.clickable { onClick() } else Modifier
                ),
                contentAlignment = Alignment.Center
            ) {
                val size = videoSize.value
                // Width-to-height ratio of the stream, known only once the player reports a size
                val aspectRatio = if (size.width > 0 && size.height > 0) {
                    // Corrects for non-square pixels: 1440x1080 with pixel ratio 1.333 gives 1440
                    // × 1.333 / 1080 ≈ 1.78, the same as 1920x1080 with square pixels.
                    size.width * size.pixelWidthHeightRatio / size.height
                } else {
                    null
                }
                AndroidView(
                    factory = { viewContext ->
                        SurfaceView(viewContext).also { view ->
                            player.setVideoSurfaceView(view)
                            // Storing the view restarts the effect keyed on surfaceView, which
                            // reports the view to the caller.
                            surfaceView.value = view
                        }
                    },
                    modifier = if (aspectRatio != null) Modifier.aspectRatio(aspectRatio) else Modifier.fillMaxSize()
                )
            }
        }
    }

    fun fallBackToUdp(
        fallbackJob: ValueHolder4, usingRtsp: BooleanHolder, exoPlayer: ExoPlayer, channelUrl: String?, reason: String, error: PlaybackException
    ) {
        // Cancels any pending fallback job so it cannot run a second switch.
        fallbackJob.value?.cancel()
        usingRtsp.value = false
        logger.w(reason + "; falling back to UDP", error)
        exoPlayer.stop()
        // The player may already have been released by the preview's dispose, so it is only
        // rebuilt while still alive.
        if (!exoPlayer.isReleased) {
            exoPlayer.setMediaSource(createMediaSource(usingRtsp, channelUrl))
            exoPlayer.prepare()
        }

    }

    fun createMediaSource(
        usingRtsp: BooleanHolder, channelUrl: String?
    ): RtspMediaSource {
        // True forces RTP over TCP; false leaves the RTSP source to its default transport.
        val rtspFactory = RtspMediaSource.Factory().setForceUseRtpTcp(usingRtsp.value)
        return rtspFactory.createMediaSource(
            MediaItem.Builder().setUri(channelUrl).build()
        )
    }

    @Throws(IOException::class)
    suspend fun captureSnapshot(
        request: Path, rendered: StateFlow<Boolean>, source: RefreshOptions
    ): CaptureFailure? {
        // first returns at once if a frame has already rendered; on timeout withTimeoutOrNull
        // yields null instead of throwing.
        val ready = withTimeoutOrNull(renderTimeout) {
            rendered.first { it }
        }
        if (ready == null) {
            logger.w("Stream has not rendered a frame after $renderTimeout; skipping capture", null)
            return CaptureFailure("Camera stream is not ready", checkConnection = false)
        }

        // Captured on the main thread; a null bitmap ends the capture without touching any file.
        val bitmap = withContext(Dispatchers.Main.immediate) {
            source.captureBitmap()
        } ?: return CaptureFailure("Camera stream preview is not available", checkConnection = false)

        try {
            val file = request.snapshotFile()
            file.parentFile?.mkdirs()
            // JPEG at quality 90; compress reports failure with false rather than throwing.
            val compressed = file.outputStream().use { out ->
                bitmap.compress(android.graphics.Bitmap.CompressFormat.JPEG, 90, out)
            }
            if (!compressed) {
                // Removes the partial file so a failed encode leaves no broken snapshot behind.
                file.delete()
                logger.w("JPEG encoding failed for stream snapshot ${file.name}", null)
                return CaptureFailure("Failed to encode camera snapshot", checkConnection = false)
            }
            logger.i("Stream snapshot saved: ${file.name} (${bitmap.width}x${bitmap.height})", null)
        } finally {
            // Runs on success, on the early return and on an IOException, which still propagates
            // to the caller.
            bitmap.recycle()
        }
        // Null means the snapshot was written.
        return null
    }
}
