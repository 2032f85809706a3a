/*
 * A lazily created singleton holds one output format, lower case without tones. toPinyin walks the
 * text char by char, appending the first reading of each character above 128, or the character
 * itself.
 */
package com.solsalor.yunque.activitys.patientmanagement.addressbook;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * Turns Chinese names into pinyin (without tones, lower case) for sorting and letter indexes.
 * Characters without pinyin are kept as they are.
 */
public class PinyinConverter {

    private static PinyinConverter instance;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    private PinyinConverter() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * synchronized so that threads racing on the first call still get a single instance.
     */
    public static synchronized PinyinConverter getInstance() {
        if (instance == null) {
            instance = new PinyinConverter();
        }
        return instance;
    }

    /** The whole pinyin of the text, e.g. "张三" gives "zhangsan"; null for null. */
    public String toPinyin(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (char c : text.toCharArray()) {
            String[] readings = null;
            // Chars up to 128 are never looked up, so ASCII keeps its case: "李B" gives "liB".
            if (c > 128) {
                try {
                    readings = PinyinHelper.toHanyuPinyinStringArray(c, format);
                } catch (Exception e) {
                    // A failed lookup falls back to the character itself.
                    readings = null;
                }
            }
            // A character with several readings contributes only its first one.
            sb.append(readings != null && readings.length > 0 ? readings[0] : String.valueOf(c));
        }
        return sb.toString();
    }

    /** Same as {@link #toPinyin(String)}. */
    public String convert(String text) {
        return toPinyin(text);
    }
}
