/*
 * Checks the wait helpers on UI objects against an engine fixture built from waits.json, using
 * probes that carry only a name property. Waits on the "on" probe must return true, and waits on
 * the "off" and "none" probes must return false once their timeout passes. The commands the
 * fixture records show that an explicit timeout is sent as a parameter and that the no-argument
 * exists wait polls more than once. The shared DEFAULT_TIMEOUT is shortened for that one step and
 * restored afterwards.
 */
package com.hp.lft.sdk;

import com.hp.lft.sdk.internal.UiObjectBase;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The waits return true once the state is reached and false when the timeout passes.
 */
class WaitJobTest {

	private EngineFixture fixture;

	@BeforeEach
	void start() throws Exception {
		// A fresh fixture for each test keeps one test's command log out of the next; stop closes
		// it.
		fixture = new EngineFixture("waits.json");
	}

	@AfterEach
	void stop() {
		fixture.close();
	}

	private static UiObjectBase probe(String name) throws GeneralLeanFtException {
		PropertiesDescription description = new PropertiesDescription();
		description.insertValue("name", name);
		// The empty anonymous subclass lets the test create a UiObjectBase directly, identified
		// only by the type name Probe and the name property.
		return new UiObjectBase("Probe", description) {
		};
	}

	private long exists() {
		// Counts recorded commands whose Operation is Exist, so a before-and-after difference
		// shows how many existence checks a wait sent.
		return fixture.commands().stream().filter(c -> "Exist".equals(c.get("Operation").getAsString())).count();
	}

	@Test
	void waitsMeetTheirStateOrTimeOut() throws Exception {
		UiObjectBase on = probe("on");
		UiObjectBase off = probe("off");
		assertTrue(on.waitUntilEnabled(5000));
		assertTrue(on.waitUntilVisible(5000));
		assertTrue(on.waitUntilExists());
		assertTrue(WaitUntilTestObjectState.waitUntil(on, UiObjectBase::isEnabled, 5000));

		long start = System.currentTimeMillis();
		assertFalse(off.waitUntilEnabled(700));
		assertFalse(off.waitUntilVisible(700));
		assertFalse(WaitUntilTestObjectState.waitUntil(off, UiObjectBase::isEnabled, 700));
		long elapsed = System.currentTimeMillis() - start;
		// Three 700 ms waits must take at least 2100 ms in total (3 × 700) and well under 5000 ms,
		// so each one runs to its own timeout rather than a longer default.
		assertTrue(elapsed >= 2100 && elapsed < 5000, "took " + elapsed + " ms");

		assertFalse(probe("none").waitUntilExists(300));
		// The 300 ms passed to waitUntilExists arrives as the first parameter of the last command.
		assertEquals(300, fixture.lastCommand().getAsJsonArray("Parameters").get(0).getAsInt());
		long before = exists();
		// DEFAULT_TIMEOUT is a static field shared by every wait, so it is changed only inside try
		// and reset to 20 000 ms in finally to keep later tests unaffected.
		WaitUntilTestObjectState.DEFAULT_TIMEOUT = 1200;
		try {
			assertFalse(probe("none").waitUntilExists());
		} finally {
			WaitUntilTestObjectState.DEFAULT_TIMEOUT = 20 * 1000;
		}
		// Two or more Exist commands within the 1200 ms window show that the wait re-checks rather
		// than sending a single command.
		assertTrue(exists() - before >= 2, "waitUntilExists() polls until its timeout");
	}
}
