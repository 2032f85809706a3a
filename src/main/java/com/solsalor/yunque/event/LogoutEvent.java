package com.solsalor.yunque.event;

import java.io.Serializable;

/**
 * LogoutEvent: no data.
 */
public class LogoutEvent implements Serializable {

}
