/*
 * Holds one role as built by GetPermissionsService and answers admin checks by comparing its
 * roleCode with two fixed codes.
 */
package com.torvoza.doctor;

public class PermissionsBean
{
	public static final String PERMISSIONS_MAIN_ADMIN = "main_admin";
	public static final String PERMISSIONS_ADMIN = "admin";
	private String roleCode;

	private String roleName;

	public String getRoleCode()
	{
		return roleCode;
	}

	public String getRoleName()
	{
		return roleName;
	}

	/**
	 * True for either admin code. A null or any other roleCode gives false, because the constant
	 * is the receiver of equals.
	 */
	public boolean isAdmin()
	{
		return isMainAdmin() || isNormalAdmin();
	}

	public boolean isMainAdmin()
	{
		return PERMISSIONS_MAIN_ADMIN.equals(roleCode);
	}

	public boolean isNormalAdmin()
	{
		return PERMISSIONS_ADMIN.equals(roleCode);
	}

	public void setRoleCode(String roleCode)
	{
		this.roleCode = roleCode;
	}

	public void setRoleName(String roleName)
	{
		this.roleName = roleName;
	}
}
