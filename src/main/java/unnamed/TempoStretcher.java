/*
 * Time-scales interleaved multi-channel frames by overlap-adding pitch periods, making output
 * length about input length divided by sourceRate/targetRate. It then optionally resamples the new
 * output by a rational factor. Buffers and the period search, overlap-add and interpolation
 * arithmetic live in a StretchStrategy chosen at construction, which is handed this object.
 * processBuffer consumes bufferedFrames from the strategy's input buffer, appends at writtenFrames
 * in its output buffer and keeps the unconsumed tail. carryOver, fraction, lastPeriod and the
 * phase counters persist between calls, so calls must follow stream order.
 */
package unnamed;

public final class TempoStretcher {
    public int bufferedFrames;
    public final int channels;
    public int carryOver;
    public final int inputFrames;
    public int lastPeriod;
    public final float nominalRatio;
    public final int overlapLength;
    public final int searchEnd;
    public final int searchStart;
    public final float sourceRate;
    public final StretchStrategy strategy;
    public final float targetRate;
    public int writtenFrames;
    public int resampledFrames = 0;
    public int phaseIndex = 0;
    public int phaseCount = 0;
    public double fraction = 0.0d;

    public TempoStretcher(int inputFrames, int channels, float sourceRate, float targetRate, int ratioDivisor, boolean usePrimary) {
        this.inputFrames = inputFrames;
        this.channels = channels;
        this.sourceRate = sourceRate;
        this.targetRate = targetRate;
        this.nominalRatio = (float) inputFrames / ratioDivisor;
        // With inputFrames 44100, the period search spans 110 to 678 frames and overlapLength is
        // 1356.
        this.searchStart = inputFrames / 400;
        this.searchEnd = inputFrames / 65;
        this.overlapLength = this.searchEnd << 1;
        this.strategy = usePrimary ? new PrimaryStretchStrategy(this) : new AlternateStretchStrategy(this);
    }

    public final void appendFrames(int start, int count) {
        this.strategy.ensureOutputCapacity(count);
        System.arraycopy(this.strategy.inputBuffer(), this.channels * start, this.strategy.outputBuffer(), this.channels * this.writtenFrames, this.channels * count);
        this.writtenFrames += count;
    }

    public final void processBuffer() {
        int startWritten = this.writtenFrames;
        double ratio = this.sourceRate / this.targetRate;
        float scaledRatio = this.nominalRatio * this.targetRate;
        // Ratios within about 1e-5 of 1 bypass period processing; the whole input is copied
        // through.
        boolean changesTempo = ratio > 1.0000100135803223d || ratio < 0.9999899864196777d;
        if (changesTempo) {
            // Fewer than overlapLength buffered frames stay in the input buffer until a later
            // call.
            if (this.bufferedFrames >= this.overlapLength) {
                int position = 0;
                do {
                    // carryOver frames left from a previous step are copied unchanged, at most
                    // overlapLength per pass.
                    if (this.carryOver > 0) {
                        int count = Math.min(this.overlapLength, this.carryOver);
                        appendFrames(position, count);
                        this.carryOver -= count;
                        position += count;
                    } else {
                        int skip;
                        if (this.inputFrames > 4000) {
                            // For example, 44100 gives skip 11, so the period search first runs on
                            // input downsampled by 11.
                            skip = this.inputFrames / 4000;
                        } else {
                            skip = 1;
                        }
                        int rangeStart = this.searchStart;
                        int rangeEnd = this.searchEnd;
                        int period;
                        if (this.channels == 1 && skip == 1) {
                            period = this.strategy.findPeriodMono(position, rangeStart, rangeEnd);
                        } else {
                            this.strategy.downsample(position, skip);
                            period = this.strategy.findPeriod(rangeStart / skip, rangeEnd / skip);
                            if (skip != 1) {
                                // Refine the coarse period around its scaled-up estimate
                                int scaled = period * skip;
                                int margin = skip << 2;
                                int low = scaled - margin;
                                int high = scaled + margin;
                                if (low >= rangeStart) {
                                    rangeStart = low;
                                }
                                if (high <= rangeEnd) {
                                    rangeEnd = high;
                                }
                                if (this.channels == 1) {
                                    period = this.strategy.findPeriodMono(position, rangeStart, rangeEnd);
                                } else {
                                    this.strategy.downsample(position, 1);
                                    period = this.strategy.findPeriod(rangeStart, rangeEnd);
                                }
                            }
                        }
                        int usedPeriod;
                        if (this.strategy.usePreviousPeriod()) {
                            usedPeriod = this.lastPeriod;
                        } else {
                            usedPeriod = period;
                        }
                        this.strategy.updatePeriodHistory();
                        // lastPeriod always records the newly found period, even when the previous
                        // one was used for this step.
                        this.lastPeriod = period;
                        double previousFraction = this.fraction;
                        int added;
                        if (ratio > 1.0d) {
                            if (ratio >= 2.0d) {
                                // For large ratios, one period is overlap-added and added frames
                                // are emitted from usedPeriod + added consumed. For example, ratio
                                // 3 and period 100 give 50 out for 150 in.
                                double exact = usedPeriod / (ratio - 1.0d) + previousFraction;
                                added = (int) Math.round(exact);
                                this.fraction = exact - added;
                            } else {
                                // For ratios between 1 and 2, one period is emitted from two
                                // consumed, plus carryOver copied frames. For example, ratio 1.5
                                // and period 100 give carryOver 100, so 300 frames in give 200
                                // out. fraction keeps the rounding remainder so the totals do not
                                // drift.
                                double exact = (2.0d - ratio) * usedPeriod / (ratio - 1.0d) + previousFraction;
                                this.carryOver = (int) Math.round(exact);
                                this.fraction = exact - this.carryOver;
                                added = usedPeriod;
                            }
                            this.strategy.ensureOutputCapacity(added);
                            this.strategy.overlapAdd(added, this.channels, this.writtenFrames, position, position + usedPeriod);
                            this.writtenFrames += added;
                            position = usedPeriod + added + position;
                        } else {
                            if (ratio < 0.5d) {
                                // For ratios below 0.5, added frames are consumed while usedPeriod
                                // + added are emitted. For example, ratio 0.25 and period 100 give
                                // added 33, so 33 frames in give 133 out.
                                double exact = usedPeriod * ratio / (1.0d - ratio) + previousFraction;
                                added = (int) Math.round(exact);
                                this.fraction = exact - added;
                            } else {
                                // For ratios from 0.5 to 1, one period is consumed, two are
                                // emitted, and carryOver frames are copied. For example, ratio
                                // 0.75 and period 100 give carryOver 200, so 300 frames in give
                                // 400 out.
                                double exact = (2.0d * ratio - 1.0d) * usedPeriod / (1.0d - ratio) + previousFraction;
                                this.carryOver = (int) Math.round(exact);
                                this.fraction = exact - this.carryOver;
                                added = usedPeriod;
                            }
                            int total = usedPeriod + added;
                            this.strategy.ensureOutputCapacity(total);
                            // Slowing down copies one period verbatim, then overlap-adds after it,
                            // reading the two source windows in the reverse order of the speed-up
                            // branch.
                            System.arraycopy(this.strategy.inputBuffer(), this.channels * position, this.strategy.outputBuffer(), this.channels * this.writtenFrames, this.channels * usedPeriod);
                            this.strategy.overlapAdd(added, this.channels, this.writtenFrames + usedPeriod, usedPeriod + position, position);
                            this.writtenFrames += total;
                            position += added;
                        }
                    }
                } while (position + this.overlapLength <= this.bufferedFrames);
                int remaining = this.bufferedFrames - position;
                // Shifts the unconsumed tail to the front of the input buffer so the next call
                // appends after it.
                System.arraycopy(this.strategy.inputBuffer(), this.channels * position, this.strategy.inputBuffer(), 0, this.channels * remaining);
                this.bufferedFrames = remaining;
            }
        } else {
            appendFrames(0, this.bufferedFrames);
            this.bufferedFrames = 0;
        }
        // Resampling is skipped when its factor is exactly 1 or when this call produced no new
        // output.
        if (scaledRatio == 1.0f || this.writtenFrames == startWritten) {
            return;
        }
        long outputRate = (long) (this.inputFrames / scaledRatio);
        long inputRate = this.inputFrames;
        // Removes common factors of 2. For example, 22050 out and 44100 in reduce to 11025 and
        // 22050.
        while (outputRate != 0 && inputRate != 0 && outputRate % 2 == 0 && inputRate % 2 == 0) {
            outputRate /= 2;
            inputRate /= 2;
        }
        int count = this.writtenFrames - startWritten;
        this.strategy.ensurePitchCapacity(count);
        System.arraycopy(this.strategy.outputBuffer(), this.channels * startWritten, this.strategy.pitchBuffer(), this.channels * this.resampledFrames, this.channels * count);
        // writtenFrames is rewound so the resampled frames replace the raw ones just moved into
        // the pitch buffer.
        this.writtenFrames = startWritten;
        this.resampledFrames += count;
        int frame = 0;
        int lastFrame;
        while (true) {
            lastFrame = this.resampledFrames - 1;
            if (frame >= lastFrame) {
                break;
            }
            int nextIndex;
            long nextPosition;
            long produced;
            while (true) {
                nextIndex = this.phaseIndex + 1;
                nextPosition = nextIndex;
                produced = this.phaseCount;
                // Emits interpolated frames between source frame and frame + 1 until the output
                // count catches up with the source position scaled by outputRate/inputRate.
                if (nextPosition * outputRate <= produced * inputRate) {
                    break;
                }
                this.strategy.ensureOutputCapacity(1);
                this.strategy.interpolateFrame(inputRate, frame, outputRate);
                this.phaseCount++;
                this.writtenFrames++;
            }
            this.phaseIndex = nextIndex;
            // After a full cycle of inputRate source steps, exactly outputRate frames must have
            // been produced, and both counters restart.
            if (nextPosition == inputRate) {
                this.phaseIndex = 0;
                AppUtilKt.checkStateNoMessage(produced == outputRate);
                this.phaseCount = 0;
            }
            frame++;
        }
        // Interpolation needs a following frame, so the last source frame is moved to the front
        // and kept for the next call.
        if (lastFrame != 0) {
            System.arraycopy(this.strategy.pitchBuffer(), lastFrame * this.channels, this.strategy.pitchBuffer(), 0, (this.resampledFrames - lastFrame) * this.channels);
            this.resampledFrames -= lastFrame;
        }
    }
}
