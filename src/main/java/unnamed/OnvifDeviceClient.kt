/*
 * Builds image packets for capture processing and offers static factories for observed queries,
 * camera output configurations, XML documents and inline link parsing. The instance side holds one
 * byte, kind, which only toString reads; the other instance methods return a fixed value, fill a
 * rectangle from display metrics or do nothing. buildImageInfo reads EXIF from the first image
 * plane when a.c accepts the format. Unless the rotation quirk is listed, it recomputes size, crop
 * and transform so they describe the rotated buffer. The companion functions keep no state between
 * calls.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Build
import android.util.DisplayMetrics
import android.util.Size
import android.view.View

import androidx.camera.core.internal.compat.quirk.ImageCaptureRotationOptionQuirk
import androidx.camera.core.internal.utils.a

import androidx.room.RoomDatabase
import com.dortano.receipts.R
import com.galtarex.onvifcamera.soap.Envelope
import com.galtarex.onvifcamera.soap.Fault
import com.galtarex.onvifcamera.soap.Security

import io.ktor.http.Url

import java.io.ByteArrayInputStream
import java.io.IOException
import java.nio.Buffer
import java.nio.ByteBuffer
import java.time.Duration
import java.time.Instant
import java.util.concurrent.CancellationException

import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.typeOf

import nl.adaptivity.xmlutil.EventType

open class OnvifDeviceClient(
    @JvmField val kind: Byte
) : ImageOperation, Composable, TagKeyHolder, DisplayBoundsSource, TransitionObserver, ResultCallback, StateToken {

    /**
     * Results delivered here are discarded.
     */
    final override fun onResult(result: CallbackResult?) {}

    /**
     * Always returns the same resource id, so every instance reports one shared tag key.
     */
    final override fun tagKey(): Int {
        return R.id.view_tree_navigation_event_dispatcher_owner
    }

    @Throws(ImageCaptureFailure::class)
    fun buildImageInfo(o: Any?): Any {
        val input = o as ProcessingInput
        val image = input.image

        val captureInfo = input.info

        val exif: ExifData? = if (a.c(image.format)) {
            try {
                // The buffer is rewound first so that get copies from position zero. The copy
                // spans the full capacity, not just the limit.
                val imageDataBuffer: ByteBuffer = image.planes()[0].buffer()
                (imageDataBuffer as Buffer).rewind()

                val bytes = ByteArray(imageDataBuffer.capacity())
                imageDataBuffer.get(bytes)

                val inputStream = ByteArrayInputStream(bytes)
                val data = ExifData(ExifReader(inputStream))

                (image.planes()[0].buffer() as Buffer).rewind()
                data
            } catch (e: IOException) {
                throw ImageCaptureFailure(
                    "Failed to extract EXIF data.",
                    1,
                    e
                )
            }
        } else {
            null
        }

        // Some devices can automatically rotate the captured image to the display rotation
        // and as such require no further adjustments.
        if (DeviceQuirkList.all.find(ImageCaptureRotationOptionQuirk::class.java) != null) {
            // falls through to the packet built from the capture info as is
        } else if (a.c(image.format)) {
            // Get the transform from captured image buffer.
            Checks.notNull(exif, "JPEG image must have exif.")

            val bufferSize = Size(image.width(), image.height())
            // Example: a capture rotation of 90 with an EXIF rotation of 90 gives 0, so no further
            // turn is needed. A capture rotation of 270 with EXIF 0 gives 270, which is sideways.
            val targetRotationDegrees =
                captureInfo.rotationDegrees - exif!!.rotation()

            val isRotate90Or270 = TransformMath.isSideways(
                TransformMath.normalizeDegrees(targetRotationDegrees)
            )

            // A sideways turn swaps the dimensions, so a 4000x3000 buffer becomes 3000x4000.
            val bufferRotatedSize = if (isRotate90Or270) {
                Size(
                    bufferSize.height,
                    bufferSize.width
                )
            } else {
                bufferSize
            }

            // Maps the unrotated buffer rectangle onto the rotated one while applying
            // targetRotationDegrees. The result converts buffer coordinates into rotated-buffer
            // coordinates.
            val sensorToBufferTransform = TransformMath.rectToRect(
                RectF(
                    0f,
                    0f,
                    bufferSize.width.toFloat(),
                    bufferSize.height.toFloat()
                ),
                RectF(
                    0f,
                    0f,
                    bufferRotatedSize.width.toFloat(),
                    bufferRotatedSize.height.toFloat()
                ),
                targetRotationDegrees,
                false
            )

            // The crop rectangle goes through the same mapping. sort() is needed because rotation
            // can leave left greater than right or top greater than bottom. Rounding then yields
            // an integer Rect.
            val sensorSize = RectF(captureInfo.cropRect)

            sensorToBufferTransform.mapRect(sensorSize)
            sensorSize.sort()

            val sensorSizeInt = Rect()
            sensorSize.round(sensorSizeInt)

            // The packet reports the EXIF rotation in place of the capture rotation, and the
            // buffer size in its rotated form.
            val exifRotation = exif.rotation()
            // postConcat applies the new mapping after the capture's own sensor-to-buffer matrix.
            // The captureInfo matrix is copied rather than modified.
            val transform = Matrix(captureInfo.sensorToBuffer).apply {
                postConcat(sensorToBufferTransform)
            }
            // Falls back to StaticResult(19) when the image info carries no capture result.
            val captureResult: CaptureResult = if (image.imageInfo() is CaptureResultInfo) {
                (image.imageInfo() as CaptureResultInfo).captureResult
            } else {
                StaticResult(19.toByte())
            }
            image.format

            return ImagePacket(
                image,
                exif,
                image.format,
                bufferRotatedSize,
                sensorSizeInt,
                exifRotation,
                transform,
                captureResult
            )
        }

        // Reached when the quirk is present or a.c rejects the format. The capture info is passed
        // on unchanged, with the image size left unrotated.
        val cropRect = captureInfo.cropRect
        val rotationDegrees = captureInfo.rotationDegrees
        val sensorToBuffer = captureInfo.sensorToBuffer
        val captureResult: CaptureResult = if (image.imageInfo() is CaptureResultInfo) {
            (image.imageInfo() as CaptureResultInfo).captureResult
        } else {
            StaticResult(19.toByte())
        }
        val size = Size(image.width(), image.height())
        // With the quirk present, a format accepted by a.c still requires EXIF data, or the check
        // fails.
        if (a.c(image.format)) {
            Checks.notNull(exif, "JPEG image must have Exif.")
        }
        return ImagePacket(
            image,
            exif,
            image.format,
            size,
            cropRect,
            rotationDegrees,
            sensorToBuffer,
            captureResult
        )
    }

    /**
     * Uses the full display size from the view's resources with its origin at 0,0, not the view's
     * own bounds.
     */
    open fun fillDisplayBounds(view: View, rect: Rect) {
        val displayMetrics: DisplayMetrics = view.resources.displayMetrics
        rect.set(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
    }

    open fun onTransition(
        holder: LayoutHolder,
        i: Int,
        i1: Int,
    ) {
    }

    final override fun toString(): String {
        // Only kind 10 has a name; any other value falls back to the default Object string.
        return when (kind.toInt()) {
            10 -> "REMOVE_FROZEN"
            else -> super.toString()
        }
    }

    companion object {
        @JvmStatic
        fun createCall(
            holder: RoomDatabase,
            tableNames: Array<String>,
            query: QueryBlock,
            block: SuspendBlock,
        ): ObservedQuery {
            // copyOf hands ObservedQuery a new array, so later changes to the caller's tableNames
            // do not reach it.
            return ObservedQuery(query, holder, block, tableNames.copyOf(tableNames.size))
        }

        /** Bits of [defaultsMask] select the default for the matching optional argument. */
        @JvmStatic
        fun createImageCapture(
            format: Int,
            defaultsMask: Int,
            outputKind: OutputKind,
            timestamp: TimestampSetting?,
            mirror: MirrorSetting?,
            range: RangeSetting?,
            useCase: UseCaseSetting?,
            size: Size,
            cameraId: String?,
        ): OutputConfig {
            // Bit 8 forces SURFACE. Bits 0x40, 0x80 and 0x100 drop timestamp, range and useCase to
            // null. mirror has no bit, and bits 1 through 4 and 0x10 to 0x20 are ignored.
            val surface = OutputKind.SURFACE
            val actualKind = if ((defaultsMask and 8) != 0) surface else outputKind
            val actualTimestamp = if ((defaultsMask and 0x40) != 0) null else timestamp
            val actualRange = if ((defaultsMask and 0x80) != 0) null else range
            val actualUseCase = if ((defaultsMask and 0x100) != 0) null else useCase

            // A deferred config is used for SURFACE_TEXTURE and SURFACE_VIEW on any SDK, and for
            // MEDIA_CODEC and MEDIA_RECORDER only on SDK 35 or later.
            if (actualKind != OutputKind.SURFACE_TEXTURE && actualKind != OutputKind.SURFACE_VIEW &&
                (actualKind != OutputKind.MEDIA_CODEC && actualKind != OutputKind.MEDIA_RECORDER ||
                        Build.VERSION.SDK_INT < 35)
            ) {
                // Otherwise only SURFACE yields a direct config. Any other kind throws, for
                // example MEDIA_CODEC on SDK 34.
                if (actualKind == surface) {
                    return DirectOutputConfig(
                        size,
                        format,
                        cameraId,
                        mirror,
                        actualTimestamp,
                        actualRange,
                        actualUseCase,
                        emptyList()
                    )
                }
                throw IllegalStateException("Check failed.")
            }
            return DeferredOutputConfig(
                size,
                format,
                cameraId,
                actualKind,
                mirror,
                actualTimestamp,
                actualRange,
                actualUseCase,
                emptyList()
            )
        }

        @JvmStatic
        fun parseXml(xmlContent: String): DocumentNode {
            // The whole string is written into an empty TextBuffer before it is parsed.
            val buffer = TextBuffer(0)
            buffer.writeText(xmlContent)
            return DocumentParser.parse(buffer, false)
        }

        /** Parses an inline link (text, destination and optional title in parentheses) starting at [cursor]. */
        @JvmStatic
        fun findMatchingNode(
            cursor: CursorBase,
            searchIndex: SearchIndex?,
        ): PartialParse? {
            val destinationKind = ElementKinds.LINK_DESTINATION
            val greaterThan = TokenKinds.GREATER_THAN
            val openParen = TokenKinds.OPEN_PAREN
            val closeParen = TokenKinds.CLOSE_PAREN
            val lineEnd = TokenKinds.LINE_END
            val linkStart = cursor.offset
            var depth = 0

            // With an index, the end of the link text is found by seeking; without one, the text
            // is parsed directly.
            val linkTextEnd: CursorBase? = if (searchIndex != null) {
                searchIndex.seek(cursor, searchIndex.startPositions, 0)
            } else {
                SharedHelpers.parseLinkText(cursor)?.end
            }

            // A '(' must immediately follow the link text. Two advances step onto that '(' and
            // then past it. One line end is allowed before the destination.
            if (linkTextEnd != null && linkTextEnd.nextType() == openParen) {
                var current = linkTextEnd.advance().advance()
                if (current.type() == lineEnd) {
                    current = current.advance()
                }
                val noNodes: List<ParsedNode> = emptyList()

                val destination: PartialParse?
                if (current.type() != lineEnd && current.type() != closeParen) {
                    val destinationStart = current.offset
                    // A destination opened by '<' runs to '>', inclusive. Otherwise it is a bare
                    // destination that ends before whitespace or an unmatched ')'.
                    val withBrackets = current.type() == TokenKinds.LESS_THAN
                    if (searchIndex != null) {
                        val end = if (withBrackets) {
                            searchIndex.seek(current, searchIndex.positionsByType.getValue(greaterThan).value, 1)
                        } else {
                            searchIndex.seek(current, searchIndex.closingPositions.value, 0)
                        }
                        destination = if (end == null) {
                            null
                        } else {
                            PartialParse(
                                end,
                                listOf(ParsedNode(IntRange(destinationStart, end.offset + 1), destinationKind)),
                                noNodes
                            )
                        }
                    } else {
                        // Both scan modes leave end on the destination's last token, so each range
                        // ends at end.offset + 1.
                        var end = if (withBrackets) current.advance() else current
                        while (end.type() != null) {
                            if (withBrackets) {
                                if (end.type() == greaterThan) break
                            } else {
                                // Nested parentheses are counted. Example: for a(b)c) the ')'
                                // after b lowers depth to 0, and the scan stops at c because the
                                // ')' after it is unmatched.
                                if (end.type() == openParen) {
                                    depth++
                                }
                                val next = end.nextType()
                                if (TokenChecks.isWhitespace(end.rawLookup(1)) || next == null) {
                                    break
                                }
                                if (next == closeParen) {
                                    if (depth == 0) break
                                    depth--
                                }
                            }
                            end = end.advance()
                        }
                        // The scan fails if it runs off the input or if parentheses stay open.
                        destination = if (end.type() != null && depth == 0) {
                            PartialParse(
                                end,
                                listOf(ParsedNode(IntRange(destinationStart, end.offset + 1), destinationKind)),
                                noNodes
                            )
                        } else {
                            null
                        }
                    }
                } else {
                    destination = null
                }

                if (destination != null) {
                    // Steps past the destination's last token, again allowing one line end.
                    current = destination.end.advance()
                    if (current.type() == lineEnd) {
                        current = current.advance()
                    }
                }

                val title: PartialParse? = run {
                    // A title may not begin at a line end.
                    if (current.type() == lineEnd) {
                        return@run null
                    }
                    val titleStart = current.offset
                    val opening = current.type()
                    // The closing token matches the opening quote, or a closing parenthesis.
                    var closing = TokenKinds.DOUBLE_QUOTE
                    // A title opened by '"', by ''' or by '(' must close with the same quote or
                    // with ')'. Any other opening token means there is no title.
                    if (opening != closing) {
                        closing = TokenKinds.SINGLE_QUOTE
                        if (opening != closing) {
                            if (opening != openParen) {
                                return@run null
                            }
                            closing = closeParen
                        }
                    }
                    val end: CursorBase
                    if (searchIndex != null) {
                        end = searchIndex.seek(current, searchIndex.positionsByType.getValue(closing).value, 1)
                            ?: return@run null
                    } else {
                        var scan = current.advance()
                        while (scan.type() != null && scan.type() != closing) {
                            scan = scan.advance()
                        }
                        end = scan
                    }
                    if (end.type() != null) {
                        PartialParse(
                            end,
                            listOf(ParsedNode(IntRange(titleStart, end.offset + 1), ElementKinds.LINK_TITLE)),
                            noNodes
                        )
                    } else {
                        null
                    }
                }

                if (title != null) {
                    current = title.end.advance()
                    if (current.type() == lineEnd) {
                        current = current.advance()
                    }
                }

                // The link is complete only if ')' follows. The link text is parsed again to get
                // its nodes. The result lists the text, destination and title nodes first, then an
                // INLINE_LINK node from linkStart through the ')'.
                if (current.type() == closeParen) {
                    val linkText = SharedHelpers.parseLinkText(cursor)
                    if (linkText != null) {
                        val withDestination = linkText.nodes + (destination?.nodes ?: noNodes)
                        val withTitle = withDestination + (title?.nodes ?: noNodes)
                        val allNodes = withTitle +
                                ParsedNode(IntRange(linkStart, current.offset + 1), ElementKinds.INLINE_LINK)
                        return PartialParse(current, allNodes, linkText.pendingRanges)
                    }
                }
            }

            // Returned when the '(' is missing or the link is never closed with ')'.
            return null
        }
    }
}
