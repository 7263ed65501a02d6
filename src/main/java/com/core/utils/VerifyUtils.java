package com.core.utils;

import java.util.regex.Pattern;

/**
 * Input checks for phone numbers, SMS codes and e-mail addresses. A null input fails every check.
 */
public class VerifyUtils {
    /**
     * Mainland mobile numbers: 11 digits, 1 followed by 3-9.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * SMS verification codes: 4 to 6 digits.
     */
    private static final Pattern CODE = Pattern.compile("^\\d{4,6}$");
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}$");

    public static boolean isMobile(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * Used while the number is typed: true once it is a whole mobile number.
     */
    public static boolean isPhoneValid(String phone) {
        return isMobile(phone);
    }

    public static boolean isCodeValid(String code) {
        return code != null && CODE.matcher(code).matches();
    }

    public static boolean isEmail(String email) {
        return email != null && EMAIL.matcher(email).matches();
    }
}
