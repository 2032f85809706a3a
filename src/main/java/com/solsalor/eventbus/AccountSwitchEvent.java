package com.solsalor.eventbus;

import java.io.Serializable;

/**
 * AccountSwitchEvent: no data.
 */
public class AccountSwitchEvent implements Serializable {

}
