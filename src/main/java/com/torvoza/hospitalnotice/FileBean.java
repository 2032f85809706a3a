/*
 * Pairs a numeric file type with a path string. The class gives no meaning to the type values and
 * does not check the path, so both are read exactly as they were set.
 */
package com.torvoza.hospitalnotice;

import java.io.Serializable;

/**
 * A file attached to a hospital notice: its type and path.
 */
public class FileBean implements Serializable {

    private int fileType;
    private String filePath;

    public int getFileType() {
        return fileType;
    }

    public void setFileType(int fileType) {
        this.fileType = fileType;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }
}
