/*
 * Static fallback implementations for IPhoneBookBean members, each taking the bean as its first
 * argument and ignoring it. The flag queries return false, the counts and ids return 0, the item
 * type returns 1, and both setters do nothing.
 */
package com.torvoza.hospital;

public final class IPhoneBookBeanDefaults {
    public static boolean $default$isUndefinedDepartment(IPhoneBookBean $this) {
        return false;
    }

    public static boolean $default$isDepartment(IPhoneBookBean $this) {
        return false;
    }

    public static int $default$getItemType(IPhoneBookBean $this) {
        return 1;
    }

    public static int $default$getCount(IPhoneBookBean $this) {
        return 0;
    }

    public static int $default$getDepartmentId(IPhoneBookBean $this) {
        return 0;
    }

    public static boolean $default$ImHere(IPhoneBookBean $this) {
        return false;
    }

    public static void $default$setImHere(IPhoneBookBean $this, boolean imHere) {
    }

    public static void $default$setFirstChar(IPhoneBookBean $this, char firstChar) {
    }

    public static int $default$getHospitalId(IPhoneBookBean $this) {
        return 0;
    }

}
