package de.renleno.jasper4oracle.testcallback;

import de.renleno.jasper4oracle.publicapi.def.IRequestContext;

/** Callback of the test archive CallbackTest.jar whose afterDestination fails. */
public class FailingAfterDestinationCallback extends RecordingCallback {

	@Override
	public void afterDestination(String token, String reportName, IRequestContext requestContext) {
		throw new IllegalStateException("afterDestination refused");
	}
}
