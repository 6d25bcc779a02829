/*
 * Decodes one SCTE-35 splice information section from a metadata buffer into ExoPlayer splice
 * command metadata. A BitReader reads the fixed header fields (the 33-bit pts adjustment, the
 * command length and the command type), and a ByteReader reset over the same bytes then walks the
 * command body. The type picks which command class is built, and body fields are read in stream
 * order, so each read advances the reader and the order of reads must match the section layout.
 * Unknown types, and private commands whose length does not fit the buffer, give an empty
 * Metadata.
 */
package app.scte35;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.SimpleMetadataDecoder;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import app.bits.BitReader;
import app.buffers.SampleBuffer;
import app.parsing.ByteReader;
import app.parsing.TimeAdjuster;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Scte35Decoder extends SimpleMetadataDecoder {
    public final ByteReader data = new ByteReader();
    public final BitReader bits = new BitReader();
    /**
     * Kept between decode calls so successive samples share one adjuster; it is rebuilt only when
     * a sample's offsetUs no longer matches.
     */
    public TimeAdjuster timestampAdjuster;

    @Override
    public final Metadata decode(SampleBuffer inputBuffer, ByteBuffer buffer) {
        // On first use, or when offsetUs differs from the adjuster's getOffsetUs(), a new adjuster
        // is built from timeUs and given timeUs minus offsetUs before any time in this sample is
        // adjusted.
        if (timestampAdjuster == null || inputBuffer.offsetUs != timestampAdjuster.getOffsetUs())
            (timestampAdjuster = new TimeAdjuster(inputBuffer.timeUs)).adjustSampleTime(inputBuffer.timeUs - inputBuffer.offsetUs);

        // array() needs an array-backed buffer; both readers are reset over that backing array
        // with limit as the size.
        byte[] internalBuffer = buffer.array();
        int bufferSize = buffer.limit();

        data.reset(internalBuffer, bufferSize);
        bits.reset(internalBuffer, bufferSize);

        bits.skipBits(39); // section header up to the pts adjustment
        // The cast must come before the shift, since an int shifted by 32 keeps its value and
        // loses the 33rd bit; the mask keeps a low word with its top bit set from sign-extending.
        long ptsTime = (long) bits.readBits(1) << 32 | (bits.readBits(32) & 0xFFFFFFFFL); // 33-bit pts adjustment
        bits.skipBits(20);
        int commandLength = bits.readBits(12);
        int spliceType = bits.readBits(8); // splice_command_type

        // Splice commands
        SpliceCommand spliceCommand = null;
        // The two readers keep separate positions, and bits consumed 39 + 33 + 20 + 12 + 8 = 112
        // bits, which is 14 bytes, so the byte reader skips exactly that header and lands on the
        // first body byte.
        data.skipBytes(14);

        // Each case either sets one command or leaves spliceCommand null; a type with no case
        // keeps it null.
        switch (spliceType) {
            case 0:
                spliceCommand = new SpliceNullCommand();
                break;
            case 5: {
                // Parse preamble
                long eventId = data.readUnsignedInt();
                // Only the top bit of this byte is used; when it is set, none of the optional
                // fields below are read and they keep their defaults.
                boolean eventCancelIndicator = (data.readUnsignedByte() & 0x80) != 0;

                // Prepare all fields
                List<SpliceInsertCommand.ComponentSplice> components = Collections.emptyList();
                boolean autoReturn = false, outOfNetworkIndicator = false, programSpliceFlag = false, spliceImmediate = false, hasBreakDuration = false;
                // TIME_UNSET stays in any time field the command does not carry.
                long pts = TimeAdjuster.TIME_UNSET, durationMs = TimeAdjuster.TIME_UNSET;
                int uniqueProgramId = 0, availNum = 0, availsExpected = 0;

                if (!eventCancelIndicator) {
                    // Parse pointers and flags
                    int flags = data.readUnsignedByte();
                    outOfNetworkIndicator = (flags & 0x80) != 0; // 1 bit
                    programSpliceFlag = (flags & 0x40) != 0; // 1 bit
                    hasBreakDuration = (flags & 0x20) != 0; // 1 bit
                    spliceImmediate = (flags & 0x10) != 0; // 1 bit

                    // A program-wide time is read only for a non-immediate program splice; when
                    // spliceImmediate is set pts stays TIME_UNSET and no time bytes are consumed.
                    if (programSpliceFlag && !spliceImmediate)
                        pts = TimeSignalCommand.parseSpliceTime(data, ptsTime);

                    if (!programSpliceFlag) {
                        // Parse components
                        int componentCount = data.readUnsignedByte(); // 1 byte
                        // A new mutable list replaces the shared empty list, which would reject
                        // add.
                        components = new ArrayList<>(componentCount);

                        for (int i = 0; i < componentCount; i++) {
                            int componentTag = data.readUnsignedByte(); // 1 byte
                            long componentPts = TimeAdjuster.TIME_UNSET;

                            // Immediate splices carry no per-component time, so no bytes are read
                            // for it and componentPts stays TIME_UNSET.
                            if (!spliceImmediate)
                                componentPts = TimeSignalCommand.parseSpliceTime(data, ptsTime);

                            components.add(new SpliceInsertCommand.ComponentSplice(componentTag, componentPts, timestampAdjuster.adjustTime(componentPts), null));
                        }
                    }

                    // Parse break duration
                    if (hasBreakDuration) {
                        // Bit 0x80 gives autoReturn and bit 0x01 the top duration bit; the bits
                        // between them are ignored.
                        long token = data.readUnsignedByte(); // 1 byte
                        autoReturn = (0x80 & token) != 0;
                        // The break duration is 33 bits of 90 kHz ticks, with bit 32 in the flag
                        // byte. Multiplying before dividing keeps precision, e.g. 2,700,000 ticks
                        // * 1000 / 90 = 30,000,000 (microseconds, despite the name).
                        durationMs = (data.readUnsignedInt() | ((0x1L & token) << 32)) * 1000L / 90L; // 5 bytes
                    }

                    // Parse metadata
                    uniqueProgramId = data.readUnsignedShort(); // 2 bytes
                    availNum = data.readUnsignedByte(); // 1 byte
                    availsExpected = data.readUnsignedByte(); // 1 byte
                }

                spliceCommand = new SpliceInsertCommand(eventId, eventCancelIndicator, outOfNetworkIndicator, programSpliceFlag, spliceImmediate, pts, timestampAdjuster.adjustTime(pts), components, autoReturn, durationMs, uniqueProgramId, availNum, availsExpected);
            }
            break;
            case 6: {
                // A time signal carries only a splice time, parsed against the header's pts
                // adjustment and then passed through the adjuster.
                long spliceTime = TimeSignalCommand.parseSpliceTime(data, ptsTime);
                spliceCommand = new TimeSignalCommand(spliceTime, timestampAdjuster.adjustTime(spliceTime));
            }
            break;
            case 4: {
                // One byte gives the event count, so there are at most 255 events, and a zero
                // count yields a schedule with an empty event list.
                int spliceCount = data.readUnsignedByte();
                List<SpliceScheduleCommand.Event> events = new ArrayList<>(spliceCount);

                for (int i = 0; i < spliceCount; i++) {
                    // Parse preambule
                    long spliceEventId = data.readUnsignedInt();
                    boolean spliceEventCanceledIndicator = (data.readUnsignedByte() & 0x80) != 0;

                    // Prepare fields
                    List<SpliceScheduleCommand.ComponentSplice> spliceComponents = new ArrayList<>();
                    boolean outOfNetworkIndicator = false, programSpliceFlag = false, autoReturn = false;
                    long spliceTimeMs = TimeAdjuster.TIME_UNSET, breakDurationMs = TimeAdjuster.TIME_UNSET;
                    int uniqueProgramId = 0, availNum = 0, availsExpected = 0;

                    if (!spliceEventCanceledIndicator) {
                        // Parse pointers
                        int flags = data.readUnsignedByte();
                        outOfNetworkIndicator = (flags & 0x80) != 0; // 1 bit
                        programSpliceFlag = (flags & 0x40) != 0; // 1 bit
                        boolean durationFlag = (flags & 0x20) != 0; // 1 bit

                        // Unlike the insert case, this 4-byte time is stored as read, without
                        // parseSpliceTime or the adjuster; each component time below is handled
                        // the same way.
                        if (programSpliceFlag)
                            spliceTimeMs = data.readUnsignedInt();

                        if (!programSpliceFlag) {
                            int componentCount = data.readUnsignedByte();
                            spliceComponents = new ArrayList<>(componentCount);

                            for (int j = 0; j < componentCount; j++) {
                                int componentTag = data.readUnsignedByte();
                                long componentSpliceTimeMs = data.readUnsignedInt();

                                spliceComponents.add(new SpliceScheduleCommand.ComponentSplice(componentTag, componentSpliceTimeMs, null));
                            }
                        }

                        if (durationFlag) {
                            long token = data.readUnsignedByte();
                            autoReturn = (token & 0x80) != 0L;
                            // Same 33-bit tick conversion as in the insert case; the largest
                            // 33-bit count, about 8.59e9, times 1000 is about 8.59e12, far inside
                            // a long, so the multiply cannot overflow.
                            breakDurationMs = (data.readUnsignedInt() | ((1L & token) << 32)) * 1000L / 90L;
                        }

                        // Parse metadata
                        uniqueProgramId = data.readUnsignedShort(); // 2 bytes
                        availNum = data.readUnsignedByte(); // 1 byte
                        availsExpected = data.readUnsignedByte(); // 1 byte
                    }

                    events.add(new SpliceScheduleCommand.Event(spliceEventId, spliceEventCanceledIndicator, outOfNetworkIndicator, programSpliceFlag, spliceComponents, spliceTimeMs, autoReturn, breakDurationMs, uniqueProgramId, availNum, availsExpected));
                }

                spliceCommand = new SpliceScheduleCommand(events);
            }
            break;
            case 255: {
                long identifier = data.readUnsignedInt(); // 4 bytes
                // The header length covers the 4-byte identifier, so removing it leaves the
                // private payload size; for example 10 becomes 6.
                commandLength -= 4;
                if (commandLength < 0 || commandLength > bufferSize - 18) // 14 header bytes plus the identifier
                    break;
                // A negative or oversized length breaks out before this allocation, leaving
                // spliceCommand null; a payload of 6 needs a bufferSize of at least 24.
                byte[] commandBytes = new byte[commandLength];
                data.readBytes(commandBytes, 0, commandLength);

                spliceCommand = new PrivateCommand(identifier, commandBytes, ptsTime);
            }
            break;
        }

        // The no-argument Metadata holds no entries; otherwise it wraps the single decoded
        // command.
        return spliceCommand == null ? new Metadata() : new Metadata(spliceCommand);
    }
}
