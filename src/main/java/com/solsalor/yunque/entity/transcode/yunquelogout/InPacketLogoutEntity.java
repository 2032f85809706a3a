/*
 * Adds no fields or methods; everything it offers beyond its constructor is inherited from
 * JsonResponse.
 */
package com.solsalor.yunque.entity.transcode.yunquelogout;

import com.solsalor.yunque.network.response.parser.JsonResponse;

public class InPacketLogoutEntity extends JsonResponse<Object> {
  public InPacketLogoutEntity(String response) {
    super(response);
  }
}
