package unnamed;

import kotlin.coroutines.Continuation;

// The owner of a suspend drain of a channel (drain); ChannelCollectContinuation2 is the resume frame that re-enters it, and nothing in the tree implements it.
public interface ChannelCollector {
    Object drain(Continuation continuation);
}
