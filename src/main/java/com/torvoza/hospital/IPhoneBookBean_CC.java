/*
 * Supplies fixed fallback behaviour for an IPhoneBookBean: every method ignores the bean it is
 * given, the boolean queries answer false, the setters discard their value, and the numeric
 * getters return constants.
 */
package com.torvoza.hospital;

public final class IPhoneBookBean_CC {
    public static boolean $default$ImHere(IPhoneBookBean iPhoneBookBean) {
        return false;
    }

    public static boolean $default$isDepartment(IPhoneBookBean iPhoneBookBean) {
        return false;
    }

    public static boolean $default$isUndefinedDepartment(IPhoneBookBean iPhoneBookBean) {
        return false;
    }

    /**
     * Neither setter stores anything, so a later ImHere call still reports false.
     */
    public static void $default$setFirstChar(IPhoneBookBean iPhoneBookBean, char c) {
    }

    public static void $default$setImHere(IPhoneBookBean iPhoneBookBean, boolean imHere) {
    }

    /**
     * This is the only getter whose answer is not zero; it reports item type 1.
     */
    public static int $default$getItemType(IPhoneBookBean iPhoneBookBean) {
        return 1;
    }

    public static int $default$getCount(IPhoneBookBean iPhoneBookBean) {
        return 0;
    }

    public static int $default$getHospitalId(IPhoneBookBean iPhoneBookBean) {
        return 0;
    }

    public static int $default$getDepartmentId(IPhoneBookBean iPhoneBookBean) {
        return 0;
    }
}
