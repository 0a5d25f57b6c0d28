package com.obvelix.garsalor.util.codec;

/**
 * Base64 编解码实现。
 */
public final class Base64Codec {

  /* Mask used to extract 6 bits, used when encoding */
  private static final int SIX_BIT_MASK = 0x3F;

  /* Mask used to extract 4 bits */
  private static final int FOUR_BIT_MASK = 0x0F;

  /* Mask used to extract 2 bits */
  private static final int TWO_BIT_MASK = 0x03;

  private static final int ASCII_LIMIT = 128;

  private static final int ENCODE_TABLE_SIZE = 64;

  private static final int BITS_PER_TRIPLE = 24;

  private static final int BITS_PER_BYTE = 8;

  private static final int BITS_PER_TWO_BYTES = 16;

  private static final int CHARS_PER_GROUP = 4;

  // Padding character
  private static char PAD_CHAR = '=';

  // mask of byte if sign bit currently set
  private static final int SIGN_BIT = -128;

  // Static lookup table to decode chars
  private static byte[] DECODE_TABLE = new byte[ASCII_LIMIT];

  // Static lookup table to encode values
  private static char[] ENCODE_TABLE = new char[ENCODE_TABLE_SIZE];

  static {
    // -1 will be used to denote invalid
    for (int i = 0; i < DECODE_TABLE.length; ) {
      DECODE_TABLE[i++] = -1;
    }

    // 0 -> 25 are 'A' - 'Z'
    for (int i = 'Z', code = 25; i >= 'A'; i--) {
      DECODE_TABLE[i] = (byte) code--;
    }

    // 26 -> 51 are 'a' - 'z'
    for (int i = 'z', code = 51; i >= 'a'; i--) {
      DECODE_TABLE[i] = (byte) code--;
    }

    // 52 -> 61 are '0' - '9'
    for (int i = '9', code = 61; i >= '0'; i--) {
      DECODE_TABLE[i] = (byte) code--;
    }

    DECODE_TABLE['+'] = 62;
    DECODE_TABLE['/'] = 63;

    // 0 -> 25 are 'A' - 'Z'
    for (int i = 0, code = 'A'; i <= 25; i++) {
      ENCODE_TABLE[i] = (char) code++;
    }

    // 26 -> 51 are 'a' - 'z'
    for (int i = 26, code = 'a'; i <= 51; i++) {
      ENCODE_TABLE[i] = (char) code++;
    }

    // 52 -> 61 are '0' - '9'
    for (int i = 52, code = '0'; i <= 61; i++) {
      ENCODE_TABLE[i] = (char) code++;
    }

    ENCODE_TABLE[62] = '+';
    ENCODE_TABLE[63] = '/';
  }

  private static boolean isWhitespace(char c) {
    return c == ' ' || c == '\r' || c == '\n' || c == '\t';
  }

  private static boolean isPad(char c) {
    return c == PAD_CHAR;
  }

  /**
   * isDecodable
   * <p/>
   * Helper method to indicate if char is part of Base64 charset
   *
   * @return if char is Base64 char
   */
  private static boolean isDecodable(char c) {
    boolean isDecodable = false;

    if (c < ASCII_LIMIT) {
      isDecodable = (DECODE_TABLE[c] != -1);
    }

    return isDecodable;
  }
  /**
   * encode
   * <p/>
   * Base64 encodes data with no line separators.
   *
   * @param buf
   *     bytes to encode
   * @return encoded string, or null if buf is null
   */
  public static String encode(byte[] buf) {
    String encoded = null;

    if (buf != null) {
      int size = buf.length;

      /* Number of bits to encode */
      int bits = size * BITS_PER_BYTE;

      /* size remaining for final trip */
      int remaining = bits % BITS_PER_TRIPLE;

      /* Number of chunks for all but final chunk */
      int numChunks = bits / BITS_PER_TRIPLE;

      /*
       * A partial last chunk still takes a full group of four chars, filled up with padding
       */
      int numCharsNeeded = (remaining != 0) ? (numChunks + 1) * CHARS_PER_GROUP : numChunks * CHARS_PER_GROUP;
      int encodedSize = numCharsNeeded;

      char[] encodedChars = new char[encodedSize];

      int bytesEncoded = 0;
      int charsEncoded = 0;

      /* Use simple loop to encode each group of three */
      for (int i = 0; i < numChunks; i++) {
        byte b0 = buf[bytesEncoded++];
        byte b1 = buf[bytesEncoded++];
        byte b2 = buf[bytesEncoded++];

        byte b5 = (byte) (b1 & FOUR_BIT_MASK);
        byte b6 = (byte) (b0 & TWO_BIT_MASK);

        byte b7 = (b0 & SIGN_BIT) == 0 ? (byte) (b0 >> 2) : (byte) ((b0 >> 2) ^ 0xc0);

        byte b8 = (b1 & SIGN_BIT) == 0 ? (byte) (b1 >> 4) : (byte) ((b1 >> 4) ^ 0xf0);

        byte b9 = (b2 & SIGN_BIT) == 0 ? (byte) (b2 >> 6) : (byte) ((b2 >> 6) ^ 0xfc);

        encodedChars[charsEncoded++] = ENCODE_TABLE[b7];
        encodedChars[charsEncoded++] = ENCODE_TABLE[b8 | (b6 << 4)];
        encodedChars[charsEncoded++] = ENCODE_TABLE[b5 << 2 | b9];
        encodedChars[charsEncoded++] = ENCODE_TABLE[b2 & SIX_BIT_MASK];
      }

      if (remaining == BITS_PER_BYTE) {
        /* one left to encode */
        byte b0 = buf[bytesEncoded];
        byte b6 = (byte) (b0 & TWO_BIT_MASK);

        byte b7 = (b0 & SIGN_BIT) == 0 ? (byte) (b0 >> 2) : (byte) ((b0 >> 2) ^ 0xc0);

        encodedChars[charsEncoded++] = ENCODE_TABLE[b7];
        encodedChars[charsEncoded++] = ENCODE_TABLE[b6 << 4];
        encodedChars[charsEncoded++] = PAD_CHAR;
        encodedChars[charsEncoded] = PAD_CHAR;
      } else if (remaining == BITS_PER_TWO_BYTES) {
        /* Two remaining to encode */
        byte b0 = buf[bytesEncoded++];
        byte b1 = buf[bytesEncoded];

        byte b5 = (byte) (b1 & FOUR_BIT_MASK);
        byte b6 = (byte) (b0 & TWO_BIT_MASK);

        byte b7 = (b0 & SIGN_BIT) == 0 ? (byte) (b0 >> 2) : (byte) ((b0 >> 2) ^ 0xc0);
        byte b8 = (b1 & SIGN_BIT) == 0 ? (byte) (b1 >> 4) : (byte) ((b1 >> 4) ^ 0xf0);

        encodedChars[charsEncoded++] = ENCODE_TABLE[b7];
        encodedChars[charsEncoded++] = ENCODE_TABLE[b8 | (b6 << 4)];
        encodedChars[charsEncoded++] = ENCODE_TABLE[b5 << 2];
        encodedChars[charsEncoded] = PAD_CHAR;
      }

      encoded = new String(encodedChars);
    }
    return encoded;
  }

  /**
   * decode
   * <p/>
   * 解码base64字符串，返回解码后的字节数组；输入无效时返回null。
   *
   * @param input
   *     转化成字节流的源数据
   * @return 解码消息数据
   */
  public static byte[] decode(String input) {
    byte[] decoded = null;

    if (input != null) {
      char[] buf = input.toCharArray();

      /*
       * Remove white-space before decoding
       */
      int numChars = stripWhitespace(buf);
      int available = numChars;

      // 成功解码必需是4的倍数
      if ((numChars % CHARS_PER_GROUP) != 0) {
        return null;
      }

      // Number of triplets
      int numTriplets = available / CHARS_PER_GROUP;

      // 空输入仍然OK，返回空数组
      if (numTriplets == 0) {
        return new byte[0];
      }

      decoded = new byte[numTriplets * 3];

      int charsDecoded = 0;
      int bytesDecoded = 0;

      /*
       * Use simple loop to decode groups of four till possible last loop The last of these is handled below in special
       * case
       */
      int i = 0;

      for (; i < numTriplets - 1; i++) {
        // Check four valid chars
        char c1 = buf[charsDecoded++];

        if (!isDecodable(c1)) {
          return null;
        }

        char c2 = buf[charsDecoded++];
        if (!isDecodable(c2)) {
          return null;
        }
        char c3 = buf[charsDecoded++];
        if (!isDecodable(c3)) {
          return null;
        }

        char c4 = buf[charsDecoded++];
        if (!isDecodable(c4)) {
          return null;
        }


        byte b0 = DECODE_TABLE[c1];
        byte b1 = DECODE_TABLE[c2];
        byte b2 = DECODE_TABLE[c3];
        byte b3 = DECODE_TABLE[c4];

        // Decode four values to three octets
        decoded[bytesDecoded++] = (byte) ((b0 << 2) | (b1 >> 4));
        decoded[bytesDecoded++] = (byte) (((b1 & FOUR_BIT_MASK) << CHARS_PER_GROUP) | ((b2 >> 2) & FOUR_BIT_MASK));
        decoded[bytesDecoded++] = (byte) ((b2 << 6) | b3);
      }

      // Last valid chars possibly having padding ?
      char d1 = buf[charsDecoded++];
      if (!isDecodable(d1)) {
        return null;
      }

      char d2 = buf[charsDecoded++];
      if (!isDecodable(d2)) {
        return null;
      }

      byte b0 = DECODE_TABLE[d1];
      byte b1 = DECODE_TABLE[d2];
      char d3 = buf[charsDecoded++];
      char d4 = buf[charsDecoded++];

      if (!isDecodable(d3) || !isDecodable(d4)) {
        if (isPad(d3) && isPad(d4)) {
          // To c1c2==,不能悬空一个高位6bit
          if ((b1 & FOUR_BIT_MASK) != 0) {
            if (null != decoded) {
              decoded = null;
            }
            return decoded;
          }

          byte[] tmp = new byte[bytesDecoded + 1];
          System.arraycopy(decoded, 0, tmp, 0, bytesDecoded);
          decoded = null;
          decoded = tmp;
          byte b10 = (byte) ((b0 << 2) | (b1 >> 4));
          decoded[bytesDecoded] = b10;
        } else if (!isPad(d3) && isPad(d4)) { // 必须是d1d2d3=
          byte b2 = DECODE_TABLE[d3];
          if ((b2 & TWO_BIT_MASK) != 0) {
            if (null != decoded) {
              decoded = null;
            }
            return decoded;
          }

          byte[] tmp = new byte[bytesDecoded + 2];
          System.arraycopy(decoded, 0, tmp, 0, bytesDecoded);

          decoded = null;
          decoded = tmp;
          decoded[bytesDecoded] = (byte) ((b0 << 2) | (b1 >> 4));
          decoded[bytesDecoded + 1] = (byte) (((b1 & FOUR_BIT_MASK) << CHARS_PER_GROUP) | ((b2 >> 2) & FOUR_BIT_MASK));
        } else {
          if (null != decoded) {
            decoded = null;
          }
          return decoded;
        }

      } else {
        byte b2 = DECODE_TABLE[d3];
        byte b3 = DECODE_TABLE[d4];

        // Decode four values to three
        decoded[bytesDecoded++] = (byte) ((b0 << 2) | (b1 >> 4));
        decoded[bytesDecoded++] = (byte) (((b1 & FOUR_BIT_MASK) << CHARS_PER_GROUP) | ((b2 >> 2) & FOUR_BIT_MASK));
        decoded[bytesDecoded] = (byte) ((b2 << 6) | b3);
      }
    }

    return decoded;
  }
  /**
   * stripWhitespace
   * <p/>
   * Helper method to filter input to decode() method, removing any whitespace in place within the input
   *
   * @param orig
   *     input char[]
   *
   * @return number of characters (less whitespace) in orig
   */
  private static int stripWhitespace(char[] orig) {
    // move every non-whitespace char to the front of the array
    int numChars = 0;

    if (orig != null) {
      for (char ch : orig) {
        if (!isWhitespace(ch)) {
          orig[numChars++] = ch;
        }
      }
    }

    return numChars;
  }
}
