/*
 * Response payload for PackagesExistsService carrying two boolean flags, an integer srvPkgType and
 * a separate string srvPkgTypeStr.
 */
package com.torvoza.packagesexists;

public class PackagesExistsBody {
    /**
     * These fields are public as well as exposed through accessors, so callers can write them
     * directly without the setters; the booleans default to false, srvPkgType to 0 and
     * srvPkgTypeStr to null.
     */
    public boolean patFlag;
    public boolean pkgFlag;
    public int srvPkgType;
    public String srvPkgTypeStr;
    public int getSrvPkgType() {
        return srvPkgType;
    }

    public String getSrvPkgTypeStr() {
        return srvPkgTypeStr;
    }

    public boolean isPatFlag() {
        return patFlag;
    }

    public boolean isPkgFlag() {
        return pkgFlag;
    }

    public void setPatFlag(boolean patFlag) {
        this.patFlag = patFlag;
    }

    public void setPkgFlag(boolean pkgFlag) {
        this.pkgFlag = pkgFlag;
    }

    public void setSrvPkgType(int srvPkgType) {
        this.srvPkgType = srvPkgType;
    }

    public void setSrvPkgTypeStr(String srvPkgTypeStr) {
        this.srvPkgTypeStr = srvPkgTypeStr;
    }
}
