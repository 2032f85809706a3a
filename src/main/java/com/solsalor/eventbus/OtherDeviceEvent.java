package com.solsalor.eventbus;

import java.io.Serializable;

/**
 * OtherDeviceEvent: no data.
 */
public class OtherDeviceEvent implements Serializable {

}
