/*
 * Keeps a growable ring of per-sample metadata (time, byte offset, size, flags, crypto info, key)
 * next to a byte queue held in linked allocation nodes. Writers call setFormat, then sampleData
 * for a sample's bytes, then commitSample, which records the sample as ending at the current write
 * total. discardTo drops samples from the read end and returns the byte offset where the remaining
 * data starts; reset empties both sides. Formats are stored as spans in a SparseArray keyed by
 * absolute sample index. commitSample and setFormat lock on this, while sampleData and reset lock
 * only the allocator.
 */
package unnamed;

import android.util.SparseArray;

import java.util.HashMap;
import java.util.Objects;

public final class SampleQueue {
    /**
     * Absolute index of the sample at readIndex, and the key space used by the format spans.
     */
    public int absoluteStartIndex;
    /**
     * Length of every metadata array; it starts at 1000 and grows by 1000 whenever the ring fills.
     */
    public int capacity;
    public ErrorMessages[] cryptoInfos;
    public final TypedHolder2 formatHolders;
    public TrackFormat format;
    public final SampleDataQueue allocatorWindow;
    public final ParsedDate infoQueue;
    public TrackFormat upstreamFormat;
    public long[] sampleEncryptionKeys;
    public long[] sampleOffsets;
    public long[] sampleTimesUs;
    public int[] sampleFlags;
    public int[] sampleSizes;
    public DispatcherProvider listener;
    public boolean loggedUnexpectedNonSync;
    /**
     * These maxima start at Long.MIN_VALUE so that the first Math.max adopts any real time.
     */
    public long largestDiscardedTimeUs;
    public long largestDequeuedTimeUs;
    public long largestQueuedTimeUs;
    public boolean upstreamFormatRequired;
    /**
     * While set, commitSample drops samples until one arrives with flag bit 1, which this class
     * treats as a keyframe.
     */
    public boolean upstreamKeyframeRequired;
    /**
     * While set, commitSample drops samples older than largestDiscardedTimeUs and marks
     * non-keyframes as keyframes.
     */
    public boolean upstreamFormatAdjustmentRequired;
    public int queuedCount;
    public int readIndex;
    public int readPosition;
    public boolean lastSampleFlag;
    public int lastSourceIndex;
    public int lastFormatIndex;

    public SampleQueue(AnimationState animationState) {
        this.allocatorWindow = new SampleDataQueue(animationState);
        this.infoQueue = new ParsedDate();
        this.capacity = 1000;
        this.sampleEncryptionKeys = new long[1000];
        this.sampleOffsets = new long[1000];
        this.sampleTimesUs = new long[1000];
        this.sampleFlags = new int[1000];
        this.sampleSizes = new int[1000];
        this.cryptoInfos = new ErrorMessages[1000];
        this.formatHolders = new TypedHolder2(new Fail((byte) 2));
        this.largestDiscardedTimeUs = Long.MIN_VALUE;
        this.largestDequeuedTimeUs = Long.MIN_VALUE;
        this.largestQueuedTimeUs = Long.MIN_VALUE;
        this.upstreamFormatRequired = true;
        this.upstreamKeyframeRequired = true;
        this.upstreamFormatAdjustmentRequired = true;
        this.lastSourceIndex = -1;
        this.lastFormatIndex = -1;
    }

    /**
     * Maps an offset from readIndex to an array slot with a single wrap. For example, capacity
     * 1000, readIndex 990 and offset 15 give 1005 − 1000 = 5.
     */
    public final int getRelativeIndex(int offset) {
        int index = this.readIndex + offset;
        if (index < this.capacity) {
            return index;
        }
        return index - this.capacity;
    }

    /**
     * Removes count samples from the read end, raises the dequeued and discarded maxima, and
     * returns a byte offset. With count 0 the maxima stay as they are, because largestTimeUs
     * remains Long.MIN_VALUE.
     */
    public final long discardTo(int count) {
        int position;
        long previousLargest = this.largestDequeuedTimeUs;
        long largestTimeUs = Long.MIN_VALUE;
        if (count != 0) {
            // Walks back from the last removed sample, taking the largest time on the way, and
            // stops after the first keyframe. For example, removed times 10 (key), 30 (key), 50,
            // 40 scan 40, 50, 30 and give 50.
            int index = this.getRelativeIndex(count - 1);
            position = 0;
            while (position < count) {
                largestTimeUs = Math.max(largestTimeUs, this.sampleTimesUs[index]);
                if ((this.sampleFlags[index] & 1) != 0) break;
                --index;
                if (index == -1) {
                    index = this.capacity - 1;
                }
                ++position;
            }
        }
        this.largestDequeuedTimeUs = Math.max(previousLargest, largestTimeUs);
        this.largestDiscardedTimeUs = Math.max(this.largestDiscardedTimeUs, largestTimeUs);
        this.queuedCount -= count;
        this.absoluteStartIndex += count;
        this.readIndex += count;
        if (this.readIndex >= this.capacity) {
            this.readIndex -= this.capacity;
        }
        this.readPosition -= count;
        if (this.readPosition < 0) {
            this.readPosition = 0;
        }
        TypedHolder2 typedHolder2 = this.formatHolders;
        position = 0;
        SparseArray spans = (SparseArray) typedHolder2.payload;
        // Drops leading spans while the next span starts at or before the new absoluteStartIndex,
        // so the span covering the first remaining sample stays. Removed values go to the extra
        // callback, and count drops with them but never below 0.
        while (position < spans.size() - 1) {
            int next = position + 1;
            if (this.absoluteStartIndex < spans.keyAt(next)) break;
            ((Fail) typedHolder2.extra).accept(spans.valueAt(position));
            spans.removeAt(position);
            if (typedHolder2.count > 0) {
                typedHolder2.count = typedHolder2.count - 1;
            }
            position = next;
        }
        // With nothing left, the result is the end of the last removed sample, in the slot before
        // readIndex; that slot is capacity − 1 when readIndex is 0. For example, offset 4800 plus
        // size 200 gives 5000. Otherwise the result is the start of the first remaining sample.
        if (this.queuedCount == 0) {
            position = this.readIndex == 0 ? this.capacity : this.readIndex;
            return this.sampleOffsets[position - 1] + (long) this.sampleSizes[position - 1];
        }
        return this.sampleOffsets[this.readIndex];
    }

    /**
     * Returns a distance from relativeStart, not an array slot. An exact time match returns at
     * once; otherwise the result is the last qualifying sample at or before timeUs, or -1 if there
     * is none. keyframe limits candidates to samples with flag bit 1. For example, key times 10,
     * 20, 30 and timeUs 25 give 1.
     */
    public final int findIndex(int relativeStart, int length, long timeUs, boolean keyframe) {
        int found = -1;
        int index = relativeStart;
        for (int i = 0; i < length; i++) {
            long sampleTimeUs = this.sampleTimesUs[index];
            if (sampleTimeUs > timeUs) break;
            if (!keyframe || (this.sampleFlags[index] & 1) != 0) {
                if (sampleTimeUs == timeUs) {
                    return i;
                }
                found = i;
            }
            index++;
            if (index == this.capacity) {
                index = 0;
            }
        }
        return found;
    }

    /**
     * Records the sample whose size bytes sampleData has just written, so its offset is the write
     * total minus size. For example, a total of 5000 and a size of 200 give 4800.
     */
    public final void commitSample(int flags, int size, long timeUs) {
        boolean isKeyframe = (flags & 1) != 0;
        // Before the first keyframe after construction or reset, samples are dropped without
        // touching any state.
        if (this.upstreamKeyframeRequired) {
            if (!isKeyframe) {
                return;
            }
            this.upstreamKeyframeRequired = false;
        }
        if (this.upstreamFormatAdjustmentRequired) {
            // Samples older than anything already discarded are dropped. The remaining samples are
            // forced to keyframes, with a warning logged once until setFormat clears
            // loggedUnexpectedNonSync.
            if (timeUs < this.largestDiscardedTimeUs) {
                return;
            }
            if (!isKeyframe) {
                if (!this.loggedUnexpectedNonSync) {
                    LogUtil.warn("SampleQueue", "Overriding unexpected non-sync sample for format: " + this.format);
                    this.loggedUnexpectedNonSync = true;
                }
                flags |= 1;
            }
        }
        long offset = this.allocatorWindow.totalBytesWritten - (long) size;
        synchronized (this) {
            if (this.queuedCount > 0) {
                int lastIndex = this.getRelativeIndex(this.queuedCount - 1);
                // The new sample must start at or after the end of the last queued one, so byte
                // ranges never overlap.
                Checks.checkArgument(this.sampleOffsets[lastIndex] + (long) this.sampleSizes[lastIndex] <= offset);
            }
            this.lastSampleFlag = (0x20000000 & flags) != 0;
            this.largestQueuedTimeUs = Math.max(this.largestQueuedTimeUs, timeUs);
            int index = this.getRelativeIndex(this.queuedCount);
            this.sampleTimesUs[index] = timeUs;
            this.sampleOffsets[index] = offset;
            this.sampleSizes[index] = size;
            this.sampleFlags[index] = flags;
            this.cryptoInfos[index] = null;
            this.sampleEncryptionKeys[index] = 0L;
            SparseArray holders = (SparseArray) this.formatHolders.payload;
            // A new span starts only when the format differs from the last span's; requireNonNull
            // makes a prior setFormat necessary here.
            if (holders.size() == 0 || !((FormatEntry) holders.valueAt(holders.size() - 1)).format.equals(this.format)) {
                TrackFormat currentFormat = this.format;
                Objects.requireNonNull(currentFormat);
                TypedHolder2 typedHolder2 = this.formatHolders;
                int absoluteIndex = this.absoluteStartIndex + this.queuedCount;
                FormatEntry entry = new FormatEntry(currentFormat);
                SparseArray spans = (SparseArray) typedHolder2.payload;
                // A count of -1, set by reset, means the holder must still be empty; the first
                // span sets it to 0.
                if (typedHolder2.count == -1) {
                    Checks.checkState(spans.size() == 0);
                    typedHolder2.count = 0;
                }
                if (spans.size() > 0) {
                    int lastKey = spans.keyAt(spans.size() - 1);
                    // Keys must not decrease. On an equal key the old value goes to the callback,
                    // and SparseArray.append replaces it as a put.
                    Checks.checkArgument(absoluteIndex >= lastKey);
                    if (lastKey == absoluteIndex) {
                        ((Fail) typedHolder2.extra).accept(spans.valueAt(spans.size() - 1));
                    }
                }
                spans.append(absoluteIndex, entry);
            }
            // Growing right after the ring fills keeps a free slot for the next commit. For
            // example, with capacity 1000 and readIndex 300, slots 300–999 move to 0–699, slots
            // 0–299 move to 700–999, and the next sample lands in slot 1000 of 2000.
            if (++this.queuedCount == this.capacity) {
                // grow the circular buffers and unwrap them so readIndex becomes 0
                int newCapacity = this.capacity + 1000;
                long[] newEncryptionKeys = new long[newCapacity];
                long[] newOffsets = new long[newCapacity];
                long[] newTimesUs = new long[newCapacity];
                int[] newFlags = new int[newCapacity];
                int[] newSizes = new int[newCapacity];
                ErrorMessages[] newCryptoInfos = new ErrorMessages[newCapacity];
                int beforeWrap = this.capacity - this.readIndex;
                System.arraycopy(this.sampleOffsets, this.readIndex, newOffsets, 0, beforeWrap);
                System.arraycopy(this.sampleTimesUs, this.readIndex, newTimesUs, 0, beforeWrap);
                System.arraycopy(this.sampleFlags, this.readIndex, newFlags, 0, beforeWrap);
                System.arraycopy(this.sampleSizes, this.readIndex, newSizes, 0, beforeWrap);
                System.arraycopy(this.cryptoInfos, this.readIndex, newCryptoInfos, 0, beforeWrap);
                System.arraycopy(this.sampleEncryptionKeys, this.readIndex, newEncryptionKeys, 0, beforeWrap);
                int afterWrap = this.readIndex;
                System.arraycopy(this.sampleOffsets, 0, newOffsets, beforeWrap, afterWrap);
                System.arraycopy(this.sampleTimesUs, 0, newTimesUs, beforeWrap, afterWrap);
                System.arraycopy(this.sampleFlags, 0, newFlags, beforeWrap, afterWrap);
                System.arraycopy(this.sampleSizes, 0, newSizes, beforeWrap, afterWrap);
                System.arraycopy(this.cryptoInfos, 0, newCryptoInfos, beforeWrap, afterWrap);
                System.arraycopy(this.sampleEncryptionKeys, 0, newEncryptionKeys, beforeWrap, afterWrap);
                this.sampleOffsets = newOffsets;
                this.sampleTimesUs = newTimesUs;
                this.sampleFlags = newFlags;
                this.sampleSizes = newSizes;
                this.cryptoInfos = newCryptoInfos;
                this.sampleEncryptionKeys = newEncryptionKeys;
                this.readIndex = 0;
                this.capacity = newCapacity;
            }
        }
    }

    /**
     * Appends length bytes from data, filling the current write node before moving on. A node
     * without an allocation first takes one from the pool under the allocator lock. It records the
     * allocation against the session in secondary and raises that session's counter if one is
     * registered.
     */
    public final void sampleData(ByteReader data, int length) {
        SampleDataQueue queue = this.allocatorWindow;
        while (length > 0) {
            AllocationNode writeNode = queue.writeNode;
            if (writeNode.allocation == null) {
                AnimationState allocator = queue.allocator;
                Allocation newAllocation;
                synchronized (allocator) {
                    newAllocation = ((AllocatorRegistry) allocator.tertiary).pool.allocate();
                    ((HashMap) allocator.primary).put(newAllocation, (SessionHolder2) allocator.secondary);
                    AllocationCounter counter = (AllocationCounter) ((AllocatorRegistry) allocator.tertiary).counters.get((SessionHolder2) allocator.secondary);
                    if (counter != null) {
                        synchronized (counter) {
                            counter.count++;
                        }
                    }
                }
                // The next node begins where this one ends and spans allocationLength bytes.
                AllocationNode nextNode = new AllocationNode(queue.writeNode.endPosition, queue.allocationLength);
                writeNode.allocation = newAllocation;
                writeNode.next = nextNode;
            }
            // Writes at most what the node has left. For example, with the node ending at 65536
            // and 65000 bytes written, 536 bytes go here and the rest go to the next node.
            int bytesToWrite = Math.min(length, (int) (queue.writeNode.endPosition - queue.totalBytesWritten));
            AllocationNode node = queue.writeNode;
            Allocation allocation = (Allocation) node.allocation;
            byte[] target = allocation.data;
            // The position in the array is the distance into this node plus the allocation's own
            // offset.
            data.readBytes((int) (queue.totalBytesWritten - node.startPosition) + allocation.offset, bytesToWrite, target);
            length -= bytesToWrite;
            long written = queue.totalBytesWritten += (long) bytesToWrite;
            AllocationNode current = queue.writeNode;
            if (written == current.endPosition) {
                queue.writeNode = (AllocationNode) current.next;
            }
        }
    }

    /**
     * Empties the byte queue and the ring so writing starts again at byte 0 and sample index 0,
     * with a keyframe required first. Passing resetFormat as true also clears the format, so
     * setFormat must run before the next commit.
     */
    public final void reset(boolean resetFormat) {
        SampleDataQueue queue = this.allocatorWindow;
        AnimationState allocator = queue.allocator;
        AllocationNode firstNode = queue.firstNode;
        if (firstNode.allocation != null) {
            synchronized (allocator) {
                ((AllocatorRegistry) allocator.tertiary).pool.releaseNodes(firstNode);
                AllocationNode node = firstNode;
                while (node != null) {
                    Allocation allocation = (Allocation) node.allocation;
                    Objects.requireNonNull(allocation);
                    allocator.releaseAllocation(allocation);
                    node = (AllocationNode) node.next;
                    if (node == null || node.allocation == null) {
                        node = null;
                    }
                }
            }
            // The head node is reused, so only its allocation and link are cleared; it then covers
            // bytes 0 to allocationLength again.
            firstNode.allocation = null;
            firstNode.next = null;
        }
        AllocationNode head = queue.firstNode;
        int allocationLength = queue.allocationLength;
        Allocation headAllocation = (Allocation) head.allocation;
        Checks.checkState(headAllocation == null);
        head.startPosition = 0L;
        head.endPosition = allocationLength;
        queue.writeNode = queue.readNode = queue.firstNode;
        queue.totalBytesWritten = 0L;
        synchronized (allocator) {
            ((AllocatorRegistry) allocator.tertiary).pool.trim();
        }
        this.queuedCount = 0;
        this.absoluteStartIndex = 0;
        this.readIndex = 0;
        this.readPosition = 0;
        this.lastSourceIndex = -1;
        this.lastFormatIndex = -1;
        this.upstreamKeyframeRequired = true;
        this.largestDiscardedTimeUs = Long.MIN_VALUE;
        this.largestDequeuedTimeUs = Long.MIN_VALUE;
        this.largestQueuedTimeUs = Long.MIN_VALUE;
        this.lastSampleFlag = false;
        // Span values go to the callback before clearing, and a count of -1 tells the next
        // commitSample to expect an empty holder.
        TypedHolder2 typedHolder2 = this.formatHolders;
        SparseArray spans = (SparseArray) typedHolder2.payload;
        for (int i = 0; i < spans.size(); i++) {
            ((Fail) typedHolder2.extra).accept(spans.valueAt(i));
        }
        typedHolder2.count = -1;
        spans.clear();
        if (resetFormat) {
            this.format = null;
            this.upstreamFormatRequired = true;
            this.upstreamFormatAdjustmentRequired = true;
        }
    }

    /**
     * Sets the format for later commits. When the format changes, it posts a FormatChangeTask to
     * the listener owner's handler after leaving the lock.
     */
    public final void setFormat(TrackFormat newFormat) {
        boolean changed;
        synchronized (this) {
            this.upstreamFormatRequired = false;
            if (Objects.equals(newFormat, this.format)) {
                changed = false;
            } else {
                SparseArray holders = (SparseArray) this.formatHolders.payload;
                // If the last span already holds an equal format, that stored instance is reused.
                if (holders.size() != 0 && ((FormatEntry) holders.valueAt(holders.size() - 1)).format.equals(newFormat)) {
                    newFormat = ((FormatEntry) holders.valueAt(holders.size() - 1)).format;
                    this.format = newFormat;
                } else {
                    this.format = newFormat;
                }
                boolean adjustmentRequired = this.upstreamFormatAdjustmentRequired;
                String mimeType = newFormat.sampleMimeType;
                String codecs = newFormat.codecs;
                // adjustment stays required only for audio formats whose samples are all sync samples
                boolean allSamplesSync = false;
                if (MimeTypeUtil.getTrackType(mimeType) == 1 && mimeType != null) {
                    switch (mimeType) {
                        case "audio/eac3-joc":
                        case "application/vnd.dvb.ait":
                        case "application/x-icy":
                        case "application/x-camera-motion":
                        case "application/id3":
                        case "audio/mpeg-L1":
                        case "audio/mpeg-L2":
                        case "application/meta":
                        case "audio/ac3":
                        case "audio/raw":
                        case "application/x-media3-cues":
                        case "application/x-itut-t35":
                        case "application/x-emsg":
                        case "video/apv":
                        case "audio/eac3":
                        case "audio/flac":
                        case "audio/mpeg":
                        case "application/x-scte35":
                        case "audio/g711-alaw":
                        case "audio/g711-mlaw":
                            allSamplesSync = true;
                            break;
                        case "audio/mp4a-latm":
                            // For this type the codecs string decides: no codecs or no parsed spec
                            // leaves the flag false, as do object types 0 and 16.
                            if (codecs != null) {
                                CodecSpec spec = MimeTypeUtil.parseCodecSpec(codecs);
                                if (spec != null) {
                                    int objectType = spec.objectType();
                                    allSamplesSync = objectType != 0 && objectType != 16;
                                }
                            }
                            break;
                        default:
                            break;
                    }
                }
                // ANDed with the old value, so setFormat can keep or clear the adjustment but
                // never set it; only reset(true) does.
                this.upstreamFormatAdjustmentRequired = adjustmentRequired & allSamplesSync;
                this.loggedUnexpectedNonSync = false;
                changed = true;
            }
        }
        DispatcherProvider listener = this.listener;
        if (listener != null && changed) {
            FormatChangeHost host = (FormatChangeHost) listener.owner;
            host.handler.post(new FormatChangeTask(host, (byte) 1));
        }
    }
}
