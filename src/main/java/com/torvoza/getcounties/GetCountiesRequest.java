/*
 * Request for the county list, carrying the parent city id. It stays 0 until set.
 */
package com.torvoza.getcounties;

import com.renladex.BaseRequestModel;

/**获取县
 */
public class GetCountiesRequest extends BaseRequestModel {
  private long cityId;

  public long getCityId() {
    return cityId;
  }

  public void setCityId(long cityId) {
    this.cityId = cityId;
  }
}
