/*
 * Reformats an EditText's text into space-separated groups each time its length changes and
 * exceeds groupSize. beforeTextChanged counts the spaces already there and clears the shared
 * buffer. onTextChanged copies the new text into the buffer and decides whether to format.
 * afterTextChanged strips all spaces, reinserts them, writes the result back and moves the cursor
 * past any added spaces; its own setText runs all three callbacks again, and the needsFormat flag
 * keeps that nested pass from formatting a second time.
 */
package com.obvelix.garsalor.util;

import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * 认证文本框实现监听器：每隔多少个数显示空格
 *
 */
final class GroupingTextWatcher implements TextWatcher {

    private char[] chars;
    final int groupSize;
    final EditText editText;
    int previousLength;
    int currentLength;
    boolean needsFormat;
    int cursorPos;
    private StringBuffer buffer;
    int spaceCount;

    GroupingTextWatcher(int groupingSize, EditText view) {
        groupSize = groupingSize;
        editText = view;
        previousLength = 0;
        currentLength = 0;
        needsFormat = false;
        cursorPos = 0;
        buffer = new StringBuffer();
        spaceCount = 0;
    }

    @Override
    public void beforeTextChanged(CharSequence charsequence, int start, int before, int count) {
        previousLength = charsequence.length();
        if (buffer.length() > 0) {
            buffer.delete(0, buffer.length());
        }
        spaceCount = 0;
        for (int i = 0; i < charsequence.length(); i++) {
            if (charsequence.charAt(i) == ' ') {
                spaceCount++;
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charsequence, int start, int before, int count) {
        currentLength = charsequence.length();
        buffer.append(charsequence.toString());
        // Flips rather than just sets: during the nested callback fired by setText in
        // afterTextChanged, needsFormat is already true, so this branch clears it and the nested
        // afterTextChanged does nothing.
        if (currentLength != previousLength && currentLength > groupSize && !needsFormat) {
            needsFormat = true;
        } else {
            needsFormat = false;
        }
    }

    /* 再次统计空格数，确保光标位置正确 */
    @Override
    public void afterTextChanged(Editable edit) {
        if (needsFormat) {
            cursorPos = editText.getSelectionEnd();

            int k = 0;
            while (k < buffer.length()) {
                if (buffer.charAt(k) == ' ') {
                    buffer.deleteCharAt(k);
                    continue;
                }
                k++;
            }
            int temp = 0;
            for (int j = 0; j < buffer.length(); j++) {
                // The buffer grows as spaces go in, so each later index already counts earlier
                // spaces: with groupSize 4, "123456789" gets a space at 4 and then at 9, giving
                // "1234 5678 9"; at most three spaces are ever inserted.
                if ((j == groupSize) || (j == groupSize + 5) || (j == groupSize + 10)) {
                    buffer.insert(j, ' ');
                    temp++;
                }
            }
            // Shifts the cursor right by the number of spaces added, so typing past a group
            // boundary leaves it after the new space.
            if (temp > spaceCount) {
                cursorPos = cursorPos + (temp - spaceCount);
            }
            chars = new char[buffer.length()];
            buffer.getChars(0, buffer.length(), chars, 0);
            // Taken before setText, because the re-entrant beforeTextChanged clears the buffer.
            String s = buffer.toString();
            if (cursorPos > s.length()) {
                cursorPos = s.length();
            } else if (cursorPos < 0) {
                cursorPos = 0;
            }
            editText.setText(s);
            Selection.setSelection(editText.getText(), cursorPos);
            needsFormat = false;
        }
    }
}
