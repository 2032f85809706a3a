/*
 * Department category entry with public fields no, no_char and value, plus getters and setters.
 * GetDepartmentCategoryService returns a list of these as its payload.
 */
package com.torvoza.getdepartmentcategory;

/**科室大类
 */
public class DepartmentCategoryBean {

  public int no;
  public String no_char;
  public String value;

  public int getNo() {
    return no;
  }

  public void setNo(int no) {
    this.no = no;
  }

  public String getNo_char() {
    return no_char;
  }

  public void setNo_char(String no_char) {
    this.no_char = no_char;
  }

  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }
}
