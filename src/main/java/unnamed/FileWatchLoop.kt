/*
 * Runs one of two suspending loops picked by kind, and each constructor fixes the kind. Kind 0
 * attaches an editor state to an input channel and collects an event stream. Kind 1 decodes frames
 * from a watch channel until the loop stops. source, watcher, queue and listener hold different
 * types per kind, and the var fields stay null for kind 1. run expects a CoroutineScope receiver
 * for kind 0 and a ChannelProducer receiver for kind 1.
 */
package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

// The kind selects between the editor event loop (0) and the channel read loop (1).
class FileWatchLoop {

    val kind: Byte
    val source: Any?
    val watcher: Any?
    val queue: Any?
    val listener: Any?
    var events: Any? = null
    /**
     * This field is left null when the kind 1 constructor is used.
     */
    var editorState: Any? = null
    var config: Any? = null
    var input: Any? = null
    var stream: Any? = null
    var formatter: Any? = null

    constructor(source: WatchChannel, context: LoopContext, reader: FrameReader, sink: FrameSink) {
        kind = 1
        this.source = source
        watcher = context
        queue = reader
        listener = sink
    }

    constructor(
        events: MutableSharedFlow<Any?>?,
        editorState: EditorState,
        config: EditorConfig,
        input: InputChannel,
        stream: EventStream,
        formatter: TextFormatter,
        selection: SelectionState,
        styles: StyleSet,
        theme: ThemeSpec,
        overrides: StyleOverrides
    ) {
        kind = 0
        this.events = events
        this.editorState = editorState
        this.config = config
        this.input = input
        this.stream = stream
        this.formatter = formatter
        source = selection
        watcher = styles
        queue = theme
        listener = overrides
    }

    suspend fun run(receiver: Any?) {
        when (kind.toInt()) {
            0 -> {
                val scope = receiver as CoroutineScope
                val state = editorState as EditorState
                val channel = input as InputChannel

                // UNDISPATCHED starts attach on the current thread and runs it up to its first
                // suspension, so the state is attached before events are collected below.
                scope.launch(start = CoroutineStart.UNDISPATCHED) {
                    state.attach(channel)
                }

                @Suppress("UNCHECKED_CAST")
                val sharedEvents = events as MutableSharedFlow<Any?>?
                if (sharedEvents != null) {
                    scope.launch {
                        channel.forwardTo(sharedEvents)
                    }
                }

                // run suspends here until collection of the event stream ends.
                val session = InputSession(state, config as EditorConfig, channel, scope)
                (stream as EventStream).collect(
                    EditorEventCollector(
                        state,
                        formatter as TextFormatter,
                        channel,
                        source as SelectionState,
                        session,
                        config as EditorConfig,
                        watcher as StyleSet,
                        queue as ThemeSpec,
                        listener as StyleOverrides
                    )
                )
            }
            else -> {
                val producer = receiver as ChannelProducer
                val channel = source as WatchChannel
                val n = watcher as LoopContext
                val reader = queue as FrameReader
                val owner = listener as FrameSink

                // use closes the channel however the loop ends, including when a close cause is
                // rethrown.
                channel.use {

                    val state = Ref.IntRef()

                    // The state ref starts at 0 and is handed to every FrameHandler; a negative
                    // value ends the loop.
                    while (
                        channel.isOpen() &&
                        n.isActive &&
                        state.element >= 0
                    ) {

                        val r = FrameDecoder.decode(reader, FrameHandler(state, channel, producer, owner, n))

                        // A failure recorded on the reader is checked after every decode and
                        // rethrown, which ends run with that error.
                        val e = reader.closedCause()

                        if (e != null) throw e

                        // A decode result of -1 leaves the loop without consuming.
                        if (r == -1) break

                        reader.consume()

                        // The loop suspends for more input only when nothing is buffered, so
                        // frames that are already available are decoded straight away.
                        if (!reader.hasAvailable()) {
                            reader.awaitAvailable()
                        }
                    }
                }
            }
        }
    }
}
