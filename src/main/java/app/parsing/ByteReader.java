package app.parsing;

/**
 * Reads big-endian unsigned values from the first limit bytes of an array.
 */
public final class ByteReader {
  private byte[] data = new byte[0];
  private int limit;
  private int position;

  /** Starts reading at the first byte of data; bytes from limit on are out of range. */
  public void reset(byte[] data, int limit) {
    this.data = data;
    this.limit = limit;
    this.position = 0;
  }

  public void skipBytes(int count) {
    checkAvailable(count);
    position += count;
  }

  public int readUnsignedByte() {
    checkAvailable(1);
    return data[position++] & 0xFF;
  }

  public int readUnsignedShort() {
    checkAvailable(2);
    return (data[position++] & 0xFF) << 8 | (data[position++] & 0xFF);
  }

  public long readUnsignedInt() {
    checkAvailable(4);
    long value = 0;
    for (int i = 0; i < 4; i++) {
      value = value << 8 | (data[position++] & 0xFF);
    }
    return value;
  }

  public void readBytes(byte[] buffer, int offset, int length) {
    checkAvailable(length);
    System.arraycopy(data, position, buffer, offset, length);
    position += length;
  }

  private void checkAvailable(int count) {
    if (count < 0 || position + count > limit) {
      throw new IndexOutOfBoundsException("byte " + position + " + " + count + " past limit " + limit);
    }
  }
}
