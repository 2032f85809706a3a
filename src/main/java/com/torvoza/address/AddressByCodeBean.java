/*
 * Groups three nested records, for a city, a county and a province, each reached through its own
 * getter and setter on the outer object. The nested types link by id fields: the county holds a
 * cityId and the city holds a provinceId, and these can be matched against the sibling records'
 * own ids. Each nested type also has a field typed as plain Object, which this code stores and
 * returns without inspecting. GetAddressByCodeService declares this class as its response payload
 * type.
 */
package com.torvoza.address;

public class AddressByCodeBean {

    /**
     * Nothing here sets these at construction, so any of the three may be null until its setter
     * runs.
     */
    private PositionCityViewBean positionCityView;
    private PositionCountyViewBean positionCountyView;
    private PositionProvinceViewBean positionProvinceView;

    public PositionCityViewBean getPositionCityView() {
        return positionCityView;
    }

    public PositionCountyViewBean getPositionCountyView() {
        return positionCountyView;
    }

    public PositionProvinceViewBean getPositionProvinceView() {
        return positionProvinceView;
    }

    public void setPositionCityView(PositionCityViewBean positionCityView) {
        this.positionCityView = positionCityView;
    }

    public void setPositionCountyView(PositionCountyViewBean positionCountyView) {
        this.positionCountyView = positionCountyView;
    }

    public void setPositionProvinceView(PositionProvinceViewBean positionProvinceView) {
        this.positionProvinceView = positionProvinceView;
    }

    /**
     * cityId is a long but provinceId is an int, the same type as the provinceId of
     * PositionProvinceViewBean. Matching the two relies on both keeping the same type.
     */
    public static class PositionCityViewBean {
        private long cityId;
        private String cityName;
        private int provinceId;
        /**
         * Because this is declared as Object, callers must check and cast whatever is stored here;
         * the getter returns it unchanged.
         */
        private Object countyList;

        public long getCityId() {
            return cityId;
        }

        public String getCityName() {
            return cityName;
        }

        public int getProvinceId() {
            return provinceId;
        }

        public Object getCountyList() {
            return countyList;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setCountyList(Object countyList) {
            this.countyList = countyList;
        }
    }

    /**
     * Both ids are long, so this cityId lines up with the long cityId of PositionCityViewBean.
     */
    public static class PositionCountyViewBean {
        private long countyId;
        private long cityId;
        private String countyName;
        private Object townList;

        public long getCountyId() {
            return countyId;
        }

        public long getCityId() {
            return cityId;
        }

        public String getCountyName() {
            return countyName;
        }

        public Object getTownList() {
            return townList;
        }

        public void setCountyId(long countyId) {
            this.countyId = countyId;
        }

        public void setCityId(long cityId) {
            this.cityId = cityId;
        }

        public void setCountyName(String countyName) {
            this.countyName = countyName;
        }

        public void setTownList(Object townList) {
            this.townList = townList;
        }
    }

    /**
     * provinceId here is an int, the value that PositionCityViewBean.provinceId refers to.
     */
    public static class PositionProvinceViewBean {
        private int provinceId;
        private String provinceName;
        private Object cityList;

        public int getProvinceId() {
            return provinceId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public Object getCityList() {
            return cityList;
        }

        public void setProvinceId(int provinceId) {
            this.provinceId = provinceId;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public void setCityList(Object cityList) {
            this.cityList = cityList;
        }
    }
}
