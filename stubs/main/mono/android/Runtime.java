// Stand-in for the Mono for Android runtime's Runtime. No managed runtime runs here, so there is
// nothing to bind the peers' native methods to, and register does nothing.
package mono.android;

public class Runtime
{
	public static void register (String managedType, Class javaType, String methods)
	{
	}
}
