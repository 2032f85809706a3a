/*
 * Request model with no fields of its own beyond BaseRequestModel.
 */
package com.torvoza.getprovinces;

import com.renladex.BaseRequestModel;

public class GetProvincesRequest extends BaseRequestModel {

    public GetProvincesRequest() {
    }
}
