package com.torvoza.account;

import java.io.Serializable;

/**
 * Result of binding the user's WeChat account.
 */
public class BindBean implements Serializable {
}
