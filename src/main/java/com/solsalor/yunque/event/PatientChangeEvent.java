package com.solsalor.yunque.event;

import java.io.Serializable;

/**
 * PatientChangeEvent: no data.
 */
public class PatientChangeEvent implements Serializable {

}
