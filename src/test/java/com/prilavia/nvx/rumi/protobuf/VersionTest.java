package com.prilavia.nvx.rumi.protobuf;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import org.junit.Test;

public class VersionTest
{
	private static final String NL = System.lineSeparator();

	/// <summary>
	/// Runs the given code and gives what it printed to System.out
	/// </summary>
	private static String printed(Runnable code) {
		PrintStream out = System.out;
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		System.setOut(new PrintStream(buffer, true));
		try {
			code.run();
		} finally {
			System.setOut(out);
		}
		return buffer.toString();
	}

	@Test
	public void noArgumentPrintsBanner() {
		assertEquals("nvx-rumi-protobuf v4.0 (build 630)" + NL, printed(() -> Version.main(new String[0])));
	}

	@Test
	public void forbuildInAnyCasePrintsBuildProperties() {
		assertEquals("build.version=4.0.630" + NL + "build.releaseversion=4.0" + NL,
			printed(() -> Version.main(new String[] { "-ForBuild" })));
	}

	@Test
	public void otherArgumentsThrowUsageErrorBeforePrinting() {
		for (String[] args : new String[][] { { "forbuild" }, { "-forbuild", "-x" } }) {
			StringBuilder thrown = new StringBuilder();
			String output = printed(() -> {
				try {
					Version.main(args);
				} catch (RuntimeException e) {
					thrown.append(e.getMessage());
				}
			});
			assertEquals("[Incorrect usage] Usage: Version [-forbuild]", thrown.toString());
			assertEquals("", output);
		}
	}

	@Test
	public void callerGetsStringsWithoutOutput() {
		Version[] version = new Version[1];
		assertEquals("", printed(() -> version[0] = new Version()));
		assertEquals("nvx-rumi-protobuf-4.0.630", version[0].getComponentStringShort());
		assertEquals("4.0.630", version[0].getFullVersion());
		assertEquals("4.0", version[0].getReleaseVersion());
		assertEquals("nvx-rumi-protobuf v4.0 (build 630)", version[0].getComponentString());
	}
}
