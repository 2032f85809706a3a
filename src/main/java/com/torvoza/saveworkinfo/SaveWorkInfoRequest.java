package com.torvoza.saveworkinfo;

import java.io.Serializable;

/**
 * Request body to save the doctor's working information.
 */
public class SaveWorkInfoRequest implements Serializable {
}
