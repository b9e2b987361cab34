/*
 * Mutable bean holding one user's roles, permission map, token and identity, keeping the login id
 * separate from the main user id for backup logins. Setters store references as given; getters
 * return them unchecked.
 */
package com.mirivio.atlas.vo.sbm;

import java.util.List;
import java.util.Map;

public class UserDetailsBean {

	private List<String> roleList;
	/**
	 * Raw Map, so entries come back as Object and callers must cast them.
	 */
	private Map permissionMap;
	private String loginUserId;// can be backup or login user id
	private String mainUserId;// backup/login user
	/**
	 * False until set; the boolean accessors expose it as bean property loggedAsBackup.
	 */
	private boolean isLoggedAsBackup;
	private String token;
	
	public String getToken() {
		return this.token;
	}
	
	public void setToken(String token) {
		this.token=token;
	}
	
	public List<String> getRoleList() {
		return roleList;
	}
	public void setRoleList(List<String> roleList) {
		this.roleList = roleList;
	}
	public Map getPermissionMap() {
		return permissionMap;
	}
	public void setPermissionMap(Map permissionMap) {
		this.permissionMap = permissionMap;
	}
	public String getLoginUserId() {
		return loginUserId;
	}
	public void setLoginUserId(String loginUserId) {
		this.loginUserId = loginUserId;
	}
	public String getMainUserId() {
		return mainUserId;
	}
	public void setMainUserId(String mainUserId) {
		this.mainUserId = mainUserId;
	}
	public boolean isLoggedAsBackup() {
		return isLoggedAsBackup;
	}
	public void setLoggedAsBackup(boolean isLoggedAsBackup) {
		this.isLoggedAsBackup = isLoggedAsBackup;
	}
	
}
