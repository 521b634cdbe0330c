/*
 * Null-safe string helpers. checkNull maps null to "", join builds a separated list on top of it,
 * and getMD5Str hashes a string to hex.
 */
package com.obvalio.sxlogkit.reporter;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * String helpers for the reporters: protobuf setters take no null, so every value passes here first.
 */
public class StringUtil {

    public static String checkNull(String str) {
        // Only null changes; an empty or blank string is returned unchanged.
        return str == null ? "" : str;
    }

    /**
     * Joins the elements with the separator; a null array gives "" and a null element is "".
     */
    public static String join(String[] arr, String separator) {
        if (arr == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        // The separator goes before every element but the first, e.g. {"a", null, "c"} with ","
        // gives "a,,c". An empty array gives "".
        for (int i = 0; i < arr.length; i++) {
            if (i > 0) {
                sb.append(separator);
            }
            sb.append(checkNull(arr[i]));
        }
        return sb.toString();
    }

    /**
     * MD5 of the UTF-8 bytes as 32 lower-case hex digits.
     */
    public static String getMD5Str(String str) {
        try {
            // A null str throws NullPointerException here.
            byte[] digest = MessageDigest.getInstance("MD5").digest(str.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff turns the signed byte into 0–255, so -1 prints as "ff" with no
                // sign extension.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException | java.io.UnsupportedEncodingException e) {
            // Java platforms must provide MD5 and UTF-8, so this is not expected to be reached.
            throw new IllegalStateException(e);
        }
    }
}
