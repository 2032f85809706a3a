/*
 * Holds one address-book entry: name, phone, detail and a selection flag, plus a copy of the phone
 * with dashes and whitespace removed for searching. filter checks a keyword against the name,
 * case-insensitively, and against that normalized phone, literally. It stores highlighted text for
 * each matching field and clears it for the others. Equality and hashing use name, phone and
 * detail only. The parcel form carries those plus normalizedPhone and selected, and drops
 * showHeader and both highlights.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.netease.nim.uikit.R;
import com.solsalor.common.ui.base.BaseApplication;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Contact implements Parcelable{

    /**
     * Rebuilds instances through the protected Parcel constructor, so field order there must match
     * writeToParcel.
     */
    public static final Creator<Contact> CREATOR = new Creator<Contact>() {
        @Override
        public Contact createFromParcel(Parcel in) {
            return new Contact(in);
        }

        @Override
        public Contact[] newArray(int size) {
            return new Contact[size];
        }
    };

    public String name;
    public String phone;
    /**
     * Phone with dashes and whitespace removed, e.g. "12-34 56" becomes "123456"; stays null when
     * phone is null.
     */
    public String normalizedPhone;
    public String detail;
    /**
     * Not part of equality or the parcel, so it reads false after a parcel round trip.
     */
    public boolean showHeader;
    public boolean selected;
    public SpannableString highlightedName;
    public SpannableString highlightedPhone;

    /**
     * Leaves every field null or false, normalizedPhone included, so filter matches nothing until
     * fields are set.
     */
    public Contact() {
    }

    public Contact(String name, String phone, String detail) {
        this(name, phone, detail, false);
    }

    public Contact(String name, String phone, String detail, boolean selected) {
        this.name = name;
        this.phone = phone;
        this.detail = detail;
        this.selected = selected;

        if (phone != null) {
            normalizedPhone = phone.replaceAll("\\-|\\s", "");
        }
    }

    /**
     * Colors the whole string with the base color, then overlays cl_FF9A4B on every literal
     * occurrence of filterStr. Matching runs on lowercased copies, and the offsets are applied to
     * the original string. Example: "Anna" with "an" matches only 0 to 2, since the search resumes
     * at "na". Returns null when either string is empty.
     */
    private SpannableString highlightText(String str, String filterStr, int color) {
        if (!TextUtils.isEmpty(str) && !TextUtils.isEmpty(filterStr)) {
            // the keyword is matched literally, not as a regular expression
            Pattern pattern = Pattern.compile(Pattern.quote(filterStr.toLowerCase(Locale.CHINESE)));
            Matcher matcher = pattern.matcher(str.toLowerCase(Locale.CHINESE));
            SpannableString highlightText = new SpannableString(str);
            highlightText.setSpan(
                    new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(color)), 0,
                    highlightText.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            while (matcher.find()) {
                highlightText.setSpan(new ForegroundColorSpan(
                        BaseApplication.getInstance().getResources().getColor(R.color.cl_FF9A4B)), matcher.start(), matcher.end(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            return highlightText;
        }

        return null;
    }
    
    /**
     * An empty keyword clears both highlights and returns false, so an empty search matches no
     * contact. The phone test is a plain contains on normalizedPhone, so "12 34" never matches
     * "1234" but "1234" matches "12-34". Each non-matching field gets its highlight set to null,
     * so stale spans from an earlier keyword never stay.
     */
    public boolean filter(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            highlightedName = null;
            highlightedPhone = null;
            return false;
        }

        boolean nameFlag = name != null && name.toLowerCase(Locale.CHINESE)
                .contains(keyword.toLowerCase(Locale.CHINESE));
        boolean phoneFlag = normalizedPhone != null && normalizedPhone.contains(keyword);

        if (nameFlag) {
            highlightedName = highlightText(this.name, keyword, R.color.cl_text_title_373839);
        } else {
            highlightedName = null;
        }

        if (phoneFlag) {
            highlightedPhone = highlightText(this.normalizedPhone, keyword, R.color.cl_text_content_676869);
        } else {
            highlightedPhone = null;
        }

        return nameFlag || phoneFlag;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        if (obj == null) {
            return false;
        }

        if (getClass() != obj.getClass()) {
            return false;
        }

        Contact other = (Contact) obj;
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }

        if (phone == null) {
            if (other.phone != null) {
                return false;
            }
        } else if (!phone.equals(other.phone)) {
            return false;
        }

        if (detail == null) {
            if (other.detail != null) {
                return false;
            }
        } else if (!detail.equals(other.detail)) {
            return false;
        }

        return true;
    }


    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((name == null) ? 0: name.hashCode());
        result = prime * result + ((phone == null) ? 0: phone.hashCode());
        result = prime * result + ((detail == null) ? 0: detail.hashCode());
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(phone);
        dest.writeString(normalizedPhone);
        dest.writeString(detail);
        // The boolean is written as byte 1 or 0, and any nonzero byte reads back as true.
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    protected Contact(Parcel in) {
        name = in.readString();
        phone = in.readString();
        normalizedPhone = in.readString();
        detail = in.readString();
        selected = in.readByte() != 0;
    }
}
