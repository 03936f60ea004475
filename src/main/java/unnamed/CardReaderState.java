/*
 * Keeps the working state of one smart-card reader session and turns a raw answer-to-reset into
 * transmission settings. negotiateParameters reads the bytes held in apdu, undoing the inverse
 * convention with reverseAndInvertBits when needed, and walks up to four levels of interface
 * bytes. It then checks the check byte and the historical byte count, picks rate indices through
 * fiTable and diTable, and fills apdu, its counters and protocol records, and pps. It returns
 * status codes rather than throwing, and checkStatus turns such a code into an exception.
 */
package unnamed;

import com.obvario.smartcard.BufferOverflowException;
import com.obvario.smartcard.DevicePowerFailureException;
import com.obvario.smartcard.DeviceProtocolErrorException;
import com.obvario.smartcard.InsufficientBufferException;
import com.obvario.smartcard.InternalErrorException;
import com.obvario.smartcard.InvalidDeviceStateException;
import com.obvario.smartcard.UnsupportedCardException;

import java.util.Arrays;

public final class CardReaderState {
   /**
    * Indexed by a 4-bit clock index, and a zero entry marks an index that negotiateParameters
    * rejects or steps past. The largest entry, 2048, times 1000000 gives 2,048,000,000, which
    * still fits in an int in the ETU formula.
    */
   public static final int[] fiTable;
   /**
    * Indexed by the low nibble of the first parameter byte and by the stepped-down rate index;
    * zero entries, at index 0 and at 10 to 15, are rejected or skipped.
    */
   public static final int[] diTable;
   public int state;
   public boolean hasCard;
   public boolean hasFrame;
   /**
    * negotiateParameters reads width, left and height from here as inputs and writes the chosen
    * kind back.
    */
   public final LayoutBounds pps;
   public final ApduBuffer apdu;
   public int frameLength;
   public int bitPos;
   /**
    * Both transfer buffers are fixed at 288 bytes, so any access past index 287 throws
    * ArrayIndexOutOfBoundsException.
    */
   public final byte[] sendBuffer;
   public final byte[] recvBuffer;
   public final FiDiParams fiDi;
   public final PacketHeader timing;
   public CardReader2 reader;
   public TransportLink transport;

   public CardReaderState() {
      this.pps = new LayoutBounds();
      this.apdu = new ApduBuffer();
      this.sendBuffer = new byte[288];
      this.recvBuffer = new byte[288];
      this.fiDi = new FiDiParams();
      this.timing = new PacketHeader();
   }

   // Parses the answer-to-reset held in the buffer and derives the transmission parameters;
   // returns 0 on success or a status code
   public final int negotiateParameters() {
      ApduBuffer apdu = this.apdu;
      ProtocolInfo protocol = apdu.protocol;
      ValueCounters counters = apdu.counters;
      byte[] pBuffer = apdu.data;
      int pCount = apdu.length;
      // pCount is used up as bytes are parsed, so the full length is kept here; re-inversion after
      // a failure must cover the whole buffer.
      int atrLength = pCount;
      // These are per-level slots for up to four levels, filled by indicator bits 16, 32 and 64.
      // clockStop takes the low nibble of each continuation byte and so lists the announced
      // protocol types.
      byte[] clockStatus = new byte[4];
      byte[] guardTime = new byte[4];
      byte[] waitTimeInteger = new byte[4];
      byte[] clockStop = new byte[4];
      // Input shorter than two bytes cannot hold the initial and format bytes, so it falls through
      // to the code that checkStatus maps to UnsupportedCardException.
      if (pCount >= 2) {
         int protocolCount = 0;
         byte initial = pBuffer[0];
         // Value 3 is the inverse convention read as direct bits: 00000011 reversed is 11000000,
         // and inverted it is 00111111, which is 63. After conversion the buffer parses like the
         // direct form.
         if (initial == 59 || initial == 63 || initial == 3) {
            if (initial == 3) {
               apdu.inverted = true;
               reverseAndInvertBits(0, pCount, pBuffer);
            } else {
               apdu.inverted = false;
            }

            // pos is incremented before each use, so the XOR covers bytes 1 through last,
            // including the format byte and excluding the initial byte. A valid check byte makes
            // the total zero.
            int last = pCount - 1;
            int pos = 0;
            byte checksum = 0;
            while (pos < last) {
               pos++;
               checksum ^= pBuffer[pos];
            }

            // Resets flags and the slots, then seeds defaults for absent bytes. A missing first
            // parameter byte reads as 17, which gives both table indices the value 1 later.
            apdu.flags = 0;
            Arrays.fill(clockStatus, (byte)0);
            Arrays.fill(guardTime, (byte)0);
            Arrays.fill(waitTimeInteger, (byte)0);
            Arrays.fill(clockStop, (byte)0);
            clockStatus[0] = 17;
            guardTime[0] = 37;
            waitTimeInteger[1] = 10;
            // The low nibble of the format byte is the historical byte count and its high nibble
            // is the first indicator. For example, 0x95 means 5 historical bytes and indicator
            // 0x90, which announces the bytes for bits 16 and 128.
            byte format = pBuffer[1];
            apdu.bodyLength = format & 15;
            byte indicator = (byte)(format & 240);
            // From here pCount counts the bytes after the initial and format bytes and drops by
            // one for each interface byte read; whatever remains must match the historical count.
            pCount -= 2;
            int protocolMask = 0;
            int hasSecondTa = 0;
            int idx = 2;

            for (int level = 0; level < 4; level++) {
               // The bitCount of the indicator's high nibble is the number of bytes this level
               // needs, bit 128 included; for example, 0xB0 needs three. On an overrun an inverted
               // buffer is converted back before returning.
               if (idx + Integer.bitCount(indicator & 240) > atrLength) {
                  if (apdu.inverted) {
                     reverseAndInvertBits(0, atrLength, pBuffer);
                     apdu.inverted = false;
                  }

                  return -1073741804;
               }

               if ((indicator & 16) != 0) {
                  // Records that level 1 carried a bit-16 byte; this later selects kind 6 and the
                  // timingFlags built from clockStatus[1].
                  if (level == 1) {
                     hasSecondTa = 1;
                  }

                  clockStatus[level] = pBuffer[idx];
                  idx++;
                  pCount--;
               }

               if ((indicator & 32) != 0) {
                  guardTime[level] = pBuffer[idx];
                  idx++;
                  pCount--;
               }

               if ((indicator & 64) != 0) {
                  waitTimeInteger[level] = pBuffer[idx];
                  idx++;
                  pCount--;
               }

               if ((indicator & 128) == 0) {
                  break;
               }

               // The continuation byte gives the next indicator in its high nibble and a protocol
               // type in its low nibble. The bytes it introduces land in the next level's slots.
               byte next = pBuffer[idx];
               indicator = (byte)(next & 240);
               byte protocolType = clockStop[level] = (byte)(next & 15);
               idx++;
               pCount--;
               // Each type adds one bit to the mask, and protocolCount grows only for a type not
               // seen before, so repeated announcements of the same type count once.
               int bit = 1 << protocolType;
               if ((bit & protocolMask) == 0) {
                  protocolCount++;
               }

               protocolMask |= bit;
            }

            int result;
            validation: {
               // A check byte exists only when some type other than 0 was announced. It is then
               // taken off the remaining count, and the XOR computed above must be zero.
               if ((protocolMask & -2) != 0) {
                  pCount--;
                  if (checksum != 0) {
                     result = -1073741804;
                     break validation;
                  }
               }

               // The remaining count must equal the historical count exactly. For example, the
               // bytes 59, 2, h1, h2 leave pCount 2 against bodyLength 2 and pass, while one extra
               // trailing byte fails.
               if (pCount >= 0 && pCount == apdu.bodyLength) {
                  result = 0;
               } else {
                  result = -1073741804;
               }
            }

            // On failure the buffer is converted back, so the caller sees the bytes as received.
            if (result != 0) {
               if (apdu.inverted) {
                  reverseAndInvertBits(0, atrLength, pBuffer);
                  apdu.inverted = false;
               }

               return result;
            }

            // idx now points just past the interface bytes, so the historical bytes are copied
            // from there.
            System.arraycopy(pBuffer, idx, apdu.body, 0, apdu.bodyLength);
            byte firstParams = clockStatus[0];
            // The high nibble of the level-0 bit-16 byte (or of the default 17) is stored in
            // protocolType and indexes fiTable. Its low nibble goes to paramLow and indexes
            // diTable.
            int fi = (firstParams & 240) >> 4;
            apdu.protocolType = fi;
            int di = apdu.paramLow = firstParams & 15;
            apdu.paramHigh = waitTimeInteger[0] & 255;
            // Both entries must be non-zero. A byte of 0x70 gives index 7, and fiTable[7] is 0, so
            // the card is reported unsupported.
            if (fiTable[fi] != 0) {
               if (diTable[di] != 0) {
                  LayoutBounds pps = this.pps;
                  counters.currentCount = pps.width;
                  boolean enabled = counters.enabled;
                  // When counters are enabled, the search starts from the card's indices and steps
                  // down. Otherwise both indices fall back to 1 and totalCount takes pps.height.
                  if (enabled) {
                     if (enabled) {
                        counters.minCount = fi;
                     }

                     int minCount = counters.minCount;
                     // An out-of-range or zero-entry index returns the code that checkStatus
                     // passes to the invalid-argument helper.
                     if (minCount < 0 || minCount > 15 || fiTable[minCount] == 0) {
                        return -1073741811;
                     }

                     int total;
                     do {
                        if (counters.enabled) {
                           counters.maxCount = apdu.paramLow;
                        }

                        int maxCount = counters.maxCount;
                        if (maxCount < 0 || maxCount > 15 || diTable[maxCount] == 0) {
                           return -1073741811;
                        }

                        counters.totalCount = 0;
                        int current;
                        // Walks maxCount down and keeps the first rate,
                        // currentCount*1000*diTable[maxCount]/fiTable[minCount], that does not
                        // exceed pps.left; index 1 is never tested here. For example, width 4 with
                        // table values 372 and 4 gives 16000/372 = 43. With a left of 40 that is
                        // too high, so index 2 gives 8000/372 = 21, which is kept.
                        while (true) {
                           current = counters.maxCount;
                           if (current <= 1) {
                              break;
                           }

                           int fiValue = fiTable[counters.minCount];
                           if (fiValue != 0) {
                              int diValue = diTable[current];
                              if (diValue != 0) {
                                 int rate = counters.currentCount * 1000 * diValue / fiValue;
                                 if (rate <= pps.left) {
                                    counters.totalCount = rate;
                                    break;
                                 }
                              }
                           }

                           current--;
                           counters.maxCount = current;
                        }

                        // When the Di index has dropped to 1 without a fit and the Fi index is 1
                        // or below, totalCount falls back to pps.height.
                        int min = counters.minCount;
                        if (min <= 1 && current == 1) {
                           counters.totalCount = pps.height;
                           break;
                        }

                        // A stored rate ends the search. A zero total lowers the Fi index by one
                        // and retries from the card's Di index.
                        total = counters.totalCount;
                        if (total != 0) {
                           break;
                        }

                        min--;
                        counters.minCount = min;
                     } while (total == 0);
                  } else {
                     counters.minCount = 1;
                     counters.maxCount = 1;
                     counters.totalCount = pps.height;
                  }

                  // Example: Fi value 372, Di value 2 and currentCount 4 give 372000000/8000 + 1 =
                  // 46501.
                  int clockCycles = fiTable[counters.minCount] * 1000000;
                  int maxCount = counters.maxCount;
                  int etu = clockCycles / (diTable[maxCount] * counters.currentCount * 1000) + 1;
                  // Kind 6 is chosen when level 1 carried a bit-16 byte, or when at most one
                  // protocol type was announced and both indices are 1, as with the default 17.
                  // Every other case gets kind 5.
                  if (hasSecondTa == 0 && (protocolCount > 1 || apdu.protocolType != 1 || apdu.paramLow != 1)) {
                     pps.kind = 5;
                  } else {
                     pps.kind = 6;
                  }

                  // A zero low nibble in the first continuation byte, or no such byte at all
                  // because the slot was zero-filled, sets flag bit 1. It also copies
                  // waitTimeInteger[1] into pacing, which still holds the default 10 when level 1
                  // had no bit-64 byte.
                  if (clockStop[0] == 0) {
                     apdu.flags |= 1;
                     byte waitValue = (byte)(apdu.pacing.waitTimeInteger = waitTimeInteger[1]);
                     if (maxCount > 0 && maxCount < 6) {
                        maxCount--;

                        for (; maxCount > 0; maxCount--) {
                        }
                     } else {
                        int waitTime = waitValue * 960 * etu;
                        maxCount--;
                        int divisor = 1;

                        for (; maxCount > 0; maxCount--) {
                           divisor <<= 1;
                        }

                        int scaledWaitTime = waitTime / divisor;
                     }
                  }

                  // The first loop finds the first level whose continuation byte announced type 1,
                  // and the second skips any run of further type-1 levels, landing on the slots
                  // those bytes introduced. For example, clockStop {0, 1, 0, 0} ends at level 2,
                  // while ending at 4 rejects the card.
                  if ((protocolMask & 2) != 0) {
                     int level;
                     for (level = 0; level < 4 && clockStop[level] != 1; level++) {
                     }

                     for (; level < 4 && clockStop[level] == 1; level++) {
                     }

                     if (level == 4) {
                        return -1073741804;
                     }

                     apdu.flags |= 2;
                     // A zero size byte falls back to 32.
                     int maxSize = clockStatus[level] & 255;
                     protocol.maxSize = maxSize == 0 ? 32 : maxSize;
                     // A zero nibble falls back to exponent 13 or multiplier 4. A timing byte of
                     // 0x45 gives exponent 5 and multiplier 4, and flag takes the low bit of that
                     // level's bit-64 byte.
                     byte timingByte = guardTime[level];
                     int timeoutExponent = timingByte & 15;
                     if (timeoutExponent == 0) {
                        timeoutExponent = 13;
                     }

                     protocol.timeoutExponent = timeoutExponent;
                     int multiplier = (timingByte & 240) >> 4;
                     protocol.multiplier = multiplier == 0 ? 4 : multiplier;
                     protocol.flag = waitTimeInteger[level] & 1;

                     for (; timeoutExponent > 0; timeoutExponent--) {
                     }

                     for (int remaining = protocol.multiplier; remaining > 0; remaining--) {
                     }
                  }

                  // The shift uses the low nibble of level 1's bit-16 byte, so 0x81 gives 2.
                  // Without that byte, timingFlags copies flags before bit 65536 is added.
                  if (pps.kind == 6) {
                     if (hasSecondTa != 0) {
                        apdu.timingFlags = 1 << (clockStatus[1] & 15);
                     } else {
                        apdu.timingFlags = apdu.flags;
                     }
                  }

                  // Bit 65536 marks a completed negotiation, and result is 0 on this path.
                  apdu.flags |= 65536;
                  return result;
               }
            }

            return -1073741804;
         }
      }

      return -1073741804;
   }

   // Computes (flag false) or verifies (flag true) the CRC or LRC that follows a block
   public static boolean computeOrVerifyChecksum(byte[] buffer, int frameOffset, int protoType, boolean flag) {
      // Covers the length byte at offset 2 plus three, so a length byte of 2 covers 5 bytes and
      // the trailer starts at frameOffset + 5. The trailer needs two bytes in CRC mode and one in
      // LRC mode.
      int length = (buffer[frameOffset + 2] & 255) + 3;
      int[] crcTableLow = new int[]{0, 49345, 49537, 320, 49921, 960, 640, 49729, 50689, 1728, 1920, 51009, 1280, 50625, 50305, 1088};
      int[] crcTableHigh = new int[]{0, 52225, 55297, 5120, 61441, 15360, 10240, 58369, 40961, 27648, 30720, 46081, 20480, 39937, 34817, 17920};
      // Bit 0 of protoType selects the two-byte CRC; otherwise a one-byte XOR of the covered bytes
      // is used.
      if ((protoType & 1) != 0) {
         int crc = 0;

         for (int index = 0; index < length; index++) {
            // Each step mixes the byte with the CRC's low byte, then XORs in one entry chosen by
            // the low nibble and one by the high nibble.
            int value = (buffer[frameOffset + index] & 255 ^ crc) & 255;
            crc = crc >> 8 ^ crcTableLow[value & 15] ^ crcTableHigh[value >> 4];
         }

         int end = frameOffset + length;
         if (!flag) {
            // The CRC is written high byte first, and verification rebuilds it in the same order.
            buffer[end] = (byte)(crc >> 8);
            buffer[end + 1] = (byte)(crc & 255);
            return true;
         }

         if (crc != (buffer[end + 1] & 255 | (buffer[end] & 255) << 8)) {
            return false;
         }
      } else {
         // Starting from the first byte and XOR-ing in the rest gives the XOR of all covered
         // bytes.
         int lrc = buffer[frameOffset] & 255;

         for (int index = 1; index < length; index++) {
            lrc ^= buffer[frameOffset + index] & 255;
         }

         int end = frameOffset + length;
         if (!flag) {
            buffer[end] = (byte)lrc;
            return true;
         }

         if (lrc != (buffer[end] & 255)) {
            return false;
         }
      }

      // Compute mode has already returned, so this is reached only in verify mode after the stored
      // trailer matched.
      return true;
   }

   // Reverses the bit order of each byte and inverts it, converting between the inverse and direct conventions
   public static final void reverseAndInvertBits(int frameOffset, int length, byte[] buffer) {
      // Bit j moves to bit 7-j and the byte is then inverted, so 3 becomes 63 and 63 becomes 3. A
      // second call therefore restores the buffer.
      for (int i = 0; i < length; i++) {
         byte result = 0;

         for (int j = 0; j < 8; ++j) {
            if ((buffer[frameOffset + i] & 1 << j) != 0) {
               result |= 1 << 7 - j;
            }
         }

         buffer[frameOffset + i] = (byte)(result ^ 255);
      }
   }

   // Maps a reader status code to the matching exception
   public static final void checkStatus(int status) throws BufferOverflowException, DevicePowerFailureException,
         DeviceProtocolErrorException, InsufficientBufferException, InternalErrorException,
         InvalidDeviceStateException, UnsupportedCardException {
      // Status 0 and any code not listed return without effect.
      switch(status) {
      case -2147483643:
         throw new BufferOverflowException();
      case -1073741811:
         // The return stops this case from falling through to the UnsupportedCardException case if
         // the helper comes back.
         ThrowHelpers.throwInvalidArgument();
         return;
      case -1073741804:
         throw new UnsupportedCardException();
      case -1073741789:
         throw new InsufficientBufferException();
      case -1073741666:
         throw new DevicePowerFailureException();
      case -1073741595:
         throw new InternalErrorException();
      case -1073741436:
         throw new InvalidDeviceStateException();
      case -1073741434:
         throw new DeviceProtocolErrorException();
      default:
         return;
      }
   }

   static {
      // Sixteen entries each, so any 4-bit index stays in bounds.
      fiTable = new int[]{372, 372, 558, 744, 1116, 1488, 1860, 0, 0, 512, 768, 1024, 1536, 2048, 0, 0};
      diTable = new int[]{0, 1, 2, 4, 8, 16, 32, 64, 12, 20, 0, 0, 0, 0, 0, 0};
   }
}
