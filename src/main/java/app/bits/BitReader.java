package app.bits;

/**
 * Reads bit fields, most significant bit first, from the first limit bytes of an array.
 */
public final class BitReader {
  private byte[] data = new byte[0];
  private int limit;
  private int bitPosition;

  /** Starts reading at the first bit of data; bits from limit on are out of range. */
  public void reset(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
    this.bitPosition = 0;
  }

  public void skipBits(int numBits) {
    checkAvailable(numBits);
    bitPosition += numBits;
  }

  /** Reads up to 32 bits; a 32-bit read whose top bit is set comes back negative. */
  public int readBits(int numBits) {
    checkAvailable(numBits);
    int value = 0;
    for (int i = 0; i < numBits; i++, bitPosition++) {
      value = value << 1 | (data[bitPosition >> 3] >> (7 - (bitPosition & 7))) & 1;
    }
    return value;
  }

  private void checkAvailable(int numBits) {
    if (numBits < 0 || bitPosition + numBits > limit * 8) {
      throw new IndexOutOfBoundsException("bit " + bitPosition + " + " + numBits + " past limit " + limit);
    }
  }
}
