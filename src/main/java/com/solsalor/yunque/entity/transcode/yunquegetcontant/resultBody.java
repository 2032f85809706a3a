/*
 * One result row with its own id, a project_id linking it to a project, and the result text.
 * Grouping results by project means comparing project_id, not id.
 */
package com.solsalor.yunque.entity.transcode.yunquegetcontant;

/** One project result entry of the constant list; project_id names the project it belongs to. */
public class resultBody {
    private int id;
    private int project_id;
    private String project_result;

    public int getId() { return id; }

    public void setId(int id) { this.id = id; }

    public int getProject_id() { return project_id; }

    public void setProject_id(int project_id) { this.project_id = project_id; }

    public String getProject_result() { return project_result; }

    public void setProject_result(String project_result) { this.project_result = project_result; }
}
