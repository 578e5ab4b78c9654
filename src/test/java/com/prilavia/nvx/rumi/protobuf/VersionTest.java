/*
 * Checks the version entry point by redirecting System.out into a buffer before each test and
 * restoring it after, so each test compares exactly what was printed; the last test confirms the
 * getters return the same strings silently.
 */
package com.prilavia.nvx.rumi.protobuf;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;

public class VersionTest
{
	private static final String NL = System.lineSeparator();
	/**
	 * Captured when the instance is built, before the per-test swap, so restorePrinting can put
	 * the real stream back.
	 */
	private final PrintStream standardOut = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	@Before
	public void capturePrinting() {
		System.setOut(new PrintStream(printed, true));
	}

	@After
	public void restorePrinting() {
		System.setOut(standardOut);
	}

	@Test
	public void noArgumentPrintsBanner() {
		Version.main(new String[0]);
		assertEquals("nvx-rumi-protobuf v4.0 (build 630)" + NL, printed.toString());
	}

	@Test
	public void forbuildInAnyCasePrintsBuildProperties() {
		// The mixed-case flag shows the option is matched regardless of case.
		Version.main(new String[] { "-ForBuild" });
		assertEquals("build.version=4.0.630" + NL + "build.releaseversion=4.0" + NL, printed.toString());
	}

	@Test
	public void otherArgumentsThrowUsageErrorBeforePrinting() {
		// A missing dash and an extra argument must each fail; the buffer is shared across both
		// iterations, so emptiness is checked after each.
		for (String[] args : new String[][] { { "forbuild" }, { "-forbuild", "-x" } }) {
			try {
				Version.main(args);
				fail("no usage error for " + String.join(" ", args));
			} catch (RuntimeException e) {
				assertEquals("[Incorrect usage] Usage: Version [-forbuild]", e.getMessage());
			}
			assertEquals("", printed.toString());
		}
	}

	@Test
	public void callerGetsStringsWithoutOutput() {
		Version version = new Version();
		assertEquals("", printed.toString());
		assertEquals("nvx-rumi-protobuf-4.0.630", version.getComponentStringShort());
		assertEquals("4.0.630", version.getFullVersion());
		assertEquals("4.0", version.getReleaseVersion());
		assertEquals("nvx-rumi-protobuf v4.0 (build 630)", version.getComponentString());
	}
}
