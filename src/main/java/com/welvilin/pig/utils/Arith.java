package com.welvilin.pig.utils;

import java.math.BigDecimal;

/**
 * Exact decimal arithmetic on amounts that the server sends as text, through BigDecimal, so
 * that sums such as 0.1 + 0.2 give 0.3. An empty or missing amount counts as 0.
 */
public class Arith {

    private static BigDecimal of(String v) {
        if (v == null || v.trim().isEmpty() || "null".equals(v.trim())) {
            return BigDecimal.ZERO;
        }
        return new BigDecimal(v.trim());
    }

    /**
     * v1 - v2 as plain text, e.g. sub("100", "30.5") is "69.5".
     */
    public static String sub(String v1, String v2) {
        return of(v1).subtract(of(v2)).stripTrailingZeros().toPlainString();
    }

    /**
     * v1 * v2 as plain text, e.g. mul("0.125", "100") is "12.5".
     */
    public static String mul(String v1, String v2) {
        return of(v1).multiply(of(v2)).stripTrailingZeros().toPlainString();
    }
}
