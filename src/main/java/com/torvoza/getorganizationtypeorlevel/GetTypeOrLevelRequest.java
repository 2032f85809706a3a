/*
 * Adds no fields to BaseRequestModel; it only gives this request its own type.
 */
package com.torvoza.getorganizationtypeorlevel;

import com.renladex.BaseRequestModel;

public class GetTypeOrLevelRequest extends BaseRequestModel {
}
