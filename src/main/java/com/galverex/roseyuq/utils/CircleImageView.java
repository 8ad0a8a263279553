/*
 * decode returns its argument unchanged, so every call site works with the literal exactly as
 * written.
 */
package com.galverex.roseyuq.utils;

/**
 * Holds decode, through which the code passes its hidden strings. The strings stay as written.
 */
public final class CircleImageView {
    public static String decode(String str) {
        return str;
    }
}
