/*
 * Parses EBML-structured input one element per read call and reports each one to an
 * EbmlReaderOutput, which classifies ids and receives the values. A state field that persists
 * across calls lets a call resume at the id, size or content step. A stack of open master
 * elements, each holding its absolute end position, lets read report a master element's end once
 * the input position reaches it. init must supply the output before read is called; reset clears
 * parsing progress but keeps that output.
 */
package com.google.android.exoplayer.extractor.matroska;

import com.google.android.exoplayer.extractor.ExtractorInput;
import com.google.android.exoplayer.util.Assertions;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Stack;

final class MatroskaReader
  implements EbmlReader
{
  private static final int LONG_BYTES = 8;
  private static final int FLOAT_BYTES = 4;
  private static final int DOUBLE_BYTES = 8;
  private static final int STATE_READ_ID = 0;
  private static final int STATE_READ_SIZE = 1;
  private static final int STATE_READ_CONTENT = 2;
  private static final int MAX_ID_LENGTH = 4;
  private static final int MAX_SIZE_LENGTH = 8;
  private final byte[] scratch = new byte[8];
  private final Stack<MatroskaReader.OpenElement> openElements = new Stack<>();
  private final VarintReader varintReader = new VarintReader();
  /**
   * Step to run next: 0 reads an id, 1 reads a size, 2 dispatches the content. It is kept across
   * calls, so after a throw the next call restarts the step that was in progress rather than the
   * whole element.
   */
  private int state;
  private int elementId;
  private long elementSize;
  private EbmlReaderOutput output;

  public MatroskaReader() {
  }

  @Override
  public void init(EbmlReaderOutput output) {
    this.output = output;
  }

  @Override
  public void reset() {
    this.state = 0;
    this.openElements.clear();
    this.varintReader.reset();
  }

  @Override
  public boolean read(ExtractorInput input) throws IOException, InterruptedException {
    Assertions.checkState(this.output != null);

    while (true) {
      // Runs first, so a master element closes in a call of its own once the position reaches its
      // end: content of 100 bytes starting at position 20 closes at position 120.
      if(!this.openElements.isEmpty() && input.getPosition() >= this.openElements.peek().endPosition)
      {this.output.endMasterElement(this.openElements.pop().id);
      return true;
      }

      if(this.state == 0) {
        // An id takes at most four bytes. A result of -2 sends read to scan for a level-1 id, and
        // -1 makes read return false.
        long elementType = this.varintReader.readUnsignedVarint(input, true, false, 4);
        if(elementType == -2L) {
          elementType = this.findElementId(input);
        }

        if(elementType == -1L) {
          return false;
        }

        this.elementId = (int)elementType;
        this.state = 1;
      }

      if(this.state == 1) {
        // A size may take up to eight bytes. The state moves to 2 only after the size is read, so
        // a later throw keeps both the id and the size.
        this.elementSize = this.varintReader.readUnsignedVarint(input, false, true, 8);
        this.state = 2;
      }

      // Only case 0 loops, through continue, and every other case returns true. So a call can skip
      // any number of unknown elements but reports at most one element or end.
      int type = this.output.getElementType(this.elementId);
      switch(type) {
        case 0:
          // Unknown element: skip its content and keep reading
          input.skipFully((int)this.elementSize);
          this.state = 0;
          continue;
        case 1:
          // The end position is absolute, taken from where the content starts. The content is not
          // consumed here, so the element's children are read by the following calls.
          long elementStartPosition = input.getPosition();
          long elementEndPosition = elementStartPosition + this.elementSize;
          this.openElements.add(new MatroskaReader.OpenElement(this.elementId, elementEndPosition));
          this.output.startMasterElement(this.elementId, elementStartPosition, this.elementSize);
          this.state = 0;
          break;
        case 2:
          if(this.elementSize > 8L) {
            throw new IllegalStateException("Invalid integer size: " + this.elementSize);
          }

          // The content is read big-endian as unsigned; an 8-byte value with its top bit set comes
          // out negative as a long.
          this.output.integerElement(this.elementId, this.readUnsignedInt(input, (int)this.elementSize));
          this.state = 0;
          break;
        case 3:
          if(this.elementSize > 2147483647L) {
            throw new IllegalStateException("String element size: " + this.elementSize);
          }

          this.output.stringElement(this.elementId, this.readString(input, (int)this.elementSize));
          this.state = 0;
          break;
        case 4:
          this.output.binaryElement(this.elementId, (int)this.elementSize, input);
          this.state = 0;
          break;
        case 5:
          if(this.elementSize != 4L && this.elementSize != 8L) {
            throw new IllegalStateException("Invalid float size: " + this.elementSize);
          }

          this.output.floatElement(this.elementId, this.readFloat(input, (int)this.elementSize));
          this.state = 0;
          break;
        default:
          throw new IllegalStateException("Invalid element type " + type);
      }

      return true;
    }
  }

  /**
   * Scans one byte at a time. It peeks four bytes at the read position and consumes them only when
   * the first byte gives a length of at most four and the output accepts the assembled id as
   * level-1; otherwise it skips one byte and tries again.
   */
  private long findElementId(ExtractorInput input) throws EOFException, IOException, InterruptedException {
    while(true) {
      input.resetPeekPosition();
      input.peekFully(this.scratch, 0, 4);
      int varintLength = VarintReader.parseUnsignedVarintLength(this.scratch[0]);
      if(varintLength != -1 && varintLength <= 4) {
        int elementId = (int)VarintReader.assembleVarint(this.scratch, varintLength, false);
        if(this.output.isLevel1Element(elementId)) {
          input.skipFully(varintLength);
          input.resetPeekPosition();
          return elementId;
        }
      }

      input.skipFully(1);
    }
  }

  private long readUnsignedInt(ExtractorInput input, int length) throws IOException, InterruptedException {
    input.readFully(this.scratch, 0, length);
    long value = 0L;

    for(int i = 0; i < length; ++i) {
      // Bytes 0x01 0x02 give (1 << 8) | 2 = 258; the & 255 stops negative bytes from
      // sign-extending.
      value = value << 8 | this.scratch[i] & 255;
    }

    return value;
  }

  private double readFloat(ExtractorInput input, int length) throws IOException, InterruptedException {
    long integerValue = this.readUnsignedInt(input, length);
    return length == 4?Float.intBitsToFloat((int)integerValue):Double.longBitsToDouble(integerValue);
  }

  private String readString(ExtractorInput input, int length) throws IOException, InterruptedException {
    byte[] stringBytes = new byte[length];
    input.readFully(stringBytes, 0, length);
    return new String(stringBytes, Charset.forName("UTF-8"));
  }

  private static final class OpenElement {
    private final int id;
    private final long endPosition;

    private OpenElement(int id, long endPosition) {
      this.id = id;
      this.endPosition = endPosition;
    }
  }
}
