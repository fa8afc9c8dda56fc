package de.renleno.jasper4oracle.server.faces;

import de.renleno.jasper4oracle.server.appscope.ConfigBean;
import de.renleno.jasper4oracle.server.bgtasks.LicenseKeyVerificationTask;
import de.renleno.jasper4oracle.server.def.ConfigParameter;

import javax.faces.bean.ManagedBean;
import javax.faces.bean.RequestScoped;
import javax.inject.Inject;

@ManagedBean(name = "ConfigRequestBean")
@RequestScoped
public class ConfigRequestBean {

	@Inject
	private ConfigBean configBean;

	@Inject
	private LicenseKeyVerificationTask licenseKeyVerification;

	/**
	 * Indicates if the application is not properly licensed.
	 * @return <code>true</code> if the configured license key is not valid, otherwise <code>false</code>
	 */
	public boolean isTestVersion() {
		// The key is looked up on every call, so a key changed in the configuration takes effect
		// on the next request without a restart.
		String key = configBean.get(ConfigParameter.LICENSE_KEY);
		LicenseKeyVerificationTask.KeyLegitimacy keyLegitimacy = licenseKeyVerification.getKeyLegitimacy(key);
		// Any legitimacy other than VALID counts as a test version, including states added to the
		// enum later.
		if (keyLegitimacy != LicenseKeyVerificationTask.KeyLegitimacy.VALID) {
			return true;
		} else {
			return false;
		}
	}

}
