package com.solsalor.yunque.activitys.organization;

import java.io.Serializable;

/**
 * UpdateCheckStatusEvent: no data.
 */
public class UpdateCheckStatusEvent implements Serializable {

}
