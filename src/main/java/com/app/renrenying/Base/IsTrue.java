package com.app.renrenying.Base;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.regex.Pattern;

/**
 * Checks of what the user types, and the formats that the screens show numbers and times in.
 */
public class IsTrue {

    /**
     * A mainland mobile number: 11 digits starting with 1 and 3 to 9.
     */
    public static boolean isMobileNumber(String mobiles) {
        return Pattern.matches("^1[3-9]\\d{9}$", mobiles);
    }

    /**
     * An identity card number: 15 digits, or 17 digits and a digit or X.
     */
    public static boolean isIDCard(String idCard) {
        return Pattern.matches("^\\d{15}$|^\\d{17}[0-9Xx]$", idCard);
    }

    /**
     * 去掉小数点后多余的0，如 "90.00" 为 "90"，"8.50" 为 "8.5"
     */
    public static String subZeroAndDot(String s) {
        if (s != null && s.indexOf(".") > 0) {
            s = s.replaceAll("0+?$", "");//去掉多余的0
            s = s.replaceAll("[.]$", "");//如最后一位是.则去掉
        }
        return s;
    }

    /**
     * Milliseconds left as "X天X小时X分X秒".
     */
    public static String formatTime(long ms) {
        long s = ms / 1000;
        return s / 86400 + "天" + s % 86400 / 3600 + "小时" + s % 3600 / 60 + "分" + s % 60 + "秒";
    }

    /**
     * An amount in yuan in the largest unit that it reaches (亿, 万 or 元), with scale decimals.
     */
    public static String conversion(double value, int scale) {
        String unit = "元";
        BigDecimal amount = BigDecimal.valueOf(value);
        if (value >= 100000000) {
            amount = amount.divide(new BigDecimal(100000000));
            unit = "亿元";
        } else if (value >= 10000) {
            amount = amount.divide(new BigDecimal(10000));
            unit = "万元";
        }
        return amount.setScale(scale, RoundingMode.HALF_UP).toPlainString() + unit;
    }
}
