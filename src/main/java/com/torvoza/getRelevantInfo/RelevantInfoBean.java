/*
 * Serializable page of course documents: a count from the server and this page's file entries,
 * each with id, name, download URL, icon URL and size.
 */
package com.torvoza.getRelevantInfo;

import java.io.Serializable;
import java.util.List;

/**
 * A page of relevant documents (portal files) of a course and the number of pages.
 */
public class RelevantInfoBean implements Serializable {

    /**
     * Not the length of portalFileListModels; compare the current page number against it to tell
     * whether more pages remain, for example page 2 of 3 means one more request.
     */
    private int count;
    /**
     * Stored and returned by reference, and may be null when the response has no files.
     */
    private List<PortalFileListModelsBean> portalFileListModels;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public List<PortalFileListModelsBean> getPortalFileListModels() {
        return portalFileListModels;
    }

    public void setPortalFileListModels(List<PortalFileListModelsBean> portalFileListModels) {
        this.portalFileListModels = portalFileListModels;
    }

    /** A document: id, file name, URL, icon and size in bytes. */
    public static class PortalFileListModelsBean implements Serializable {

        private int id;
        private String name;
        private String url;
        private String iconUrl;
        /**
         * Held as a long in bytes, so files over 2 GB fit; for example 1536 becomes 1.5 once
         * divided by 1024 to show kilobytes.
         */
        private long size;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getIconUrl() {
            return iconUrl;
        }

        public void setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
        }

        public long getSize() {
            return size;
        }

        public void setSize(long size) {
            this.size = size;
        }
    }
}
