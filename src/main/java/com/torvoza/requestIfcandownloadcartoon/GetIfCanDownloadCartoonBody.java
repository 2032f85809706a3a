/*
 * Response body of the cartoon download check, holding two integers, limited and used, which are
 * filled through its setters.
 */
package com.torvoza.requestIfcandownloadcartoon;

public class GetIfCanDownloadCartoonBody {
    private int limited;
    private int used;


    public int getLimited() {
        return limited;
    }

    public int getUsed() {
        return used;
    }

    public void setLimited(int limited) {
        this.limited = limited;
    }

    public void setUsed(int used) {
        this.used = used;
    }
}
