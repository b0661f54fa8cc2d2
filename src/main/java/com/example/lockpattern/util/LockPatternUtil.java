package com.example.lockpattern.util;

import com.example.lockpattern.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * Turns a drawn pattern into the stored form (a SHA-1 hash of its cell indices) and checks a
 * pattern against a stored hash.
 */
public class LockPatternUtil {

    /**
     * Each cell becomes one byte, row * 3 + column, in drawing order; the hash of those bytes is
     * the stored form.
     */
    public static byte[] patternToHash(List<LockPatternView.Cell> pattern) {
        byte[] res = new byte[pattern.size()];
        for (int i = 0; i < pattern.size(); i++) {
            LockPatternView.Cell cell = pattern.get(i);
            res[i] = (byte) (cell.getRow() * 3 + cell.getColumn());
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(res);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * True when the pattern hashes to the stored password. With no stored password (null) no
     * pattern matches.
     */
    public static boolean checkPattern(List<LockPatternView.Cell> pattern, byte[] password) {
        return password != null && Arrays.equals(password, patternToHash(pattern));
    }
}
