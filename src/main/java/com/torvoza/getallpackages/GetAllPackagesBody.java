/*
 * Data model for the all-packages response: a list of package entries, each with an id, a name,
 * duration and interval flags with their text, a color, a service package type and a local
 * selected flag. GetAllPackagesService uses it as the payload type of its response.
 */
package com.torvoza.getallpackages;

import java.util.List;

/**签约服务（续包，加包）
 */
public class GetAllPackagesBody {

    public List<SpsBean> sps;

    public List<SpsBean> getSps() {
        return sps;
    }

    public void setSps(List<SpsBean> sps) {
        this.sps = sps;
    }

    /**
     * One package entry. Its identity is its id alone, so two entries with the same id but
     * different names, flags or selected state compare as equal.
     */
    public static class SpsBean {
        public int id;
        public String name;
        public int durationFlag;
        public String durationDesc;
        public int intervalFlag;
        public String intervalDesc;
        public String color;
        private int srvPackageType;

        /**
         * Client-side selection state with no getter or setter counterpart among the other fields;
         * it starts false on every new instance.
         */
        private boolean selected;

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

        public int getDurationFlag() {
            return durationFlag;
        }

        public void setDurationFlag(int durationFlag) {
            this.durationFlag = durationFlag;
        }

        public String getDurationDesc() {
            return durationDesc;
        }

        public void setDurationDesc(String durationDesc) {
            this.durationDesc = durationDesc;
        }

        public int getIntervalFlag() {
            return intervalFlag;
        }

        public void setIntervalFlag(int intervalFlag) {
            this.intervalFlag = intervalFlag;
        }

        public String getIntervalDesc() {
            return intervalDesc;
        }

        public void setIntervalDesc(String intervalDesc) {
            this.intervalDesc = intervalDesc;
        }

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }

        public int getSrvPackageType() {
            return srvPackageType;
        }

        public void setSrvPackageType(int srvPackageType) {
            this.srvPackageType = srvPackageType;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        /**
         * Compares only id after an exact class match, so a subclass instance never equals a plain
         * SpsBean. List.contains or indexOf therefore finds an entry by id even if its other
         * fields differ.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;

            SpsBean spsBean = (SpsBean) o;

            return id == spsBean.id;
        }
    }
}
