package com.solsalor.yunque.event;

import java.io.Serializable;

/**
 * RefreshEvent: no data.
 */
public class RefreshEvent implements Serializable {

}
