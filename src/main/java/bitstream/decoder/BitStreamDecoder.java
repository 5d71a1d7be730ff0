/*
 * Decodes text from a bit source by reading fixed-width codes, first bit highest, and switching
 * among alphanumeric, byte and pair-based numeric modes. decodeText drives the loop: each
 * decodeSegment empties the shared buffer, places the cursor and calls nextSegment, which
 * dispatches on the cursor's mode to a segment decoder until the position stalls or a block
 * finishes. Each segment decoder checks with an is...At probe before reading a code, because the
 * read methods do not check the source length. The buffer and cursor are instance state shared by
 * these methods, so one instance runs one decode at a time.
 */
package bitstream.decoder;

import common.BitSource;
import reader.DecodeException;
import reader.FormatException;

public final class BitStreamDecoder {
    public final BitSource bits;
    /**
     * Holds both the read position and the current mode; the segment decoders move it and switch
     * its mode.
     */
    public final BitCursor cursor = new BitCursor();
    /**
     * Reused buffer for the segment being decoded; decodeSegment empties it at the start of every
     * segment.
     */
    public final StringBuilder text = new StringBuilder();

    public BitStreamDecoder(BitSource bits) {
        this.bits = bits;
    }

    /**
     * Packs count bits starting at offset into an int, first bit highest: bits 1, 0, 1 give 0b101
     * = 5. count must stay within the 32 bits of an int.
     */
    public static int readBits(BitSource bits, int offset, int count) {
        int data = 0;
        for (int i = 0; i < count; i++) {
            if (bits.isSet(offset + i)) {
                data |= 1 << (count - i - 1);
            }
        }
        return data;
    }

    /**
     * Appends each segment's converted text to startText and returns its full contents. A value
     * left over at the end of one segment is carried as a string into the next segment's prefix.
     */
    public String decodeText(StringBuilder startText, int offset) throws DecodeException, FormatException {
        String extra = null;
        int nextIndex = offset;
        while (true) {
            DecodeState decodedText = decodeSegment(nextIndex, extra);
            String stringBuilder = SegmentConverter.convert(decodedText.text());
            // A null conversion adds nothing for that segment.
            if (stringBuilder != null) {
                startText.append(stringBuilder);
            }
            extra = decodedText.hasExtra() ? String.valueOf(decodedText.extra()) : null;
            // The loop ends on the first segment that does not move the position; its text has
            // already been appended above.
            if (nextIndex == decodedText.position()) {
                return startText.toString();
            }
            nextIndex = decodedText.position();
        }
    }

    /**
     * Reads one alphanumeric code without bounds checks, so callers confirm with isAlphaAt first.
     * Five-bit values 5 to 14 give digits, for example 7 gives '0' + 2 = '2'.
     */
    public final AlphaChar readAlphaChar(int index) {
        int mode = readBitsAt(index, 5);

        if (mode == 15) {
            return new AlphaChar(index + 5, '$');
        }
        if (5 <= mode && mode < 15) {
            return new AlphaChar(index + 5, (char) (48 + mode - 5));
        }

        // Re-reads the same start as six bits; 32 becomes 32 + 33 = 'A'. Six-bit values outside 32
        // to 62 throw IllegalStateException, not FormatException.
        mode = readBitsAt(index, 6);
        if (32 <= mode && mode < 58) {
            return new AlphaChar(index + 6, (char) (mode + 33));
        }
        switch (mode) {
            case 58: return new AlphaChar(index + 6, '*');
            case 59: return new AlphaChar(index + 6, ',');
            case 60: return new AlphaChar(index + 6, '-');
            case 61: return new AlphaChar(index + 6, '.');
            case 62: return new AlphaChar(index + 6, '/');
            default: throw new IllegalStateException("Decoding invalid alphanumeric value: " + mode);
        }
    }

    /**
     * Starts a segment at bit index with prefix already in the buffer, then runs nextSegment. The
     * returned state carries the cursor position after decoding and the whole buffer, plus the
     * extra value when the finishing step produced one.
     */
    public DecodeState decodeSegment(int index, String prefix) throws FormatException {
        text.setLength(0);
        if (prefix != null) {
            text.append(prefix);
        }
        cursor.setPosition(index);
        DecodeState info = nextSegment();
        if (info != null && info.hasExtra()) {
            return new DecodeState(cursor.position(), this.text.toString(), info.extra());
        }
        return new DecodeState(cursor.position(), this.text.toString());
    }

    /**
     * Byte-mode counterpart of readAlphaChar, trying five-, seven- and eight-bit codes in that
     * order; callers check isByteAt first.
     */
    public final AlphaChar readByteChar(int index) throws FormatException {
        int i = readBitsAt(index, 5);

        if (i == 15) {
            return new AlphaChar(index + 5, '$');
        }
        if (5 <= i && i < 15) {
            return new AlphaChar(index + 5, (char) (48 + i - 5));
        }

        // Seven-bit values map by offset: 64 becomes 65 ('A') and 90 becomes 97 ('a').
        i = readBitsAt(index, 7);
        if (64 <= i && i < 90) {
            return new AlphaChar(index + 7, (char) (i + 1));
        }
        if (90 <= i && i < 116) {
            return new AlphaChar(index + 7, (char) (i + 7));
        }
        // Any eight-bit value outside 232 to 252 is a format error.
        i = readBitsAt(index, 8);
        switch (i) {
            case 232: return new AlphaChar(index + 8, '!');
            case 233: return new AlphaChar(index + 8, '"');
            case 234: return new AlphaChar(index + 8, '%');
            case 235: return new AlphaChar(index + 8, '&');
            case 236: return new AlphaChar(index + 8, '\'');
            case 237: return new AlphaChar(index + 8, '(');
            case 238: return new AlphaChar(index + 8, ')');
            case 239: return new AlphaChar(index + 8, '*');
            case 240: return new AlphaChar(index + 8, '+');
            case 241: return new AlphaChar(index + 8, ',');
            case 242: return new AlphaChar(index + 8, '-');
            case 243: return new AlphaChar(index + 8, '.');
            case 244: return new AlphaChar(index + 8, '/');
            case 245: return new AlphaChar(index + 8, ':');
            case 246: return new AlphaChar(index + 8, ';');
            case 247: return new AlphaChar(index + 8, '<');
            case 248: return new AlphaChar(index + 8, '=');
            case 249: return new AlphaChar(index + 8, '>');
            case 250: return new AlphaChar(index + 8, '?');
            case 251: return new AlphaChar(index + 8, '_');
            case 252: return new AlphaChar(index + 8, ' ');
            default: throw FormatException.getFormatInstance();
        }
    }

    /**
     * Reads one pair of values. With seven bits available the code minus 8 is split by 11: a code
     * of 30 gives 22, so quotient 2 and remainder 0.
     */
    public final KanjiPair readKanjiPair(int index) throws FormatException {
        int nextIndex = index + 7;
        if (nextIndex > bits.length()) {
            // fewer than 7 bits left: only a 4-bit value is read
            int i = readBitsAt(index, 4);
            // A zero tail yields 10 for both values and a nonzero tail i yields i - 1 and 10, so 5
            // gives 4 and 10. The next index is the end of the source, so the tail is fully
            // consumed.
            if (i == 0) {
                return new KanjiPair(bits.length(), 10, 10);
            }
            return new KanjiPair(bits.length(), i - 1, 10);
        }
        int next = readBitsAt(index, 7) - 8;
        int quotient = next / 11;
        int remainder = next % 11;
        return new KanjiPair(nextIndex, quotient, remainder);
    }

    public int readBitsAt(int offset, int count) {
        return readBits(bits, offset, count);
    }

    /**
     * True only when three bits exist at index and all are zero; fewer than three remaining bits
     * never count.
     */
    public final boolean isTerminatorAt(int index) {
        int endIndex = index + 3;
        if (endIndex > bits.length()) {
            return false;
        }
        for (int i = index; i < endIndex; i++) {
            if (bits.isSet(i)) {
                return false;
            }
        }
        return true;
    }

    public final boolean isNumericLatchAt(int index) {
        // At least one bit must remain for a match.
        if (index + 1 > bits.length()) {
            return false;
        }
        // matches 00100; bits cut off by the end of the source are not checked
        for (int i = 0; i < 5; i++) {
            int bitIndex = i + index;
            if (bitIndex >= bits.length()) {
                break;
            }
            if (i == 2) {
                if (!bits.isSet(index + 2)) {
                    return false;
                }
            } else {
                if (bits.isSet(bitIndex)) {
                    return false;
                }
            }
        }
        return true;
    }

    public final boolean isPaddingAt(int index) {
        if (index + 1 > bits.length()) {
            return false;
        }
        // up to four zero bits, as many as remain
        for (int i = 0; i < 4; i++) {
            int bitIndex = i + index;
            if (bitIndex >= bits.length()) {
                break;
            }
            if (bits.isSet(bitIndex)) {
                return false;
            }
        }
        return true;
    }

    /**
     * A six-bit value of 16 to 31 already has a five-bit prefix of 8 to 15, so only 32 to 62 are
     * decided by the second test, matching what readAlphaChar accepts without throwing.
     */
    public final boolean isAlphaAt(int index) {
        if (index + 5 > bits.length()) {
            return false;
        }
        int first5Bits = readBitsAt(index, 5);
        if (5 <= first5Bits && first5Bits < 16) {
            return true;
        }

        if (index + 6 > bits.length()) {
            return false;
        }
        int next6Bits = readBitsAt(index, 6);

        return 16 <= next6Bits && next6Bits < 63;
    }

    /**
     * Each wider read happens only if its bits fit, so a short tail returns false instead of
     * reading past the end.
     */
    public final boolean isByteAt(int index) {
        if (index + 5 > bits.length()) {
            return false;
        }

        int first5Bits = readBitsAt(index, 5);
        if (5 <= first5Bits && first5Bits < 16) {
            return true;
        }

        if (index + 7 > bits.length()) {
            return false;
        }

        int next7Bits = readBitsAt(index, 7);
        if (64 <= next7Bits && next7Bits < 116) {
            return true;
        }

        if (index + 8 > bits.length()) {
            return false;
        }

        int next8Bits = readBitsAt(index, 8);
        return 232 <= next8Bits && next8Bits < 253;
    }

    /**
     * With seven or more bits left, a pair starts unless the first four bits are all zero.
     */
    public final boolean isKanjiAt(int index) {
        if (index + 7 > bits.length()) {
            // too short for a full pair: a 4-bit value still fits
            return index + 4 <= bits.length();
        }
        for (int i = index; i < index + 3; i++) {
            if (bits.isSet(i)) {
                return true;
            }
        }
        return bits.isSet(index + 3);
    }

    /**
     * Reads characters until one is a terminator or no more fit. Then three zero bits end the
     * text, or the latch 00100 switches to byte mode. With five or fewer bits left, the cursor
     * moves to the end.
     */
    public final StepResult decodeAlphaSegment() {
        // The cursor moves before the terminator test, so a terminator's bits are consumed before
        // the finished step returns the text so far.
        while (isAlphaAt(cursor.position())) {
            AlphaChar alphaChar = readAlphaChar(cursor.position());
            cursor.setPosition(alphaChar.nextIndex());
            if (alphaChar.isTerminator()) {
                DecodeState finalState = new DecodeState(cursor.position(), text.toString());
                return new StepResult(finalState, true);
            }
            text.append(alphaChar.character());
        }
        // With neither pattern the mode stays and the step reports not done; nextSegment stops
        // once a step leaves the position where it began.
        if (isTerminatorAt(cursor.position())) {
            cursor.skip(3);
            cursor.toTerminated();
        } else if (isNumericLatchAt(cursor.position())) {
            if (cursor.position() + 5 < bits.length()) {
                cursor.skip(5);
            } else {
                cursor.setPosition(bits.length());
            }
            // Here the latch leads from alphanumeric to byte mode; decodeByteSegment uses the same
            // pattern to switch back.
            cursor.toByteMode();
        }
        return new StepResult(false);
    }

    public final DecodeState nextSegment() throws FormatException {
        int oldPosition;
        StepResult result;
        boolean done;
        // keep decoding while the position advances and no block has finished
        do {
            oldPosition = cursor.position();
            // Modes are tested alpha, then byte; any other mode runs numeric decoding.
            if (cursor.isAlphaMode()) {
                result = decodeAlphaSegment();
            } else if (cursor.isByteMode()) {
                result = decodeByteSegment();
            } else {
                result = decodeNumericSegment();
            }
            done = result.isDone();
        } while (oldPosition != cursor.position() && !done);
        // The last step's state is returned; decodeSegment treats a null state as one without an
        // extra value.
        return result.state();
    }

    public final StepResult decodeByteSegment() throws FormatException {
        // Same structure as decodeAlphaSegment, but readByteChar can throw FormatException for an
        // unlisted eight-bit code.
        while (isByteAt(cursor.position())) {
            AlphaChar alphaChar = readByteChar(cursor.position());
            cursor.setPosition(alphaChar.nextIndex());
            if (alphaChar.isTerminator()) {
                DecodeState finalState = new DecodeState(cursor.position(), text.toString());
                return new StepResult(finalState, true);
            }
            text.append(alphaChar.character());
        }
        if (isTerminatorAt(cursor.position())) {
            cursor.skip(3);
            cursor.toTerminated();
        } else if (isNumericLatchAt(cursor.position())) {
            if (cursor.position() + 5 < bits.length()) {
                cursor.skip(5);
            } else {
                cursor.setPosition(bits.length());
            }
            // Latch switches back to alphanumeric mode.
            cursor.toAlphaMode();
        }
        return new StepResult(false);
    }

    public final StepResult decodeNumericSegment() throws FormatException {
        // Reads pairs and appends both values in order until a terminator or last pair finishes
        // the step.
        while (isKanjiAt(cursor.position())) {
            KanjiPair kanji = readKanjiPair(cursor.position());
            cursor.setPosition(kanji.nextIndex());
            // On a terminator the first value is not appended; unless this is the last pair, the
            // second value is returned as extra, which decodeText turns into the next segment's
            // prefix.
            if (kanji.hasTerminator()) {
                DecodeState finalState = kanji.isLast()
                        ? new DecodeState(cursor.position(), text.toString())
                        : new DecodeState(cursor.position(), text.toString(), kanji.second());
                return new StepResult(finalState, true);
            }
            text.append(kanji.first());
            // A last pair appends only its first value and then finishes.
            if (kanji.isLast()) {
                DecodeState finalState = new DecodeState(cursor.position(), text.toString());
                return new StepResult(finalState, true);
            }
            text.append(kanji.second());
        }
        // isPaddingAt may accept a shorter run at the end of the source, but the skip is always
        // four bits.
        if (isPaddingAt(cursor.position())) {
            cursor.toAlphaMode();
            cursor.skip(4);
        }
        return new StepResult(false);
    }
}
