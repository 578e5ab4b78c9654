package com.prilavia.nvx.rumi.protobuf;

/// <summary>
/// Reports the version information for the component
/// </summary>
public class Version
{
	/// <summary>
	/// Gets the component name
	/// </summary>
	public final String getComponentName () {
		return "nvx-rumi-protobuf";
	}

	/// <summary>
	/// Gets the component major revision number
	/// </summary>
	public final int getMajorVersion () {
		return 4;
	}

	/// <summary>
	/// Gets the component minor revision number
	/// </summary>
	public final String getMinorVersion () {
		return "0";
	}

	/// <summary>
	/// Gets the build numberic value
	/// </summary>
	public final int getBuildNumber () {
		return 630;
	}

	/// <summary>
	/// Gets friendly release version string
	/// </summary>
	public final String getReleaseVersion() {
		return Integer.toString(getMajorVersion()) + "." + getMinorVersion();
	}

	/// <summary>
	/// Gets full version string
	/// </summary>
	public final String getFullVersion ()
	{
		// Appends the build number to the release version, giving "4.0.630".
		return getReleaseVersion() + "." + getBuildNumber();
	}

	/// <summary>
	/// Gets component name with release version and build number
	/// </summary>
	public final String getComponentString()
	{
		// Gives "nvx-rumi-protobuf v4.0 (build 630)".
		return getComponentName() + " v" + getReleaseVersion() + " (build " + getBuildNumber() + ")";
	}

	/// <summary>
	/// Gets component name with full version
	/// </summary>
	public final String getComponentStringShort()
	{
		return getComponentName() + "-" + getFullVersion();
	}

	/**
	 * Builds the object without printing anything.
	 */
	public Version() {
	}

	public Version(String[] args) {
		// Accepts no arguments, or exactly one "-forbuild" in any letter case; anything else
		// throws before printing.
		if (args.length != 0 && !(args.length == 1 && args[0].compareToIgnoreCase("-forbuild") == 0)) {
			throw new RuntimeException("[Incorrect usage] Usage: Version [-forbuild]");
		} else {
			// Only "-forbuild" reaches here with one argument, so it prints key=value lines meant
			// for a build script.
			if(args.length == 1) {
				System.out.println("build.version="+getFullVersion());
				System.out.println("build.releaseversion="+getReleaseVersion());
			} else {
				System.out.println(getComponentString());
			}
		}
	}

	public static void main(String[] args) {
		new Version(args);
	}
}
