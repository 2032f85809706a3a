package com.solsalor.yunque.activitys.organization;

import java.io.Serializable;

/**
 * OrganizationRefreshEvent: no data.
 */
public class OrganizationRefreshEvent implements Serializable {

}
