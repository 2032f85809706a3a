/*
 * Contact extended with sort data: a SpellToken of spellings and the sortLetters key that
 * ContactsAdapter groups by and SortModelComparator orders by. Two models are equal when their
 * names are equal.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import com.solsalor.common.utils.CommonUtils;

public class SortModel extends Contact {

    public SpellToken sortToken = new SpellToken();
    /**
     * Must be non-empty for ContactsAdapter, which reads charAt(0).
     */
    public String sortLetters;  //显示数据拼音的首字母

    public SortModel(String name, String phone, String detail) {
        super(name, phone, detail);
    }

    public SortModel(String name, String phone, String detail, boolean selected) {
        super(name, phone, detail, selected);

    }


    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof SortModel)) {
            return false;
        }
        SortModel other = (SortModel) object;
        // Only the name is compared, so two entries with the same name but different phones are
        // equal.
        return CommonUtils.isEquals(this.name, other.name);  //name 相同视为同一个人
    }

    public String toString() {
        // Prints only the sort data, not the name or phone.
        return "SortModel [sortLetters=" + sortLetters + ", sortToken=" + sortToken.toString() + "]";
    }


}
