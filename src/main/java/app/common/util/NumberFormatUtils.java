/*
 * Turns doubles into display strings: fixed two or three decimals, six significant digits without
 * trailing zeros, or two-digit padding. Also masks 11-character phone strings.
 */
package app.common.util;

import android.annotation.SuppressLint;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.Formatter;

public class NumberFormatUtils {
    public static String format2Decimals(double value) {
        // BigDecimal.valueOf(double) uses the shortest decimal form of the value. So 2.675 rounds
        // HALF_UP to "2.68".
        double round = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        // The pattern always prints two places, so 3 becomes "3.00".
        return new DecimalFormat("0.00").format(round);
    }

    public static String format3Decimals(double value) {
        // There is no BigDecimal step here, so DecimalFormat rounds the binary double with its
        // default half-even mode; 2 becomes "2.000".
        return new DecimalFormat("0.000").format(value);
    }

    public static String formatPlain(double value) {
        Formatter formatter = new Formatter();
        // "%g" keeps six significant digits, then trailing zeros are stripped and the value
        // printed without an exponent: 0.000012345678 gives "1.23457e-05", then "0.0000123457".
        return BigDecimal.valueOf(Double.parseDouble("" + formatter.format("%g", value)))
                .stripTrailingZeros()
                .toPlainString();
    }

    public static String formatPrice(double value) {
        return format2Decimals(value);
    }

    @SuppressLint("DefaultLocale")
    public static String padTwoDigits(int value) {
        // 5 gives "05"; values that already have two or more digits print unchanged.
        return String.format("%02d", value);
    }

    /**
     * 脱敏手机号
     */
    public static String maskPhone(String phone) {
        if (phone == null) {
            return null;
        }
        // Only 11-character strings are masked, for example "12345678901" becomes "123****8901".
        if (phone.length() != 11) {
            return phone;
        }
        return phone.substring(0, 3) + "****" + phone.substring(phone.length() - 4);
    }
}
