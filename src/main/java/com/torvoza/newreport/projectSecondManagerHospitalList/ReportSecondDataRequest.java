package com.torvoza.newreport.projectSecondManagerHospitalList;

import java.io.Serializable;

/**
 * Request body for the second-level data of a project report.
 */
public class ReportSecondDataRequest implements Serializable {
}
