/*
 * Static helpers for byte and string encoding plus small UI and device checks: hex conversion both
 * ways, an MD5 hex digest, big-endian byte packing, zero-run expansion, an 8-byte XOR fold,
 * decimal formatting and a Luhn check. Methods stand alone except that md5 goes through
 * bytesToHexString, expandZeroRuns through bytesToInt and hexToString through hexToInt;
 * isFastClick keeps the class's only mutable static state.
 */
package com.obvelix.data.crypto;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CodecUtils {

    final static String HEX_DIGITS = "0123456789ABCDEF";

    private static long lastClickTime;

    /**
     * True when under 800 ms have passed since the last call that returned false; the timestamp
     * moves only on false, so after an accepted click at 1000, calls at 1500 and 1700 both count
     * as fast.
     */
    public static boolean isFastClick() {
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        if ( 0 < timeD && timeD < 800) {
            return true;
        }
        lastClickTime = time;
        return false;
    }

    /**
     * Recycling follows compress, so the PNG bytes are already written.
     */
    public static byte[] compressBitmap(Bitmap bitmap, boolean isRecycle) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (isRecycle) {
            bitmap.recycle();
        }
        byte[] result = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将字节数组转换为十六进制字符串
     * @param ba 字节数组
     * @return 字符串
     */
    public static String bytesToHex(byte[] ba) {
        // Two uppercase characters per byte, high nibble first: 0xA5 gives "A5".
        StringBuilder hexBuilder = new StringBuilder();
        char[] hex = new char[2];
        for (int i = 0; i < ba.length; i++) {
            hex = new char[2];
            // 取出字节的高四位  作为索引得到相应的十六进制标识符
            hex[0] = HEX_DIGITS.charAt((char) ((ba[i] & 0XF0) >> 4 & 0x0f));
            // 取出字节的低四位  作为索引得到相应的十六进制标识符
            hex[1] = HEX_DIGITS.charAt((char) (ba[i] & 0x0f));
            hexBuilder.append(hex);
        }
        return hexBuilder.toString();
    }
    /**
     * MD5加密算法
     * @param data 需要加密的数据
     * @return 加密后的数据
     */
    public static String md5(String data) {
        // hash stays null if MD5 is unavailable, so null is returned; the text is encoded with the
        // platform default charset.
        byte[] hash = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(data.getBytes());
            hash = digest.digest();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return CodecUtils.bytesToHexString(hash);
    }

    public static byte[] hexToBytes(String hexString) {
        // One byte per character pair, high nibble first; an odd trailing character is ignored.
        byte[] hexBytes = new byte[hexString.length() / 2];
        char[] hexChars = hexString.toCharArray();
        for (int i = 0; i < hexBytes.length; i++) {
            hexBytes[i] = (byte) (
                    indexOfHexChar(hexChars[i * 2]) << 4 |
                            indexOfHexChar(hexChars[i * 2 + 1]));
        }
        return hexBytes;
    }

    private static byte indexOfHexChar(char c) {
        return (byte) HEX_DIGITS.indexOf(c);
    }

    public static String bytesToHexString(byte[] bytes) {
        if (bytes == null)
            return null;
        StringBuilder stringBuilder = new StringBuilder(2 * bytes.length);
        for (byte b : bytes) {
            stringBuilder
                    .append(HEX_DIGITS.charAt((b & 0xF0) >> 4))
                    .append(HEX_DIGITS.charAt((b & 0x0F)));
        }
        return stringBuilder.toString();
    }

    /**
     * Big-endian, each byte read unsigned: {0x01, 0xFF} gives 511; past four bytes the earlier
     * ones shift out, and an empty array gives 0.
     */
    public static int bytesToInt(byte[] bytes) {
        int mask = 0xff;
        int temp = 0;
        int output = 0;
        for (int i = 0; i < bytes.length; i++) {
            output <<= 8;
            temp = bytes[i] & mask;
            output |= temp;
        }
        return output;
    }

    /**
     * With 0xAA first, copies each non-zero byte and turns each 0x00 into as many zeros as the
     * next count byte says; without the marker nothing is written. Returns the count written into
     * outByte, which must be big enough: AA 05 00 03 07 with len 5 writes 05 00 00 00 07 and
     * returns 5.
     */
    public static int expandZeroRuns(byte[] in, byte[] outByte, int len) {
        int i = 0;
        int j = 0;
        // 判断是否是0xAA开始
        if (in[0] == (byte) 0xAA) {
            i++;
            while (i < len) {
                int inbyte = bytesToInt(new byte[] { in[i] });
                // 不为0的数据直接赋值
                if (inbyte != 0) {
                    outByte[j] = (byte) inbyte;
                    i++;
                    j++;
                }
                // 为0的数据，根据标识符后的数==连零
                else {
                    // 连0个数
                    i++;
                    int zeroCount = bytesToInt(new byte[] { in[i] });
                    for (int k = 0; k < zeroCount; ++k) {
                        outByte[j] = (byte) 0x00;
                        j++;
                    }
                    i++;
                }
            }
        }
        return j;
    }


    /**
     * Eight bytes or fewer come back as an unchanged copy; longer input XORs its full 8-byte
     * blocks together, so of 20 bytes, bytes 16–19 are left out.
     */
    public static byte[] xorFold(byte[] input) {
        byte[] cq = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
        byte[] cqTemp = new byte[] { 0, 0, 0, 0, 0, 0, 0, 0 };
        int inputLength = input.length;
        int blockCount = inputLength / 8;
        if (inputLength <= 8) {
            cq = input.clone();
        } else {
            for (int i = 0; i < blockCount; i++) {
                for (int j = 0; j < 8; ++j) {
                    cqTemp[j] = input[i * 8 + j];
                    cq[j] = (byte) (cq[j] ^ cqTemp[j]);
                }
            }

        }
        return cq;
    }
    /**
     * Reads the digits as thousandths with one truncated decimal: "123" gives "0.1", "12345" gives
     * "12.3", one or two characters give "0.0"; null, empty or longer input gives null.
     */
    public static String formatDecimal(String value) {
        String intValue = null;
        if (null != value && value.length() > 0) {
            int add = 0;
            switch (value.length()) {
                case 1:
                case 2:
                    intValue = "0.0";
                    break;
                case 3:
                    intValue = "0." + value.substring(add, add + 1);
                    break;
                case 4:
                    intValue = value.substring(add, 1 + add) + "."
                            + value.substring(1 + add, 2 + add);
                    break;
                case 5:
                    intValue = value.substring(add, 2 + add) + "."
                            + value.substring(2 + add, 3 + add);
                    break;
            }
        }
        return intValue;
    }
    public static boolean isValidLuhn(String cardNumber) {
        if (cardNumber == null)
            return false;

        int len = cardNumber.length();

        if (len < 14)
            return false;

        // Weights alternate so the last digit gets 1, hence an even length starts at 2;
        // subtracting 9 from a product over 9 sums its digits (16 becomes 7). A non-digit makes
        // parseInt throw.
        int firstNo = (len % 2 == 0) ? 2 : 1;
        int result = 0;

        int lastNo = firstNo;
        for (int i = 0; i < len; i++) {
            int cur = Integer.parseInt("" + cardNumber.charAt(i));

            if (i == 0) {
                cur *= firstNo;
            } else {
                lastNo = (lastNo == 2) ? 1 : 2; // 1,2互换
                cur *= lastNo;
            }

            // 减去9
            if (cur > 9) {
                cur -= 9;
            }

            result += cur;
        }

        if (result % 10 == 0)
            return true;

        return false;
    }

    /**
     * Exceptions from dismiss are printed, not rethrown.
     */
    public static void dismissDialog(Dialog dialog){
        try {
            if (null != dialog && dialog.isShowing())
                dialog.dismiss();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    public static boolean isSdCardMounted(){
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    public static String stripTrailingZeros(String value) {
        // Trims only when a dot follows the first character: "12.500" gives "12.5", "3.00" gives
        // "3", ".50" stays.
        if (value.indexOf(".") > 0) {
            value = value.replaceAll("0+?$", "");//去掉多余的0
            value = value.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return value;
    }

    /**
     * 字节数组转ASCII字符串
     */
    public static String bytesToString(byte[] in) {
        // Negative bytes sign-extend, so 0x80–0xFF become U+FF80–U+FFFF.
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < in.length; i++) {
            sb.append((char) in[i]);
        }
        return sb.toString();
    }

    /**
     * 十六进制字符串转ASCII字符串
     */
    public static String hexToString(String in) {
        String out = "";
        // 两个十六进制数表示一个字节
        int len = in.length() / 2;
        // For example "4142" gives "AB"; an odd trailing character is ignored.
        for (int i = 0; i < len; i++) {
            // 截取十六进制数
            String hex = in.substring(i * 2, i * 2 + 2);
            // 十六进制数转十进制数
            int data = hexToInt(hex);
            out += String.valueOf((char) data);
        }
        return out;
    }

    /**
     * 十六进制字符串转十进制数
     */
    public static int hexToInt(String in) {
        in = in.toUpperCase();
        int len = in.length();
        int out = 0;
        // Right to left, each value times 16 to its distance from the end: "1F" gives 15 + 16 =
        // 31; non-digits lose 55, so 'A'–'F' become 10–15.
        for (int i = len; i > 0; i--) {// 若十六进制数大于1位则遍历各位
            int hexData = in.charAt(i - 1);// 转成ASCII码
            // 若是0~9ASCII码则为：0~9；若是A~F则为：10~15
            if (hexData >= 48 && hexData <= 57) {
                hexData -= 48;
            } else {
                hexData -= 55;
            }
            // 各位相加得到十进制数
            out += hexData * (Math.pow(16, (len - i)));
        }
        return out;
    }
}
