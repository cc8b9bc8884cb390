package com.norriria.utilities;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Map;

import org.openqa.selenium.ImmutableCapabilities;
import org.openqa.selenium.remote.Command;
import org.openqa.selenium.remote.CommandExecutor;
import org.openqa.selenium.remote.DriverCommand;
import org.openqa.selenium.remote.RemoteWebDriver;
import org.openqa.selenium.remote.Response;
import org.openqa.selenium.remote.SessionId;

/**
 * In-memory executor for the tests: opens a session, records the last executeScript command and
 * answers it with the reply the test sets. No network is used.
 */
public class RecordingExecutor implements CommandExecutor {

	/** The value the next executeScript command answers with. */
	public Object reply;
	private String script;
	private Object args;

	/** A real RemoteWebDriver whose commands go to this executor. */
	public RemoteWebDriver driver() {
		return new RemoteWebDriver(this, new ImmutableCapabilities());
	}

	@Override
	public Response execute(Command command) {
		Response response = new Response(new SessionId("test-session"));
		response.setState("success");
		if (DriverCommand.NEW_SESSION.equals(command.getName())) {
			response.setValue(Map.of());
		} else if (DriverCommand.EXECUTE_SCRIPT.equals(command.getName())) {
			script = (String) command.getParameters().get("script");
			args = command.getParameters().get("args");
			response.setValue(reply);
		}
		return response;
	}

	/** Asserts that the last command was the given script with params as its only argument. */
	public void assertSent(String expectedScript, Map<String, ?> params) {
		assertEquals(expectedScript, script);
		assertEquals(List.of(params), args);
	}
}
