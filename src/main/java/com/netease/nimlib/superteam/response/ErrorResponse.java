/*
 * Binds service 21, command 110 packets to the inherited team error response, and adds no fields
 * or parsing.
 */
package com.netease.nimlib.superteam.response;

import com.netease.nimlib.biz.response.ResponseBinding;
import com.netease.nimlib.biz.response.team.BaseErrorResponse;

@ResponseBinding(serviceId = 21, commandIds = "110")
public class ErrorResponse extends BaseErrorResponse {

}
