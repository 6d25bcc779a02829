/*
 * Tests Scte35Decoder against hand-built splice_info_section bytes for each command type it
 * handles, plus sections it cannot read. The section helper writes a 14-byte header with every
 * skipped bit set. The header carries a 33-bit pts adjustment, a 12-bit command length and the
 * command type, followed by the body. The decode helper wraps the bytes in a SampleBuffer whose
 * offsetUs feeds the expected playback positions. It returns the first metadata entry, or null
 * when there is none. Times are in 90 kHz ticks, so a position in microseconds is ticks ×
 * 1,000,000 / 90,000 plus offsetUs.
 */
package app.scte35;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand;
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand;
import com.google.android.exoplayer2.metadata.scte35.TimeSignalCommand;

import java.nio.ByteBuffer;

import org.junit.Test;

import app.buffers.SampleBuffer;

public class Scte35DecoderTest {
    /**
     * The decoder's marker for an unset time, one above Long.MIN_VALUE.
     */
    private static final long UNSET = -9223372036854775807L;
    private final Scte35Decoder decoder = new Scte35Decoder();

    /** A splice_info_section whose skipped header bits are all set, so a misplaced read shows. */
    private static byte[] section(long ptsAdjustment, int type, int... body) {
        byte[] data = new byte[14 + body.length];
        for (int i = 0; i < 4; i++) {
            data[i] = (byte) 0xFF;
            // Bytes 5 to 8 take the low 32 bits of the adjustment, most significant byte first.
            data[5 + i] = (byte) (ptsAdjustment >> (24 - 8 * i));
        }
        // Bit 32 of the adjustment goes into the low bit of byte 4; the other seven bits stay set.
        data[4] = (byte) (0xFE | ptsAdjustment >> 32);
        data[9] = data[10] = (byte) 0xFF;
        // The command length is 12 bits: the low nibble of byte 11 followed by byte 12, with ones
        // in the top nibble.
        data[11] = (byte) (0xF0 | body.length >> 8);
        data[12] = (byte) body.length;
        data[13] = (byte) type;
        for (int i = 0; i < body.length; i++) {
            data[14 + i] = (byte) body[i];
        }
        return data;
    }

    private Object decode(byte[] section, long offsetUs) {
        SampleBuffer sample = new SampleBuffer();
        sample.timeUs = 5_000_000;
        sample.offsetUs = offsetUs;
        Metadata metadata = decoder.decode(sample, ByteBuffer.wrap(section));
        // A section the decoder cannot read gives Metadata with no entries, which is reported here
        // as null.
        return metadata.entries.length == 0 ? null : metadata.entries[0];
    }

    @Test
    public void nullAndTimeSignalCommands() {
        // Type 0 with an empty body decodes to a splice null command.
        assertTrue(decode(section(0, 0), 0) instanceof SpliceNullCommand);
        // 33-bit pts 0x1FFFFFFFF plus an adjustment with bit 32 set wraps to 0x100000001
        TimeSignalCommand signal = (TimeSignalCommand) decode(
                section(0x100000002L, 6, 0xFF, 0xFF, 0xFF, 0xFF, 0xFF), 1_000);
        assertEquals(0x100000001L, signal.ptsTime);
        assertEquals(0x100000001L * 1_000_000 / 90_000 + 1_000, signal.playbackPositionUs);
        // a new stream offset is taken up
        signal = (TimeSignalCommand) decode(section(0, 6, 0xFE, 0, 1, 0x5F, 0x90), 7_000);
        // Body 0xFE sets the time flag, then 0x00015F90 gives 90,000 ticks = 1 s, so the position
        // is 1,000,000 + 7,000 µs.
        assertEquals(90_000, signal.ptsTime);
        assertEquals(1_007_000, signal.playbackPositionUs);
        // Body 0x7F clears the time-specified bit, so the pts and the position both stay UNSET.
        signal = (TimeSignalCommand) decode(section(0, 6, 0x7F), 7_000);
        assertEquals(UNSET, signal.ptsTime);
        assertEquals(UNSET, signal.playbackPositionUs);
    }

    @Test
    public void spliceInsertCommands() {
        // program splice at 90000 ticks with a 2,700,000-tick auto-return break
        SpliceInsertCommand insert = (SpliceInsertCommand) decode(section(0, 5,
                0x12, 0x34, 0x56, 0x78, 0x7F, 0xEF, 0xFE, 0, 1, 0x5F, 0x90,
                0xFE, 0, 0x29, 0x32, 0xE0, 0x12, 0x34, 3, 4), 0);
        // The flag byte 0xEF sets out_of_network, program splice and duration, and clears
        // splice_immediate. The time field 0xFE,0,1,0x5F,0x90 gives 90,000 ticks.
        assertEquals(0x12345678L, insert.eventId);
        assertFalse(insert.eventCancelIndicator);
        assertTrue(insert.outOfNetworkIndicator && insert.programSpliceFlag && !insert.spliceImmediate);
        assertEquals(90_000, insert.pts);
        assertEquals(1_000_000, insert.playbackPositionUs);
        assertTrue(insert.components.isEmpty());
        assertTrue(insert.autoReturn);
        // The break field 0xFE,0,0x29,0x32,0xE0 sets auto_return. It gives 0x2932E0 = 2,700,000
        // ticks, which is 30 s at 90,000 ticks per second.
        assertEquals(30_000_000, insert.breakDurationUs);
        assertEquals(0x1234, insert.uniqueProgramId);
        assertEquals(3, insert.availNum);
        assertEquals(4, insert.availsExpected);

        // two components, the second without a time; no break
        insert = (SpliceInsertCommand) decode(section(0, 5,
                0, 0, 0, 1, 0, 0x8F, 2, 7, 0xFE, 0, 0, 0, 90, 8, 0x7F, 0, 5, 1, 2), 0);
        // Flag byte 0x8F clears the program-splice and duration bits, so a component count (2)
        // follows and no break is read.
        assertFalse(insert.programSpliceFlag || insert.autoReturn);
        assertEquals(UNSET, insert.pts);
        assertEquals(UNSET, insert.breakDurationUs);
        assertEquals(2, insert.components.size());
        assertEquals(7, insert.components.get(0).componentTag);
        assertEquals(90, insert.components.get(0).pts);
        // 90 ticks × 1,000,000 / 90,000 = 1,000 µs.
        assertEquals(1_000, insert.components.get(0).playbackPositionUs);
        assertEquals(8, insert.components.get(1).componentTag);
        assertEquals(UNSET, insert.components.get(1).playbackPositionUs);
        assertEquals(5, insert.uniqueProgramId);

        // A cancel byte of 0x80 ends the command, so the checked times stay UNSET and the
        // component list stays empty.
        insert = (SpliceInsertCommand) decode(section(0, 5, 0, 0, 0, 9, 0x80), 0);
        assertEquals(9, insert.eventId);
        assertTrue(insert.eventCancelIndicator);
        assertFalse(insert.outOfNetworkIndicator);
        assertEquals(UNSET, insert.pts);
        assertEquals(UNSET, insert.breakDurationUs);
        assertTrue(insert.components.isEmpty());
    }

    @Test
    public void spliceScheduleCommand() {
        SpliceScheduleCommand schedule = (SpliceScheduleCommand) decode(section(0, 4, 3,
                0, 0, 0, 1, 0x7F, 0xFF, 0x5F, 0x5E, 0x10, 0x00, 0x81, 0, 0, 0, 0, 0, 1, 2, 3,
                0, 0, 0, 2, 0x7F, 0x1F, 1, 5, 0, 0, 0, 42, 0, 7, 0, 0,
                0, 0, 0, 3, 0x80), 0);
        assertEquals(3, schedule.events.size());
        SpliceScheduleCommand.Event event = schedule.events.get(0);
        assertEquals(1, event.eventId);
        assertTrue(event.outOfNetworkIndicator && event.programSpliceFlag && event.autoReturn);
        // 0x5F5E1000 = 1,600,000,000, kept as a 32-bit UTC time with no 90 kHz scaling.
        assertEquals(1_600_000_000L, event.utcSpliceTime);
        // The break byte 0x81 sets auto_return and bit 32 of the duration, giving 0x100000000
        // ticks at 90 per millisecond.
        assertEquals(0x100000000L * 1000 / 90, event.breakDurationUs);
        assertEquals(1, event.uniqueProgramId);
        assertEquals(2, event.availNum);
        assertEquals(3, event.availsExpected);
        event = schedule.events.get(1);
        // Flag byte 0x1F clears all three flags, so this event lists components instead: one, with
        // tag 5 at UTC time 42.
        assertFalse(event.outOfNetworkIndicator || event.programSpliceFlag || event.autoReturn);
        assertEquals(UNSET, event.utcSpliceTime);
        assertEquals(UNSET, event.breakDurationUs);
        assertEquals(5, event.components.get(0).componentTag);
        assertEquals(42, event.components.get(0).utcSpliceTime);
        assertEquals(7, event.uniqueProgramId);
        event = schedule.events.get(2);
        assertEquals(3, event.eventId);
        assertTrue(event.eventCancelIndicator);
        assertTrue(event.components.isEmpty());
    }

    @Test
    public void privateCommandAndUnreadableSections() {
        PrivateCommand command = (PrivateCommand) decode(section(77, 255, 0x43, 0x55, 0x45, 0x49, 1, 2, 3), 0);
        // The first four body bytes form the big-endian identifier, and the remaining bytes become
        // commandBytes; the header's adjustment of 77 is carried through.
        assertEquals(0x43554549L, command.identifier);
        assertArrayEquals(new byte[]{1, 2, 3}, command.commandBytes);
        assertEquals(77, command.ptsAdjustment);
        byte[] tooLong = section(0, 255, 0x43, 0x55, 0x45, 0x49, 1, 2, 3);
        // Claiming a length of 8 for a 7-byte body makes the section unreadable.
        tooLong[12] = 8;
        assertEquals(null, decode(tooLong, 0));
        // The decoder emits no entry for command type 7.
        assertEquals(null, decode(section(0, 7, 1, 2), 0));
    }
}
