package de.renleno.jasper4oracle.testcallback;

import de.renleno.jasper4oracle.publicapi.def.ITokenInformation;

/** Callback of the test archive CallbackTest.jar whose prepare fails. */
public class FailingPrepareCallback extends RecordingCallback {

	@Override
	public void prepare(String token, String reportName, ITokenInformation tokenInformation) {
		// Every other call is still recorded by RecordingCallback. A failing prepare writes no
		// line.
		throw new IllegalStateException("prepare refused");
	}
}
