/*
 * Checks by peeking alone whether input looks like EBML. It searches up to 1024 bytes, or fewer
 * when the known length is shorter, for the EBML header id. It then walks the header's child
 * elements and succeeds only if they end exactly where the header size says. The position field
 * counts bytes peeked so far and is shared by sniff and readVint.
 */
package com.google.android.exoplayer.extractor.matroska;

import com.google.android.exoplayer.extractor.ExtractorInput;
import com.google.android.exoplayer.util.ParsableByteArray;

import java.io.IOException;

/**
 * 解码matroska头部
 */
final class MatroskaSniffer {

	/** 头部检测读取长度 */
	private static final int MAX_SNIFF_BYTES = 1024;

	/** EBML 头部ID */
	private static final int EBML_HEADER_ID = 440786851;

	/** 当前解析到的索引位置 */
	private int position;

	/** 临时存储数组 容量为8 */
	private final ParsableByteArray scratch = new ParsableByteArray(8);

	public MatroskaSniffer() {
	}

	/**
	 * 是否识别成功
	 *
	 * @param input 输入数据
	 */
	public boolean sniff(ExtractorInput input) throws IOException, InterruptedException {
		boolean canRead = false;
		// 获取当前读取的数据长度
		long inputLength = input.getLength();

		int bytesToSearch = (int) (inputLength != -1L && inputLength <= 1024L ? inputLength : 1024L);

		// 读取头部的前4个字节  将其存储到scratch数组中
		input.peekFully(this.scratch.data, 0, 4);
		// 读取当前四个字节
		long headerId = this.scratch.readUnsignedInt();
		// 将当前解析的位置置位之前解析的字节数
		this.position = 4;

		while (headerId != 440786851L) {
			++this.position;
			// 解析失败的情况
			if (this.position == bytesToSearch) {
				return false;
			}

			input.peekFully(this.scratch.data, 0, 1);
			// Slides a four-byte window: window A B C D plus new byte E becomes B C D E, and the
			// mask keeps only 32 bits.
			headerId = headerId << 8 & 0xFFFFFF00L | this.scratch.data[0] & 255;
		}

		// 读取EBML头部的长度
		long headerSize = this.readVint(input);
		// 记录EBML头部内容的起始位置
		long headerStart = this.position;
		// Long.MIN_VALUE marks a size whose first byte is zero. When the length is known, the
		// header must end before the input does.
		if (headerSize != -9223372036854775808L && (inputLength == -1L || headerStart + headerSize < inputLength)) {
			while (this.position < headerStart + headerSize) {
				if (this.readVint(input) == -9223372036854775808L) {
					return false;
				}

				long elementSize = this.readVint(input);
				if (elementSize < 0L || elementSize > 2147483647L) {
					return false;
				}

				if (elementSize != 0L) {
					input.advancePeekPosition((int) elementSize);
					this.position = (int) (this.position + elementSize);
				}
			}

			// Children that run past the header end fail here.
			canRead = this.position == headerStart + headerSize;
		}

		return canRead;
	}

	/**
	 * The number of zero bits above the first set bit gives the count of extra bytes, and that
	 * marker bit is cleared: 0x81 gives 1, and 0x40 0x02 gives 2.
	 */
	private long readVint(ExtractorInput input) throws IOException, InterruptedException {
		input.peekFully(this.scratch.data, 0, 1);
		int value = this.scratch.data[0] & 255;
		long result;
		if (value == 0) {
			result = -9223372036854775808L;
		} else {
			int extraBytes = 0;
			int mask = 128;

			for (; (value & mask) == 0; mask >>= 1) {
				++extraBytes;
			}

			value &= ~mask;
			input.peekFully(this.scratch.data, 1, extraBytes);

			for (int i = 0; i < extraBytes; ++i) {
				value = (value << 8) + (this.scratch.data[i + 1] & 255);
			}

			this.position += extraBytes + 1;
			result = value;
		}

		return result;
	}
}
