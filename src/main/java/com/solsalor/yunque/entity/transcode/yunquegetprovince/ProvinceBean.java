/*
 * Holds one province's id and name as plain fields and hands them to BaseAddressBody callers
 * through getIiiid and getNnnname, so code written against BaseAddressBody can read a province
 * without knowing this type.
 */
package com.solsalor.yunque.entity.transcode.yunquegetprovince;

import com.solsalor.yunque.entity.transcode.BaseAddressBody;

/**
 * Describe: 省份bean
 */
public class ProvinceBean extends BaseAddressBody {
    public long provinceId;
    public String provinceName;
    /**
     * Kept apart from provinceId, and getIiiid never returns this value.
     */
    public int id;

    public long getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(long provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public long getIiiid() {
        return provinceId;
    }

    @Override
    public String getNnnname() {
        return provinceName;
    }
}
