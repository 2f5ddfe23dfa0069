// Stand-in for the Mono for Android runtime's TypeManager. No managed runtime runs here, so no
// managed peer is activated and Activate does nothing.
package mono.android;

public class TypeManager
{
	public static void Activate (String managedType, String signature, Object instance, Object[] parameters)
	{
	}
}
