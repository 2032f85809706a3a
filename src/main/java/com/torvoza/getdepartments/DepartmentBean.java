package com.torvoza.getdepartments;

public class DepartmentBean {
}
