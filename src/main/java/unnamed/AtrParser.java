/*
 * Parses a smart-card Answer-To-Reset byte string laid out as in ISO 7816-3 and derives protocol
 * and transmission parameters from it. A caller stores the raw bytes in atrBytes, may set
 * t0Params.visible to ask for rate negotiation, and then calls parseAtr. parseAtr walks the
 * interface bytes, checks the check byte and the length, and picks FI and DI indices. It writes
 * its results into this object's fields and into the shared PackedMetrics, whose widthHint, offset
 * and heightHint feed the rate choice and whose kindB it sets. reset clears the results so one
 * instance can parse another ATR.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import java.util.Locale;

public final class AtrParser {
    /**
     * Set when the initial byte is 63 rather than 59; the shown code only records it and reorders
     * or inverts no bytes.
     */
    public boolean inverseConvention;
    public byte[] atrBytes;
    /**
     * Upper nibble of TA1, or of its default, used as an index into FI_VALUES; diIndex takes the
     * lower nibble as an index into DI_VALUES.
     */
    public int fiIndex;
    public int diIndex;
    /**
     * TC1 read as unsigned, 0 to 255, and 0 when TC1 is absent.
     */
    public int extraGuardTime;
    /**
     * Bit 0 is set when the first protocol is T=0, bit 1 when T=1 parameters were read, and bit 16
     * only when parseAtr returns normally.
     */
    public int interfaceFlags;

    /**
     * Set only when cardReader.kindB ends as 6. It is 1 shifted left by the low nibble of TA2 when
     * TA2 is present (a low nibble of 3 gives 8), and otherwise a copy of interfaceFlags.
     */
    public int ifsSize;

    /**
     * When the first protocol is T=0, parseAtr stores the unsigned TC2 byte here, which is 10 when
     * TC2 is absent; reset sets it to 0.
     */
    public final IntHolder tcState = new IntHolder((byte) 9);

    /**
     * Filled from the interface bytes of the level that follows the TD byte announcing T=1.
     */
    public final ProtocolInfo t1Params = new ProtocolInfo();

    /**
     * Negotiation state. visible asks for negotiation, x and y hold the FI and DI indices being
     * tried, style holds the clock copied from cardReader.widthHint, and index holds the rate that
     * was accepted.
     */
    public final FlagsState t0Params = new FlagsState();

    /**
     * Shared with the caller: parseAtr reads the clock, the maximum rate and the default rate from
     * it and writes kindB back.
     */
    public final PackedMetrics cardReader;

    /**
     * Indexed by a 4-bit nibble, so this table and DI_VALUES each need 16 entries; a zero entry
     * marks an index that parseAtr rejects or skips.
     */
    public static final int[] FI_VALUES = {372, 372, 558, 744, 1116, 1488, 1860, 0, 0, 512, 768, 1024, 1536, 2048, 0, 0};

    public static final int[] DI_VALUES = {0, 1, 2, 4, 8, 16, 32, 64, 12, 20, 0, 0, 0, 0, 0, 0};

    public static final String[] PTS_TYPE_NAMES = {"PTS_TYPE_DEFAULT", "PTS_TYPE_OPTIMAL", "PTS_TYPE_USER"};

    public AtrParser(PackedMetrics packedMetrics) {
        this.cardReader = packedMetrics;
    }

    /**
     * Returns every parse result and negotiation field to zero, including t0Params.visible, so
     * negotiation has to be requested again before the next parseAtr.
     */
    public final void reset() {
        this.inverseConvention = false;
        this.atrBytes = null;
        this.fiIndex = 0;
        this.diIndex = 0;
        this.extraGuardTime = 0;
        this.interfaceFlags = 0;
        this.ifsSize = 0;
        this.tcState.value = 0;
        ProtocolInfo protocolInfo = this.t1Params;
        protocolInfo.infoFieldSize = 0;
        protocolInfo.charWaitingIndex = 0;
        protocolInfo.blockWaitingIndex = 0;
        protocolInfo.checksumType = 0;
        FlagsState flagsState = this.t0Params;
        flagsState.visible = false;
        flagsState.x = 0;
        flagsState.y = 0;
        flagsState.style = 0;
        flagsState.index = 0;
    }

    /**
     * Throws MessageException for a null, short or malformed ATR, and throwIllegalState for a bad
     * negotiated index; the catch rethrows either one unchanged.
     */
    public final void parseAtr() {
        try {
            byte[] atr = this.atrBytes;
            if (atr == null) {
                throw new MessageException("ATR is null");
            }
            int length = atr.length;
            // TS and T0 are the minimum, since T0 at index 1 is read below without a length check.
            if (length < 2) {
                throw new MessageException("ATR is too short (Min. length is 2)");
            }
            byte initial = atr[0];
            if (initial != 59 && initial != 63) {
                throw new MessageException(String.format(Locale.US, "Initial character %02X of ATR is invalid",
                        Byte.valueOf(this.atrBytes[0])));
            }
            this.inverseConvention = initial == 63;
            int last = length - 1;
            int position = 0;
            byte checksum = 0;
            // XORs bytes 1 through the last one, because the increment comes before the read and
            // skips TS at index 0. For the ATR 3B 80 01 81 this gives 80 ^ 01 ^ 81 = 0, which
            // passes the TCK check below.
            while (position < last) {
                byte[] bytes = this.atrBytes;
                position++;
                checksum ^= bytes[position];
            }
            this.interfaceFlags = 0;
            // Interface bytes TA, TB, TC and TD per level, with their defaults.
            byte[] ta = new byte[4];
            byte[] tb = new byte[4];
            byte[] tc = new byte[4];
            byte[] td = new byte[4];
            // These defaults stand in for absent bytes. Default TA1 gives FI index 1 and DI index
            // 1; TB1 and TC2 get fixed values; every other byte stays 0.
            ta[0] = 17;
            tb[0] = 37;
            tc[1] = 10;
            byte format = this.atrBytes[1];
            // The low nibble of T0 is the number of historical bytes. The high nibble is the
            // presence mask for TA1 to TD1, and each TD's high nibble replaces it for the next
            // level.
            int historicalCount = format & 0xf;
            byte indicator = (byte) (format & 0xf0);
            // length counts the bytes not yet accounted for. It drops by one for each interface
            // byte and for TCK, and must end equal to historicalCount.
            length -= 2;
            int offset = 2;
            int protocolCount = 0;
            int protocolMask = 0;
            int ta2Present = 0;
            // Each presence bit advances offset even past the end of the array. The bounds checks
            // keep reads inside the array, and a truncated ATR leaves length negative, which the
            // length check then rejects.
            for (int level = 0; level < 4; level++) {
                if ((indicator & 0x10) != 0) {
                    // Whether TA2 is present is recorded separately because it decides kindB and
                    // ifsSize below.
                    if (level == 1) {
                        ta2Present = 1;
                    }
                    byte[] bytes = this.atrBytes;
                    if (offset < bytes.length) {
                        ta[level] = bytes[offset];
                    }
                    offset++;
                    length--;
                }
                if ((indicator & 0x20) != 0) {
                    byte[] bytes = this.atrBytes;
                    if (offset < bytes.length) {
                        tb[level] = bytes[offset];
                    }
                    offset++;
                    length--;
                }
                if ((indicator & 0x40) != 0) {
                    byte[] bytes = this.atrBytes;
                    if (offset < bytes.length) {
                        tc[level] = bytes[offset];
                    }
                    offset++;
                    length--;
                }
                // Without a TD byte the chain ends, and the remaining levels keep their defaults.
                if ((indicator & 0x80) == 0) {
                    break;
                }
                byte[] bytes = this.atrBytes;
                if (offset < bytes.length) {
                    byte next = bytes[offset];
                    // The low nibble of TD is the protocol number T; the high nibble says which
                    // bytes the next level holds.
                    td[level] = (byte) (next & 0xf);
                    indicator = (byte) (next & 0xf0);
                }
                offset++;
                length--;
                // protocolMask gets one bit per protocol number, and protocolCount counts only
                // distinct ones, so a protocol announced twice counts once.
                int protocolBit = 1 << td[level];
                if ((protocolBit & protocolMask) == 0) {
                    protocolCount++;
                }
                protocolMask |= protocolBit;
            }
            // Any protocol other than T=0 means a trailing TCK byte is present. It is removed from
            // the length, and the XOR computed above must be 0. An ATR offering only T=0 has no
            // TCK and skips this check.
            if ((protocolMask & ~1) != 0) {
                length--;
                if (checksum != 0) {
                    throw new MessageException("ATR checksum is invalid");
                }
            }
            // For 3B 80 01 81: 4 bytes, minus 2 for TS and T0, minus TD1, minus TCK leaves 0,
            // which matches the 0 historical bytes in T0's low nibble.
            if (length < 0 || length != historicalCount) {
                throw new MessageException("ATR length is inconsistent");
            }
            byte[] historicalBytes = new byte[historicalCount];
            System.arraycopy(this.atrBytes, offset, historicalBytes, 0, historicalCount);
            byte ta1 = ta[0];
            // Example: TA1 = 0x96 gives fi 9 and di 6, with table values 512 and 32. An index
            // whose table entry is 0 skips this block and ends in the "Fl or Dl invalid" error.
            int fi = (ta1 & 0xf0) >> 4;
            this.fiIndex = fi;
            int di = this.diIndex = ta1 & 0xf;
            this.extraGuardTime = tc[0] & 0xff;
            int[] fiValues = FI_VALUES;
            if (fiValues[fi] != 0) {
                int[] diValues = DI_VALUES;
                if (diValues[di] != 0) {
                    PackedMetrics packedMetrics = this.cardReader;
                    // The reader's widthHint is taken as the clock and kept in t0Params.style for
                    // the rate arithmetic.
                    short clock = packedMetrics.widthHint;
                    FlagsState flagsState = this.t0Params;
                    flagsState.style = clock;
                    boolean visible = flagsState.visible;
                    int selectedDi;
                    int selectedFi;
                    // The labelled block ends with selectedFi and selectedDi set. Without
                    // negotiation both are 1 and the rate is heightHint; with negotiation, the
                    // search below chooses them.
                    negotiation: {
                        if (visible) {
                            if (visible) {
                                flagsState.x = fi;
                            }
                            // The search starts at the card's FI index, which must have a nonzero
                            // table entry; otherwise an IllegalStateException naming Fl is thrown.
                            int fiCandidate = flagsState.x;
                            if (fiCandidate >= 0 && fiCandidate <= 15 && fiValues[fiCandidate] != 0) {
                                int diCandidate;
                                // Each pass resets y to the card's DI index and walks it downward.
                                while (true) {
                                    if (flagsState.visible) {
                                        flagsState.y = this.diIndex;
                                    }
                                    diCandidate = flagsState.y;
                                    if (diCandidate < 0 || diCandidate > 15 || diValues[diCandidate] == 0) {
                                        break;
                                    }
                                    flagsState.index = 0;
                                    // Steps the DI index down until style*1000*DI/FI fits within
                                    // packedMetrics.offset, and stops at index 1 without computing
                                    // a rate. Example: style 4000, FI 372 (index 1) and DI 8
                                    // (index 4) give 32000000/372 = 86021; with an offset of
                                    // 115200 that rate is accepted at once.
                                    while (true) {
                                        selectedDi = flagsState.y;
                                        if (selectedDi <= 1) {
                                            break;
                                        }
                                        int fiValue = fiValues[flagsState.x];
                                        if (fiValue != 0) {
                                            int diValue = diValues[selectedDi];
                                            if (diValue != 0) {
                                                int candidateRate = flagsState.style * 1000 * diValue / fiValue;
                                                if (candidateRate <= packedMetrics.offset) {
                                                    flagsState.index = candidateRate;
                                                    break;
                                                }
                                            }
                                        }
                                        selectedDi--;
                                        flagsState.y = selectedDi;
                                    }
                                    selectedFi = flagsState.x;
                                    // With an FI index of 1 or less and DI index 1, the default
                                    // rate heightHint is used instead of a computed one.
                                    if (selectedFi <= 1 && selectedDi == 1) {
                                        flagsState.index = packedMetrics.heightHint;
                                        break negotiation;
                                    }
                                    // A nonzero rate ends the search. Otherwise the FI index drops
                                    // by one and the DI walk runs again from the card's value.
                                    int currentRate = flagsState.index;
                                    if (currentRate != 0) {
                                        break negotiation;
                                    }
                                    selectedFi--;
                                    flagsState.x = selectedFi;
                                    if (currentRate != 0) {
                                        break negotiation;
                                    }
                                }
                                // Reached when the DI index is outside 0 to 15 or names a zero
                                // table entry.
                                Intrinsics.throwIllegalState(String.format(Locale.US, "Dl = %02X invalid", Integer.valueOf(diCandidate)));
                                return;
                            }
                            Intrinsics.throwIllegalState(String.format(Locale.US, "Fl = %02X invalid", Integer.valueOf(fiCandidate)));
                            return;
                        }
                        // Without negotiation, FI and DI indices 1 are used with the default rate
                        // heightHint.
                        flagsState.x = 1;
                        flagsState.y = 1;
                        flagsState.index = packedMetrics.heightHint;
                        selectedDi = 1;
                        selectedFi = 1;
                    }
                    int workTime = fiValues[selectedFi] * 1000000 / (diValues[selectedDi] * flagsState.style * 1000) + 1;
                    String ptsType = PTS_TYPE_NAMES[flagsState.visible ? 1 : 0];
                    // kindB becomes 5 when TA2 is absent and the card either offers more than one
                    // protocol or has FI and DI indices that are not both 1. Otherwise it becomes
                    // 6, which also enables the ifsSize step below. For 3B 80 01 81, TA2 is
                    // absent, there is one protocol and the default indices are 1 and 1, so kindB
                    // is 6.
                    if (ta2Present == 0 && (protocolCount > 1 || this.fiIndex != 1 || this.diIndex != 1)) {
                        packedMetrics.kindB = 5;
                    } else {
                        packedMetrics.kindB = 6;
                    }
                    // td[0] is 0 when T=0 is listed first, and also when there is no TD1, because
                    // td keeps its zero default.
                    if (td[0] == 0) {
                        this.interfaceFlags |= 1;
                        // TC2 read as unsigned; it is 10 when TC2 is absent.
                        int waitingIndex = tc[1] & 0xff;
                        this.tcState.value = waitingIndex;
                        if (selectedDi > 0 && selectedDi < 6) {
                            for (int step = selectedDi - 1; step > 0; step--) {
                            }
                        } else {
                            int waitTime = waitingIndex * 960 * workTime;
                            int divisor = 1;
                            for (int step = selectedDi - 1; step > 0; step--) {
                                divisor <<= 1;
                            }
                            int scaledWaitTime = waitTime / divisor;
                        }
                    }
                    t1Data: {
                        if ((protocolMask & 2) != 0) {
                            int level;
                            // Finds the first level whose TD announces T=1. The loop below skips
                            // any following levels that also say T=1 and reads TA, TB and TC of
                            // the next level. For 3B 80 01 81 that is level 1, where every byte is
                            // absent, so the results are size 32, CWI 13, BWI 4 and checksum type
                            // 0, since TC2's default 10 has bit 0 clear.
                            for (level = 0; level < 4 && td[level] != 1; level++) {
                            }
                            while (level < 4) {
                                if (td[level] == 1) {
                                    level++;
                                    continue;
                                }
                                this.interfaceFlags |= 2;
                                int rawInfoFieldSize = ta[level] & 0xff;
                                // A TA value of 0 means 32; any value from 1 to 255 is used as
                                // given.
                                int infoFieldSize = rawInfoFieldSize == 0 ? 32 : rawInfoFieldSize;
                                ProtocolInfo protocolInfo = this.t1Params;
                                protocolInfo.infoFieldSize = infoFieldSize;
                                byte tbByte = tb[level];
                                // The low nibble of TB is the character waiting index, with 0
                                // replaced by 13. The high nibble is the block waiting index, with
                                // 0 replaced by 4. For example, TB 0x45 gives 5 and 4.
                                int charWaitingIndex = tbByte & 0xf;
                                if (charWaitingIndex == 0) {
                                    charWaitingIndex = 13;
                                }
                                protocolInfo.charWaitingIndex = charWaitingIndex;
                                int blockWaitingIndex = (tbByte & 0xf0) >> 4;
                                protocolInfo.blockWaitingIndex = blockWaitingIndex == 0 ? 4 : blockWaitingIndex;
                                // Only bit 0 of TC is kept.
                                protocolInfo.checksumType = tc[level] & 1;
                                for (; charWaitingIndex > 0; charWaitingIndex--) {
                                }
                                for (int count = protocolInfo.blockWaitingIndex; count > 0; count--) {
                                }
                                break t1Data;
                            }
                            // Reached when the T=1 TD is on the last level, or is followed only by
                            // further T=1 levels, so no level is left to read.
                            throw new MessageException("T=1 specific data not found");
                        }
                    }
                    if (packedMetrics.kindB == 6) {
                        if (ta2Present != 0) {
                            // Example: a TA2 low nibble of 5 gives 32. For 3B 80 01 81, TA2 is
                            // absent and only bit 1 is set, so ifsSize becomes 2.
                            this.ifsSize = 1 << (ta[1] & 0xf);
                        } else {
                            this.ifsSize = this.interfaceFlags;
                        }
                    }
                    // Bit 16 marks a completed parse, because every error path throws before this
                    // line.
                    this.interfaceFlags |= 0x10000;
                    return;
                }
            }
            // Reached when the FI or DI table entry is 0, for example a TA1 with high nibble 7 or
            // low nibble 0.
            throw new MessageException(String.format(Locale.US, "Fl = %02X or Dl = %02X invalid",
                    Integer.valueOf(this.fiIndex), Integer.valueOf(this.diIndex)));
        } catch (Throwable thrown) {
            // MessageException and the exception from throwIllegalState leave as the same object,
            // with no wrapping.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time. The RuntimeException return type only
        // lets callers write throw sneakyThrow(...) so the compiler treats that path as ended.
        throw (T) thrown;
    }
}
