/*
 * Computes lower-case hexadecimal MD5 digests of strings, byte arrays and files through one static
 * MessageDigest shared by all callers. Each public hashing method feeds data into it and then
 * calls digest(), which also resets it, so the next call starts fresh.
 */
package com.obvelix.garsalor.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {
	protected static char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
	protected static MessageDigest digest = null;
	static {
		try {
			digest = MessageDigest.getInstance("MD5");
		} catch (NoSuchAlgorithmException e) {
			System.err.println(Md5Util.class.getName() + "初始化失败，MessageDigest不支持MD5Util。");
			e.printStackTrace();
		}
	}

	public static String md5(String s) {
		// Uses the platform default charset, so the same text can hash differently where the
		// default charset differs.
		return md5(s.getBytes());
	}

	public static boolean isEqual(String digesta, String digestb) {
		return digesta.equals(digestb);
	}

	public static String md5(File file) throws IOException {
		InputStream in = new FileInputStream(file);
		byte[] buffer = new byte[1024];
		int len;
		try {
			while ((len = in.read(buffer)) > 0) {
				digest.update(buffer, 0, len);
			}
		} catch (IOException e) {
			// Discards the partly read file so its bytes do not carry into the next digest.
			digest.reset();
			throw e;
		} finally {
			in.close();
		}
		return toHexString(digest.digest());
	}

	public static String md5(byte[] data) {
		digest.update(data);
		return toHexString(digest.digest());
	}

	private static String toHexString(byte[] digester) {
		return toHex(digester, 0, digester.length);
	}

	private static String toHex(byte[] buffer, int offset, int length) {
		StringBuffer buff = new StringBuffer(length + length);
		int end = offset + length;
		for (int i = offset; i < end; ++i) {
			appendHexByte(buffer[i], buff);
		}
		return buff.toString();
	}

	private static void appendHexByte(byte data, StringBuffer buffer) {
		// Masking before the shift keeps the index in 0..15 even for negative bytes: -1 gives 0xF0
		// >> 4 = 15 and 0x0F = 15, so "ff".
		char chA = HEX_DIGITS[(data & 0xF0) >> 4];
		char chB = HEX_DIGITS[(data & 0x0F)];
		buffer.append(chA);
		buffer.append(chB);
	}
}
