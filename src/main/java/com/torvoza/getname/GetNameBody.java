package com.torvoza.getname;

import java.io.Serializable;

/**
 * Result of the name lookup by mobile number and nickname.
 */
public class GetNameBody implements Serializable {
}
