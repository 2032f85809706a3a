package com.torvoza.newreport.projectList;

import java.io.Serializable;

/**
 * The request ReportService is built with; the report project list takes no parameters.
 */
public class ReportRequest implements Serializable {
}
