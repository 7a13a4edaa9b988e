package com.peltemex.zmn.Diy;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Check of an 18-digit resident ID card number.
 */
public class IdentityUtils {

    private static final int[] WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final char[] CHECK_CODES = {'1', '0', 'X', '9', '8', '7', '6', '5', '4', '3', '2'};

    /**
     * True when idCard is 17 digits plus a check character (a digit or an upper-case X) that
     * matches the weighted sum of the 17 digits, and digits 7 to 14 are a real date.
     */
    public static boolean checkIDCard(String idCard) {
        if (idCard == null || !idCard.matches("\\d{17}[\\dX]")) {
            return false;
        }
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA);
        format.setLenient(false);
        try {
            format.parse(idCard.substring(6, 14));
        } catch (ParseException e) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * WEIGHTS[i];
        }
        return idCard.charAt(17) == CHECK_CODES[sum % 11];
    }
}
