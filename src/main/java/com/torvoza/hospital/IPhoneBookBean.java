/*
 * Row contract for phone-book lists built on MultiItemEntity; its defaults describe a plain entry
 * with item type 0, no count and no department, leaving name, hospital id and flags to
 * implementers.
 */
package com.torvoza.hospital;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public interface IPhoneBookBean extends MultiItemEntity {
    default boolean ImHere() {
        return false;
    }

    default int getCount() {
        return 0;
    }

    default int getDepartmentId() {
        return 0;
    }

    int getHospitalId();

    default int getItemType() {
        return 0;
    }

    String getName();

    default boolean isDepartment() {
        return false;
    }

    boolean isLast();

    default boolean isUndefinedDepartment() {
        return false;
    }

    boolean isUpper();

    void setFirstChar(char c);

    default void setImHere(boolean ImHere) {
    }

}
