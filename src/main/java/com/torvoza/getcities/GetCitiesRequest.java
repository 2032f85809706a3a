/*
 * Request for the city list, carrying the parent province id. It stays 0 until set.
 */
package com.torvoza.getcities;

import com.renladex.BaseRequestModel;

/**获取市
 */
public class GetCitiesRequest extends BaseRequestModel {
  private long provinceId;

  public long getProvinceId() {
    return provinceId;
  }

  public void setProvinceId(long provinceId) {
    this.provinceId = provinceId;
  }
}
