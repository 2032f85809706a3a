/*
 * Adds no members and only inherits what BaseResponseModel declares.
 */
package com.torvoza.checkdetail;

import com.renladex.BaseResponseModel;

public class CheckDetailRequest extends BaseResponseModel{


}
