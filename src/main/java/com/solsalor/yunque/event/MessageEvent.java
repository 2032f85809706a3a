package com.solsalor.yunque.event;

import java.io.Serializable;

/**
 * MessageEvent: no data.
 */
public class MessageEvent implements Serializable {

}
