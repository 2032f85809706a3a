/*
 * Builds object keys for uploaded files from a server type, a model segment and a file type. Two
 * layouts exist: the one used when the server type is SERVER_TYPE_QINIU is flat and prefixed with
 * "qiniu/", and every other server type uses nested date folders. Both layouts end in the upload
 * time in milliseconds, the first 8 characters of a random UUID and a type extension, and both get
 * document and audio folders from one shared table. The date parts come from the device's default
 * calendar and time zone.
 */
package com.solsalor.common.utils;

import androidx.annotation.Nullable;

import java.util.Calendar;
import java.util.UUID;

/**
 * 描述：文件路径工具
 */
public class FilePathUtils {

    /**
     * Model path segments. The flat layout inserts one of them as is after the type folder.
     */
    public final static String MODEL_APPROVAL_HOSPITAL = "approval/hospital";
    public final static String MODEL_APPROVAL = "approval/doctor";
    public final static String MODEL_CIRCLE_IMAGE = "circle/image";
    public final static String MODEL_NOTICE_YUANNEI = "orgnotice";
    public final static String MODEL_NOTICE_ATTACH_DOCTOR = "notice/attach/doctor";
    public final static String MODEL_DIAGNOSIS_AUDIO = "diagnosis/audio";

    /**
     * File type codes. Each one selects a folder and an extension, and any other value is treated
     * as unknown.
     */
    public final static int FILE_TYPE_UNKNOWN = 0;
    public final static int FILE_TYPE_IMAGE = 1;
    public final static int FILE_TYPE_PDF = 2;
    public final static int FILE_TYPE_XLSX = 3;
    public final static int FILE_TYPE_XLS = 4;
    public final static int FILE_TYPE_DOCX = 5;
    public final static int FILE_TYPE_DOC = 6;
    public final static int FILE_TYPE_WAV = 7;
    /**
     * Server type codes. Only SERVER_TYPE_QINIU is checked; any other value, including
     * SERVER_TYPE_OSS, gets the dated layout.
     */
    public final static int SERVER_TYPE_QINIU = 1;
    public final static int SERVER_TYPE_OSS = 2;

    /**
     * The model is used only for SERVER_TYPE_QINIU; the dated layout ignores it.
     */
    public static String getUploadFileName(@Nullable int aoServerType, @Nullable String asModel, @Nullable int aoFileType) {
        if (aoServerType != SERVER_TYPE_QINIU) {
            return getUploadFileName(aoFileType);
        } else {
            return getUploadFileName(asModel, aoFileType);
        }
    }

    /**
     * Produces "<type folder><year>/<month>/<day>/<millis>_<8 uuid chars><ext>". For a PDF this
     * is, for example, "pdf/<year>/<month>/<day>/<millis>_3f2a9c1e.pdf".
     */
    private static String getUploadFileName(int aoFileType) {
        String lsPrevDir = null;
        String lsExt = null;
        // A type not listed here leaves both prefix and extension null, and they are appended
        // as the text "null".
        String[] loDocument = documentFolderAndExt(aoFileType);
        // Images are given their own "png/" folder in this layout, while the flat layout uses
        // "image/". Both use a ".png" extension.
        if (aoFileType == FILE_TYPE_IMAGE) {
            lsPrevDir = "png/";
            lsExt = ".png";
        } else if (loDocument != null) {
            lsPrevDir = loDocument[0];
            lsExt = loDocument[1];
        }

        // One timestamp gives both the calendar date and the millisecond part, so the two always
        // agree.
        long liCurTime = System.currentTimeMillis();
        Calendar loCalendar = Calendar.getInstance();
        loCalendar.setTimeInMillis(liCurTime);

        StringBuilder loFileNameBuffer = new StringBuilder();

        loFileNameBuffer.append(lsPrevDir);

        loFileNameBuffer.append(loCalendar.get(Calendar.YEAR));

        loFileNameBuffer.append("/");
        // Calendar.MONTH counts from 0, so one is added. Month and day are not zero-padded, so the
        // first month of the year appears as "1".
        loFileNameBuffer.append(loCalendar.get(Calendar.MONTH) + 1);

        loFileNameBuffer.append("/");
        loFileNameBuffer.append(loCalendar.get(Calendar.DAY_OF_MONTH));

        loFileNameBuffer.append("/");
        loFileNameBuffer.append(liCurTime);
        loFileNameBuffer.append("_");
        // The first 8 characters of a random UUID are hex digits. They keep two uploads made in
        // the same millisecond apart.
        loFileNameBuffer.append(UUID.randomUUID().toString().substring(0, 8));
        loFileNameBuffer.append(lsExt);

        return loFileNameBuffer.toString();
    }

    /**
     * The folder and extension that both layouts give a document or audio type; null for any
     * other type.
     */
    private static String[] documentFolderAndExt(int aoFileType) {
        // Image is absent from the table because each layout chooses its own image folder.
        switch (aoFileType) {
            case FILE_TYPE_PDF:
                return new String[]{"pdf/", ".pdf"};
            case FILE_TYPE_XLSX:
                return new String[]{"xlsx/", ".xlsx"};
            case FILE_TYPE_XLS:
                return new String[]{"xls/", ".xls"};
            case FILE_TYPE_DOCX:
                return new String[]{"docx/", ".docx"};
            case FILE_TYPE_DOC:
                return new String[]{"doc/", ".doc"};
            case FILE_TYPE_WAV:
                return new String[]{"audio/", ".wav"};
            default:
                return null;
        }
    }

    /**
     * 获取对应的文件名称
     *
     * @return qiniu/
     */
    private static String getUploadFileName(String asModel, int aoFileType) {

        String lsPrevDir = null;
        String lsExt = null;
        // Unlike the dated layout, an unknown type falls back to "unknown/" and ".unknown" here,
        // so no "null" text is inserted.
        switch (aoFileType) {
            case FILE_TYPE_IMAGE:
                lsPrevDir = "image/";
                lsExt = ".png";
                break;
            default:
                String[] loDocument = documentFolderAndExt(aoFileType);
                // Uses the shared table for document and audio types, and the unknown fallback
                // when the lookup returns null.
                lsPrevDir = loDocument != null ? loDocument[0] : "unknown/";
                lsExt = loDocument != null ? loDocument[1] : ".unknown";
        }

        long liCurTime = System.currentTimeMillis();
        Calendar loCalendar = Calendar.getInstance();
        loCalendar.setTimeInMillis(liCurTime);

        StringBuilder loFileNameBuffer = new StringBuilder();

        // Produces "qiniu/<type folder><model>_<year>_<month>_<day>_<millis>_<8 uuid chars><ext>".
        // For example, a WAV upload gives
        // "qiniu/audio/diagnosis/audio_<year>_<month>_<day>_<millis>_<8 chars>.wav". Underscores
        // replace slashes after the model, but any slash inside the model segment still adds
        // folder levels.
        loFileNameBuffer.append("qiniu/");

        loFileNameBuffer.append(lsPrevDir);
        loFileNameBuffer.append(asModel);
        loFileNameBuffer.append("_");

        loFileNameBuffer.append(loCalendar.get(Calendar.YEAR));

        loFileNameBuffer.append("_");
        loFileNameBuffer.append(loCalendar.get(Calendar.MONTH) + 1);

        loFileNameBuffer.append("_");
        loFileNameBuffer.append(loCalendar.get(Calendar.DAY_OF_MONTH));

        loFileNameBuffer.append("_");
        loFileNameBuffer.append(liCurTime);
        loFileNameBuffer.append("_");
        loFileNameBuffer.append(UUID.randomUUID().toString().substring(0, 8));
        loFileNameBuffer.append(lsExt);

        return loFileNameBuffer.toString();
    }

}
