package com.peltemex.zmn.Diy;

import java.util.Calendar;
import java.util.Date;

/**
 * Age and sex from a birthday or an ID card number.
 */
public class AgeUtils {

    /** Full years from birthDay to today. */
    public static int getAge(Date birthDay) {
        Calendar now = Calendar.getInstance();
        Calendar birth = Calendar.getInstance();
        birth.setTime(birthDay);
        int age = now.get(Calendar.YEAR) - birth.get(Calendar.YEAR);
        if (now.get(Calendar.MONTH) < birth.get(Calendar.MONTH)
                || (now.get(Calendar.MONTH) == birth.get(Calendar.MONTH)
                && now.get(Calendar.DAY_OF_MONTH) < birth.get(Calendar.DAY_OF_MONTH))) {
            age--;
        }
        return age;
    }

    /**
     * Sex from an 18-digit ID card number: its 17th digit is odd for a man. Returns 1 for a man,
     * 2 for a woman.
     */
    public static int isSex(String idCard) {
        return (idCard.charAt(16) - '0') % 2 == 1 ? 1 : 2;
    }
}
