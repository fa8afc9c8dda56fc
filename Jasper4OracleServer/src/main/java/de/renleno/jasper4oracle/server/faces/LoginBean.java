/*
 * Keeps the credentials entered during a session and checks them against the admin user and
 * password from the configuration on each call.
 */
package de.renleno.jasper4oracle.server.faces;

import de.renleno.jasper4oracle.server.appscope.ConfigBean;

import java.io.Serializable;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.SessionScoped;
import javax.inject.Inject;

@SessionScoped
@ManagedBean(name = "LoginBean")
public class LoginBean implements Serializable {

	private static final long serialVersionUID = 1L;

	@Inject
	private ConfigBean configBean;

	private String user;
	private String pw;

	public boolean isValidLogin() {
		// Comparison is exact and case-sensitive. A null user or pw fails because equals(null) is
		// false for a String.
		if (configBean.getAdminUser().equals(this.user) && configBean.getAdminPassword().equals(this.pw)) {
			return true;
		}
		return false;
	}

	public boolean isNotValidLogin() {
		return !isValidLogin();
	}

	/**
	 * After the credentials are cleared, isValidLogin returns false until new values are set.
	 */
	public void logout() {
		this.user = null;
		this.pw = null;
	}

	public String getUser() {
		return user;
	}

	public void setUser(String user) {
		this.user = user;
	}

	public String getPw() {
		return pw;
	}

	public void setPw(String pw) {
		this.pw = pw;
	}

}
